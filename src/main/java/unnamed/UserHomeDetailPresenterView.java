/*
 * Receives the member/homeInfo response that UserHomeDetailPresenter requests for one user.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;

public interface UserHomeDetailPresenterView {
    void onUserHomeDetail(ResponseBean<UserHomeDetailBean> responseBean);
}
