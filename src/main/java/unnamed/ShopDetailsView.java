package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopDetailsBean;

/** One good of the points shop. */
public interface ShopDetailsView {
    void onShopDetailsResult(ResponseBean<IntegralShopDetailsBean> response);
}
