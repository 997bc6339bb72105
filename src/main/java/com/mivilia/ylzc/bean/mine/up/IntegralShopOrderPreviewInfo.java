/*
 * Carries the address id and integral product id for an order preview; nothing here fills or
 * checks them, so an unset field stays null.
 */
package com.mivilia.ylzc.bean.mine.up;

public class IntegralShopOrderPreviewInfo {

    /**
     * addressId : string
     * integralProductId : string
     */

    private String addressId;
    private String integralProductId;

    public String getAddressId() {
        return addressId;
    }

    public String getIntegralProductId() {
        return integralProductId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIntegralProductId(String integralProductId) {
        this.integralProductId = integralProductId;
    }
}
