package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** PhoneLoginTask's screen: the token of a phone and SMS code sign-in. */
public interface LoginResultListener {
    void onTokenLoginResult(ResponseBean<String> response);
}
