/*
 * Hears one page of contest works as rows of ContestMyWorksListBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import java.util.List;

public interface MyWorksView {
    void onMyWorksLoaded(ResponseRowBean<List<ContestMyWorksListBean>> responseBean);
}
