/*
 * RequestRunner.rows runs the request, and the page or its failure goes to the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the goods of the points shop.
 */
public class IntegralShopRequest {
    public IntegralShopView view;

    public IntegralShopRequest(IntegralShopView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageNum, int pageSize) {
        // Argument order is pageNum, then pageSize.
        return RequestRunner.rows(IntegralApi.getIntegralShopList(ApiConfig.BASE_URL, token, pageNum, pageSize), view::onIntegralShopLoaded);
    }
}
