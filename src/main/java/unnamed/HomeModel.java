package unnamed;

import java.util.HashMap;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The home tab's data: recommended news, the best goods and the banners. Each constructor takes
 * the listener of one of them; a failure reaches it as a bean with ExceptionHandle's code and message.
 */
public class HomeModel {
    public NewsListCallback newsListener;
    public ShopListCallback shopListener;
    public BannerListCallback bannerListener;

    public HomeModel(NewsListCallback listener) {
        this.newsListener = listener;
    }

    public HomeModel(ShopListCallback listener) {
        this.shopListener = listener;
    }

    public HomeModel(BannerListCallback listener) {
        this.bannerListener = listener;
    }

    public CompositeDisposable loadNews(String auth) {
        return RequestRunner.bean(ApiRequests.getNewsSummaryList(ApiConfig.BASE_URL, auth),
                bean -> newsListener.onNewsListLoaded(bean));
    }

    public CompositeDisposable loadShopGoods(String auth) {
        return RequestRunner.bean(ApiRequests.getShopList(ApiConfig.BASE_URL, auth),
                bean -> shopListener.onShopListLoaded(bean));
    }

    public CompositeDisposable loadBanners(String auth) {
        ApiService2 service = RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
        return RequestRunner.bean(service.getBannerList(auth, new HashMap<>()),
                bean -> bannerListener.onBannersLoaded(bean));
    }
}
