/*
 * A screen that hears one page of points-shop goods from IntegralShopRequest.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralShopBean;

import java.util.List;

public interface IntegralShopView {
    void onIntegralShopLoaded(ResponseRowBean<List<IntegralShopBean>> responseBean);
}
