/*
 * Loads the home tab's banners through HomeModel, which reports back to this presenter;
 * onBannersLoaded then passes the response on to the fragment.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.BannerBean;
import com.mivilia.ylzc.fragment.MainFragment;

import java.util.List;

/** The home tab's banners. */
public class BannerPresenter extends BasePresenter implements BannerListCallback {
    /**
     * Built with this presenter as its callback, before the constructor sets view.
     */
    public HomeModel model = new HomeModel(this);
    public BannerListCallback view;

    public BannerPresenter(MainFragment view) {
        this.view = view;
    }

    public void load(String token) {
        addDisposable(model.loadBanners(token));
    }

    @Override
    public void onBannersLoaded(ResponseBean<List<BannerBean>> response) {
        view.onBannersLoaded(response);
    }
}
