/*
 * Records the full state of one lease order: amounts, timestamps, flags for deposit return and
 * evaluation, a status object, a QR code string, and two nested blocks, the venue base information
 * and a snapshot of the listing. Each field maps the JSON key of the same name in the key list,
 * and each getter returns exactly what its setter stored with no parsing or checks. Times and
 * amounts stay strings, quantity is an int, and note and payMode are untyped objects, so callers
 * must interpret each. Unset references stay null, booleans false and quantity 0.
 */
package com.mivilia.ylzc.bean.news;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import java.util.List;

public class LeaseOrderDetailsBean {

    /**
     * baseInformation : {"address":"string","businessHoursRemark":"string","businessStatus":false,"city":"string","detailedAddress":"string","location":"string","phone":"string"}
     * createTime : string
     * deposit : string
     * depositReturnStatus : true
     * depositReturnTime : string
     * evaluateStatus : false
     * id : string
     * leaseEndTime : string
     * leaseStartTime : string
     * memberId : string
     * memberMobile : string
     * note : {}
     * orderAmount : string
     * payAmount : string
     * payMode : {}
     * payOverTime : string
     * payOvertTme : string
     * paymentTime : string
     * price : string
     * qrCode : string
     * quantity : 0
     * refundTime : string
     * snapshot : {"content":"string","cover":"string","deposit":"string","id":"string","images":["string"],"instructions":"string","mainTags":["string"],"originalPrice":"string","price":"string","subTags":["string"],"title":"string"}
     * status : {"code":"string","name":"string"}
     * succeeTime : string
     * venueLeasingContent : string
     * venueLeasingCover : string
     * venueLeasingId : string
     * venueLeasingInstructions : string
     * venueLeasingTitle : string
     */

    private BaseInformationDTO baseInformation;
    private String createTime;
    private String deposit;
    /**
     * Primitive, so a missing key and an explicit false look alike through isDepositReturnStatus;
     * depositReturnTime is a separate string that may be null in either case.
     */
    private boolean depositReturnStatus;
    private String depositReturnTime;
    /**
     * evaluateStatus defaults to false the same way and changes only through setEvaluateStatus.
     */
    private boolean evaluateStatus;
    private String id;
    private String leaseEndTime;
    private String leaseStartTime;
    private String memberId;
    /**
     * memberMobile is held as given with no format check.
     */
    private String memberMobile;
    /**
     * Typed as Object because the key list shows an empty object; whatever is assigned is stored
     * as is, so a reader must check its runtime type before casting.
     */
    private Object note;
    /**
     * orderAmount and payAmount are kept as separate strings; this class derives neither from
     * price, quantity or deposit, so any difference comes from the source.
     */
    private String orderAmount;
    private String payAmount;
    /**
     * Like note, an untyped holder with no shape fixed here.
     */
    private Object payMode;
    /**
     * payOverTime and payOvertTme are two independent fields, each bound to its own key in the key
     * list; setting one leaves the other unchanged, so a reader must know which key the source
     * fills.
     */
    private String payOverTime;
    private String payOvertTme;
    private String paymentTime;
    private String price;
    /**
     * qrCode is stored as the string received; nothing here encodes or renders it.
     */
    private String qrCode;
    /**
     * An int, unlike the string quantity in LeaseOrderBean, so a missing key reads 0 rather than
     * null.
     */
    private int quantity;
    /**
     * refundTime, like the other time fields, is plain text with no format enforced here, so
     * sorting or comparing needs parsing.
     */
    private String refundTime;
    /**
     * The snapshot holds listing fields in an object separate from the flat venueLeasing fields
     * below; this class keeps both and copies nothing between them, so the two can disagree.
     */
    private SnapshotDTO snapshot;
    /**
     * Maps the key list's status object with code and name; it is null when absent, so check it
     * before reading its parts.
     */
    private TypeCodeBean status;
    /**
     * succeeTime is another plain time string; nothing here checks its order against paymentTime
     * or createTime.
     */
    private String succeeTime;
    private String venueLeasingContent;
    private String venueLeasingCover;
    private String venueLeasingId;
    private String venueLeasingInstructions;
    private String venueLeasingTitle;

