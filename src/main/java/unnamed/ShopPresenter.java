/*
 * Loads the home tab's goods through HomeModel, which calls this presenter back as its
 * ShopListCallback. The presenter then forwards the response to the MainFragment.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ShopBean;
import com.mivilia.ylzc.fragment.MainFragment;

import java.util.List;

/** The home tab's best goods. */
public class ShopPresenter extends BasePresenter implements ShopListCallback {
    public HomeModel model = new HomeModel(this);
    public ShopListCallback view;

    /**
     * Only a MainFragment is accepted, and it is stored as a ShopListCallback, so that fragment
     * must implement this interface.
     */
    public ShopPresenter(MainFragment view) {
        this.view = view;
    }

    public void load(String token) {
        addDisposable(model.loadShopGoods(token));
    }

    @Override
    public void onShopListLoaded(ResponseBean<List<ShopBean>> response) {
        view.onShopListLoaded(response);
    }
}
