/*
 * Receives a page of activities from PlayListRequest, as rows in a ResponseRowBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.PlayListBean;

import java.util.List;

public interface PlayListView {
    void onPlayListLoaded(ResponseRowBean<List<PlayListBean>> responseBean);
}
