/*
 * Receives the list of goods loaded for the home tab.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ShopBean;

import java.util.List;

public interface ShopListCallback {
    void onShopListLoaded(ResponseBean<List<ShopBean>> response);
}
