package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The feedback screen: hears whether its feedback was submitted. */
public interface SuggestAddView {
    void onSuggestAddResult(ResponseBean response);
}
