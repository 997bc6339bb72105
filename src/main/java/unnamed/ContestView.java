/*
 * Hears one page of contests, from ContestListRequest.loadData.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ContestListBean;

import java.util.List;

public interface ContestView {
    void onContestListLoaded(ResponseRowBean<List<ContestListBean>> responseBean);
}
