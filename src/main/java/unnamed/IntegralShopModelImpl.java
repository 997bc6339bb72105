/*
 * Five one-shot requests of the points shop, each wrapped in RequestRunner.bean. The answer goes
 * to the one callback field that the constructor filled. Detail lookups add an id to a base path,
 * preview and confirm post caller-built JSON, and logistics goes straight through ApiService2 with
 * an orderId query.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;
import com.mivilia.ylzc.bean.mine.IntegralShopDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderPreviewBean;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Each constructor takes the callback of one request; its bean, or on failure one with
 * ExceptionHandle's code and message, goes to that callback.
 */
public class IntegralShopModelImpl implements IntegralShopModel {
    /**
     * The trailing slash lets IntegralApi append the product id.
     */
    public static final String PRODUCT = "integralProduct/";
    /**
     * The trailing slash lets IntegralApi append the order id.
     */
    public static final String ORDER = "integralOrder/";
    /**
     * A whole path with no slash at the end, since the order id travels as a query parameter.
     */
    public static final String LOGISTICS = "integralOrder/logistics";

    /**
     * Only one of these five fields is non-null per instance, so call only the method whose
     * callback was passed in.
     */
    public ShopDetailsCallback shopDetailsCallback;
    public OrderPreviewCallback orderPreviewCallback;
    public OrderConfirmCallback orderConfirmCallback;
    public OrderDetailsCallback orderDetailsCallback;
    public LogisticsCallback logisticsCallback;

    public interface ShopDetailsCallback {
        void onShopDetails(ResponseBean<IntegralShopDetailsBean> response);
    }

    /**
     * Its method is named onResponse, unlike the other four callbacks, so an implementer matches
     * that name.
     */
    public interface OrderPreviewCallback {
        void onResponse(ResponseBean<IntegralShopOrderPreviewBean> response);
    }

    public interface OrderConfirmCallback {
        void onOrderConfirmed(ResponseBean<IntegralShopOrderConfirmBean> response);
    }

    public interface OrderDetailsCallback {
        void onOrderDetails(ResponseBean<IntegralShopOrderDetailsBean> response);
    }

    public interface LogisticsCallback {
        void onLogistics(ResponseBean<LogisticsListBean> response);
    }

    public IntegralShopModelImpl(ShopDetailsCallback callback) {
        this.shopDetailsCallback = callback;
    }

    public IntegralShopModelImpl(OrderPreviewCallback callback) {
        this.orderPreviewCallback = callback;
    }

    public IntegralShopModelImpl(OrderConfirmCallback callback) {
        this.orderConfirmCallback = callback;
    }

    public IntegralShopModelImpl(OrderDetailsCallback callback) {
        this.orderDetailsCallback = callback;
    }

    public IntegralShopModelImpl(LogisticsCallback callback) {
        this.logisticsCallback = callback;
    }

    @Override
    public CompositeDisposable loadShopDetails(String token, String shopId) {
        // The lambda reads shopDetailsCallback when the answer arrives, not when the request is
        // built.
        return RequestRunner.bean(IntegralApi.getIntegralShopDetails(ApiConfig.BASE_URL + PRODUCT, token, shopId),
                bean -> shopDetailsCallback.onShopDetails(bean));
    }

    @Override
    public CompositeDisposable previewOrder(String token, String json) {
        // The JSON goes to IntegralApi unchanged; this class neither checks nor builds it.
        return RequestRunner.bean(IntegralApi.previewIntegralShopOrder(ApiConfig.BASE_URL, token, json),
                bean -> orderPreviewCallback.onResponse(bean));
    }

    @Override
    public CompositeDisposable confirmOrder(String token, String json) {
        return RequestRunner.bean(IntegralApi.confirmIntegralShopOrder(ApiConfig.BASE_URL, token, json),
                bean -> orderConfirmCallback.onOrderConfirmed(bean));
    }

    @Override
    public CompositeDisposable loadOrderDetails(String token, String orderId) {
        // The base plus ORDER gives the order path that IntegralApi completes with orderId.
        return RequestRunner.bean(IntegralApi.getIntegralShopOrderDetails(ApiConfig.BASE_URL + ORDER, token, orderId),
                bean -> orderDetailsCallback.onOrderDetails(bean));
    }

    @Override
    public CompositeDisposable loadLogistics(String token, String orderId) {
        // Retrofit rejects null query-map values, so a null orderId fails the request.
        Map<String, Object> query = new HashMap<>();
        query.put("orderId", orderId);
        // A new ApiService2 proxy is created on each call, and the full URL is built here rather
        // than by IntegralApi.
        return RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class)
                .getLogisticsList(ApiConfig.BASE_URL + LOGISTICS, token, query), bean -> logisticsCallback.onLogistics(bean));
    }
}
