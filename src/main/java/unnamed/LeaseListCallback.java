/*
 * Receives the row-style response holding a loaded list of lease entries.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.LeaseListBean;

import java.util.List;

public interface LeaseListCallback {
    void onLeaseListLoaded(ResponseRowBean<List<LeaseListBean>> responseBean);
}
