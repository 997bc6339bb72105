/*
 * Receives one page of follow or fan rows from SelfFollowOthersListPresenter.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import java.util.List;

public interface SelfFollowOthersListPresenterView {
    void onFollowListResult(ResponseRowBean<List<MyFollowListBean>> responseRowBean);
}
