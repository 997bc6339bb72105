/*
 * Runs the request through RequestRunner.rows and hands the paged answer to the callback.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the signed-in user's points-shop orders.
 */
public class IntegralShopOrdersRequest {
    public IntegralShopOrdersCallback view;

    public IntegralShopOrdersRequest(IntegralShopOrdersCallback view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageNum, int pageSize) {
        // pageNum comes before pageSize here, unlike IssueListRequest; the callback also receives
        // failures.
        return RequestRunner.rows(IntegralApi.getIntegralShopOrderList(ApiConfig.BASE_URL, token, pageNum, pageSize), view::onIntegralShopOrdersLoaded);
    }
}
