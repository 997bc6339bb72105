/*
 * Callback that is handed a response bean wrapping a list of AreaBean values.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.AreaBean;

import java.util.List;

public interface AreaListCallback {
    void onAreasLoaded(ResponseBean<List<AreaBean>> response);
}
