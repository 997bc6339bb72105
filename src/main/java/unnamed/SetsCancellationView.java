package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The account cancellation screen: hears whether the account was cancelled. */
public interface SetsCancellationView {
    void onCancelResult(ResponseBean response);
}
