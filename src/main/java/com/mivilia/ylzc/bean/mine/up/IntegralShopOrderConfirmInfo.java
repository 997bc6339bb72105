/*
 * Stores the fields of an integral-shop order confirmation as plain get/set pairs with no checks
 * or derived values, so each getter returns exactly what was last set, or null and 0.0 when
 * nothing was set.
 */
package com.mivilia.ylzc.bean.mine.up;

public class IntegralShopOrderConfirmInfo {

    /**
     * addressId : string
     * integralProductId : string
     * requiredIntegral : 0
     * totalAmount : 0
     */

    private String addressId;
    private String integralProductId;
    /**
     * Kept as text although the key list shows a number, so a caller that compares or sums it must
     * parse it first.
     */
    private String requiredIntegral;
    private double totalAmount;

    public String getAddressId() {
        return addressId;
    }

    public String getIntegralProductId() {
        return integralProductId;
    }

    public String getRequiredIntegral() {
        return requiredIntegral;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIntegralProductId(String integralProductId) {
        this.integralProductId = integralProductId;
    }

    public void setRequiredIntegral(String requiredIntegral) {
        this.requiredIntegral = requiredIntegral;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
