package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MyCollectListBean;

import java.util.List;

/** Hears one page of collected items. */
public interface MyCollectView {
    void showCollectList(ResponseRowBean<List<MyCollectListBean>> bean);
}
