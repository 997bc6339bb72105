/*
 * Full detail of one integral-shop order. It adds to the list summary a product id and quantity,
 * the receiver's name, phone and an address split into province, city, region and detail, the
 * express code, name and number, and delivery and succeeTime times. Every field is exposed through
 * a plain getter and setter pair, with no validation and no derived values. Times and the total
 * amount are Strings, while quantity and useIntegration are ints that default to 0.
 */
package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class IntegralShopOrderDetailsBean {

    private String createTime;
    private String deliveryTime;
    /**
     * The three express fields are separate Strings and are all null until set, so code that reads
     * them must handle null.
     */
    private String expressCorpCode;
    private String expressCorpName;
    private String expressSn;
    private String id;
    private String productCover;
    private String productId;
    private String productName;
    /**
     * Int quantity reads 0 when the source lacks it, which cannot be told apart from a real zero.
     */
    private int quantity;
    /**
     * The four address parts are kept separate, and the bean builds no combined address, so any
     * joined text must be assembled by the caller.
     */
    private String receiverCity;
    private String receiverDetailAddress;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverRegion;
    /**
     * Uses the same TypeCodeBean status type as IntegralShopOrderBean, so status handling can be
     * shared between the list bean and the detail bean.
     */
    private TypeCodeBean status;
    /**
     * Stored as a plain String next to createTime and deliveryTime. No date format is parsed or
     * checked here.
     */
    private String succeeTime;
    /**
     * Unlike IntegralShopOrderBean, totalAmount here is a String. A value such as "12.50" must be
     * parsed, for example with new BigDecimal("12.50"), before it is used in sums, and a null
     * value must be checked first.
     */
    private String totalAmount;
    /**
     * Int that defaults to 0 when never set.
     */
    private int useIntegration;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getExpressCorpCode() {
        return expressCorpCode;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public String getId() {
        return id;
    }

    public String getProductCover() {
        return productCover;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public TypeCodeBean getStatus() {
        return status;
    }

    public String getSucceeTime() {
        return succeeTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getUseIntegration() {
        return useIntegration;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setExpressCorpCode(String expressCorpCode) {
        this.expressCorpCode = expressCorpCode;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductCover(String productCover) {
        this.productCover = productCover;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setStatus(TypeCodeBean status) {
        this.status = status;
    }

    public void setSucceeTime(String succeeTime) {
        this.succeeTime = succeeTime;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseIntegration(int useIntegration) {
        this.useIntegration = useIntegration;
    }
}
