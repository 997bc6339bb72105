/*
 * A read-only summary of a points order before it is placed: the product, the delivery address,
 * the points needed and the money total.
 */
package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.user.UserAddressBean;

/** What a points order will cost, and where it goes. */
public class IntegralShopOrderPreviewBean {
    private IntegralShopBean integralProduct;
    private UserAddressBean memberReceiveAddress;
    /**
     * A String here, although IntegralShopBean holds requiredIntegral as an int, so callers must
     * handle the two types differently.
     */
    private String requiredIntegral;
    private double totalAmount;

    public IntegralShopBean getIntegralProduct() {
        return integralProduct;
    }

    public UserAddressBean getMemberReceiveAddress() {
        return memberReceiveAddress;
    }

    public String getRequiredIntegral() {
        return requiredIntegral;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
