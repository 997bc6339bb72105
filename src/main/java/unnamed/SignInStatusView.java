package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;

/** A screen that shows the user's sign-in status: the week's days and the points held. */
public interface SignInStatusView {
    void onSignInStatusResult(ResponseBean<MySignInStatusBean> response);
}
