package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** SendCodeTask's screen: whether the SMS code was sent. */
public interface LoginStateListener {
    void onSendCodeResult(ResponseBean response);
}
