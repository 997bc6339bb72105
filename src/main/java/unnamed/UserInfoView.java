package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;

/** The screen that UserInfoPresenter hands the signed-in user's details to. */
public interface UserInfoView {
    void onUserDetailResult(ResponseBean<UserDetailBean> response);
}
