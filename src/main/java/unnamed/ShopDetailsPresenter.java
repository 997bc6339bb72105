package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopDetailsBean;

/** Loads one good of the points shop through IntegralShopModelImpl and hands it to the screen. */
public class ShopDetailsPresenter extends BasePresenter implements IntegralShopModelImpl.ShopDetailsCallback {
    public ShopDetailsView view;
    public IntegralShopModel model = new IntegralShopModelImpl(this);

    public ShopDetailsPresenter(ShopDetailsView view) {
        this.view = view;
    }

    public void loadShopDetails(String token, String shopId) {
        addDisposable(model.loadShopDetails(token, shopId));
    }

    @Override
    public void onShopDetails(ResponseBean<IntegralShopDetailsBean> response) {
        view.onShopDetailsResult(response);
    }
}
