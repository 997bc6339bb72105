/*
 * Single-method callback that receives a response bean wrapping a list of MyPlayAndLeaseListBean
 * rows.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MyPlayAndLeaseListBean;

import java.util.List;

public interface MyPlayListCallback {
    void onMyPlayListLoaded(ResponseRowBean<List<MyPlayAndLeaseListBean>> bean);
}
