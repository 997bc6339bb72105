package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

import java.util.List;

/** Hears the entries of one dictionary, or the code and message of a failure. */
public interface DictListView {
    void onDictListResult(ResponseBean<List<DictListByTypeBean>> bean);
}
