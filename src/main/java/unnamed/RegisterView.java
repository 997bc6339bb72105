package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** RegisterPresenter's screen: the token that one-key sign-in got from the server. */
public interface RegisterView {
    void onOneKeyLoginResult(ResponseBean<String> response);
}
