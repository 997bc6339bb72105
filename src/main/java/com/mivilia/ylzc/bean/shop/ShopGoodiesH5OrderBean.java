/*
 * Holds order data: address id, order id, pay mode, price, store name, title, and an int form
 * type. Price is a string, so no arithmetic or rounding happens here and its format is whatever
 * the setter received.
 */
package com.mivilia.ylzc.bean.shop;

public class ShopGoodiesH5OrderBean {

    private String addressId;
    /**
     * Primitive int, so it reads 0 until set, and an unset value can't be told apart from an
     * explicit 0.
     */
    private int formeType;
    private String orderId;
    private String payMode;
    private String price;
    private String storeName;
    private String title;

    public String getAddressId() {
        return addressId;
    }

    public int getFormeType() {
        return formeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPrice() {
        return price;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setFormeType(int formeType) {
        this.formeType = formeType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
