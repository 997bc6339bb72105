package com.mivilia.ylzc.bean.mine;

/** A points order placed, with the money still to pay. */
public class IntegralShopOrderConfirmBean {
    private String orderId;
    private String totalAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
