package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The sign-in screen: its status, and the answer to signing in today. */
public interface SignInView extends SignInStatusView {
    void onSignInResult(ResponseBean response);
}
