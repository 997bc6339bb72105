/*
 * Receives one page of resource rows, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ResourceListBean;

import java.util.List;

public interface ResourceListView {
    void onResourceListLoaded(ResponseRowBean<List<ResourceListBean>> responseBean);
}
