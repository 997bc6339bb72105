/*
 * Summary of one integral-shop order for a list: id, product name and cover, creation time, a
 * TypeCodeBean status, a double total amount and an int useIntegration count.
 */
package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class IntegralShopOrderBean {

    private String createTime;
    private String id;
    private String productCover;
    private String productName;
    private TypeCodeBean status;
    /**
     * Kept as a double here, while IntegralShopOrderDetailsBean keeps its totalAmount as a String,
     * so the same figure needs different handling in the two beans.
     */
    private double totalAmount;
    /**
     * Primitive int, so it reads 0 when the value is absent, and that cannot be told apart from a
     * real zero.
     */
    private int useIntegration;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getProductCover() {
        return productCover;
    }

    public String getProductName() {
        return productName;
    }

    public TypeCodeBean getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getUseIntegration() {
        return useIntegration;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductCover(String productCover) {
        this.productCover = productCover;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(TypeCodeBean status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseIntegration(int useIntegration) {
        this.useIntegration = useIntegration;
    }
}
