package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MySendListBean;

import java.util.List;

/** Hears one page of a user's published works. */
public interface MySendListView {
    void onDataLoaded(ResponseRowBean<List<MySendListBean>> bean);
}
