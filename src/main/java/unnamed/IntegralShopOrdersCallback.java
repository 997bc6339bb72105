/*
 * Callback that receives a loaded list of integral shop orders wrapped in a ResponseRowBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderBean;

import java.util.List;

public interface IntegralShopOrdersCallback {
    void onIntegralShopOrdersLoaded(ResponseRowBean<List<IntegralShopOrderBean>> response);
}
