/*
 * Request body filled only through setters; with no getters, only a reflective serializer reads
 * the six values. Each one is a String, so the ids and the amount travel as text.
 */
package com.mivilia.ylzc.bean.shop.up;

/**
 * 支付H5商城订单的请求：订单号、商品名、金额、配送地址、支付方式和支付来源
 */
public class ShopGoodiesOrderInfo {

    private String orderId;
    private String subject;
    /**
     * The amount stays as the caller's text; nothing here checks its format or its sign.
     */
    private String totalAmount;
    private String addressId;
    private String payMode;
    private String payAppType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayAppType(String payAppType) {
        this.payAppType = payAppType;
    }
}
