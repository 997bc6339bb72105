/*
 * Carries an order id, a pay app type and a pay mode as three independent strings; setters store
 * values unchanged and getters return them, so any field left unset reads as null.
 */
package com.mivilia.ylzc.bean.news.up;

public class LeaseOrderPayInfo {


    private String orderId;
    private String payAppType;
    private String payMode;

    public String getOrderId() {
        return orderId;
    }

    public String getPayAppType() {
        return payAppType;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAppType(String payAppType) {
        this.payAppType = payAppType;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }
}
