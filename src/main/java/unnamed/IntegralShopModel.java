package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** The points shop: goods, order preview and confirmation, an order's details and its logistics. */
public interface IntegralShopModel {
    CompositeDisposable loadShopDetails(String token, String shopId);

    CompositeDisposable previewOrder(String token, String json);

    CompositeDisposable confirmOrder(String token, String json);

    CompositeDisposable loadOrderDetails(String token, String orderId);

    CompositeDisposable loadLogistics(String token, String orderId);
}
