package unnamed;

/** The points shop: goods, order preview and confirmation, an order's details and its logistics. */
public interface IntegralShopModel {
    Connection loadShopDetails(String token, String shopId);

    Connection previewOrder(String token, String json);

    Connection confirmOrder(String token, String json);

    Connection loadOrderDetails(String token, String orderId);

    Connection loadLogistics(String token, String orderId);
}
