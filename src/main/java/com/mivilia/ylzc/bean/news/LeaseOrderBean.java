/*
 * Summarizes one lease order with every field, quantity included, kept as a string; nothing here
 * relates price, quantity, deposit, orderAmount and payAmount, so any total shown is whatever the
 * source sent.
 */
package com.mivilia.ylzc.bean.news;

public class LeaseOrderBean {
    private String createTime;
    private String deposit;
    private String id;
    private String orderAmount;
    private String payAmount;
    private String price;
    /**
     * Text even though it counts items, unlike the int quantity in LeaseOrderDetailsBean; parse it
     * before doing arithmetic.
     */
    private String quantity;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
