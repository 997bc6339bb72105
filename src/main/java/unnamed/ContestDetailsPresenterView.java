/*
 * Lets a screen implement onContestDetail while ContestDetailsPresenter still calls
 * onContestDetails.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;

/** ContestDetailsView under the resource screen's name. */
public interface ContestDetailsPresenterView extends ContestDetailsView {
    void onContestDetail(ResponseBean<ContestDetailsBean> responseBean);

    @Override
    default void onContestDetails(ResponseBean<ContestDetailsBean> bean) {
        // Passes the response through unchanged.
        onContestDetail(bean);
    }
}