    /**
     * Returns the nested base information block by reference, so changes to the returned object
     * show in this order; its type has the same shape as LeaseDetailsBean.BaseInformationDTO but
     * is distinct, so values move between them only field by field.
     */
    public BaseInformationDTO getBaseInformation() {
        return baseInformation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDepositReturnTime() {
        return depositReturnTime;
    }

    public String getId() {
        return id;
    }

    public String getLeaseEndTime() {
        return leaseEndTime;
    }

    public String getLeaseStartTime() {
        return leaseStartTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public Object getNote() {
        return note;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Object getPayMode() {
        return payMode;
    }

    public String getPayOverTime() {
        return payOverTime;
    }

    public String getPayOvertTme() {
        return payOvertTme;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPrice() {
        return price;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Returns 0 both when the key held 0 and when it was missing.
     */
    public int getQuantity() {
        return quantity;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public SnapshotDTO getSnapshot() {
        return snapshot;
    }

    public TypeCodeBean getStatus() {
        return status;
    }

    public String getSucceeTime() {
        return succeeTime;
    }

    public String getVenueLeasingContent() {
        return venueLeasingContent;
    }

    public String getVenueLeasingCover() {
        return venueLeasingCover;
    }

    public String getVenueLeasingId() {
        return venueLeasingId;
    }

    public String getVenueLeasingInstructions() {
        return venueLeasingInstructions;
    }

    public String getVenueLeasingTitle() {
        return venueLeasingTitle;
    }

    public boolean isDepositReturnStatus() {
        return depositReturnStatus;
    }

    public boolean isEvaluateStatus() {
        return evaluateStatus;
    }

    public void setBaseInformation(BaseInformationDTO baseInformation) {
        this.baseInformation = baseInformation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDepositReturnStatus(boolean depositReturnStatus) {
        this.depositReturnStatus = depositReturnStatus;
    }

    public void setDepositReturnTime(String depositReturnTime) {
        this.depositReturnTime = depositReturnTime;
    }

    public void setEvaluateStatus(boolean evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaseEndTime(String leaseEndTime) {
        this.leaseEndTime = leaseEndTime;
    }

    public void setLeaseStartTime(String leaseStartTime) {
        this.leaseStartTime = leaseStartTime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMode(Object payMode) {
        this.payMode = payMode;
    }

    public void setPayOverTime(String payOverTime) {
        this.payOverTime = payOverTime;
    }

    public void setPayOvertTme(String payOvertTme) {
        this.payOvertTme = payOvertTme;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setSnapshot(SnapshotDTO snapshot) {
        this.snapshot = snapshot;
    }

    public void setStatus(TypeCodeBean status) {
        this.status = status;
    }

    public void setSucceeTime(String succeeTime) {
        this.succeeTime = succeeTime;
    }

    public void setVenueLeasingContent(String venueLeasingContent) {
        this.venueLeasingContent = venueLeasingContent;
    }

    public void setVenueLeasingCover(String venueLeasingCover) {
        this.venueLeasingCover = venueLeasingCover;
    }

    public void setVenueLeasingId(String venueLeasingId) {
        this.venueLeasingId = venueLeasingId;
    }

    public void setVenueLeasingInstructions(String venueLeasingInstructions) {
        this.venueLeasingInstructions = venueLeasingInstructions;
    }

    public void setVenueLeasingTitle(String venueLeasingTitle) {
        this.venueLeasingTitle = venueLeasingTitle;
    }

    /**
     * Nested static type for the baseInformation object; it needs no outer instance, so it can be
     * created and set independently.
     */
    public static class BaseInformationDTO {
        /**
         * address : string
         * businessHoursRemark : string
         * businessStatus : false
         * city : string
         * detailedAddress : string
         * location : string
         * phone : string
         */

        private String address;
        private String businessHoursRemark;
        /**
         * Primitive, so isBusinessStatus gives false both for a missing key and for an explicit
         * false.
         */
        private boolean businessStatus;
        private String city;
        private String detailedAddress;
        /**
         * location is separate from address, city and detailedAddress; nothing here joins them.
         */
        private String location;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getBusinessHoursRemark() {
            return businessHoursRemark;
        }

        public String getCity() {
            return city;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getLocation() {
            return location;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isBusinessStatus() {
            return businessStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusinessHoursRemark(String businessHoursRemark) {
            this.businessHoursRemark = businessHoursRemark;
        }

        public void setBusinessStatus(boolean businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Nested static type for the snapshot object, holding the listing keys of LeaseDetailsBean
     * except baseInformation and publishStatus, but declared here, so a LeaseDetailsBean cannot be
     * assigned to it directly.
     */
    public static class SnapshotDTO {
        /**
         * content : string
         * cover : string
         * deposit : string
         * id : string
         * images : ["string"]
         * instructions : string
         * mainTags : ["string"]
         * originalPrice : string
         * price : string
         * subTags : ["string"]
         * title : string
         */

        private String content;
        private String cover;
        private String deposit;
        private String id;
        private String instructions;
        /**
         * originalPrice and price are separate strings; no discount is derived here.
         */
        private String originalPrice;
        private String price;
        private String title;
        /**
         * The three lists come back by reference from their getters and stay null until set, so
         * check before iterating.
         */
        private List<String> images;
        private List<String> mainTags;
        private List<String> subTags;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getInstructions() {
            return instructions;
        }

        public List<String> getMainTags() {
            return mainTags;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getSubTags() {
            return subTags;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setMainTags(List<String> mainTags) {
            this.mainTags = mainTags;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSubTags(List<String> subTags) {
            this.subTags = subTags;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
