/*
 * One row in a combined list of activity reservations and venue leasing orders. The outer bean
 * holds a TypeCodeBean reservationType, a creation time, an itemType for the library's multi-item
 * list and two nested DTOs. Nothing in the bean ties reservationType or itemType to which DTO is
 * filled. Code that builds rows must therefore set itemType and fill the matching DTO, and code
 * that reads a row should null-check the DTO it uses. Both DTOs carry their own id, createTime,
 * TypeCodeBean status and evaluateStatus flag.
 */
package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyPlayAndLeaseListBean implements MultiItemEntity {

    /**
     * Either nested object may be null, and the bean does not enforce that exactly one of them is
     * present.
     */
    private ActivityReservationDTO activityReservation;
    /**
     * The outer createTime is separate from each DTO's createTime. Nothing copies one into the
     * other, so the two can hold different values.
     */
    private String createTime;
    /**
     * Plain int returned by getItemType. It stays 0 unless setItemType is called.
     */
    private int itemType;
    private TypeCodeBean reservationType;
    private VenueLeasingOrderDTO venueLeasingOrder;

    public ActivityReservationDTO getActivityReservation() {
        return activityReservation;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Gives the adapter its view type straight from the field, without computing it from
     * reservationType or from the nested DTOs.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public TypeCodeBean getReservationType() {
        return reservationType;
    }

    public VenueLeasingOrderDTO getVenueLeasingOrder() {
        return venueLeasingOrder;
    }

    public void setActivityReservation(ActivityReservationDTO activityReservation) {
        this.activityReservation = activityReservation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setReservationType(TypeCodeBean reservationType) {
        this.reservationType = reservationType;
    }

    public void setVenueLeasingOrder(VenueLeasingOrderDTO venueLeasingOrder) {
        this.venueLeasingOrder = venueLeasingOrder;
    }

    /**
     * Activity reservation details: cover and title, reservation time and count, member mobile,
     * remark, a TypeCodeBean status and a boolean evaluateStatus. All of it is held in plain
     * fields with accessors.
     */
    public static class ActivityReservationDTO {

        private String activityCover;
        private String activityTitle;
        private String createTime;
        /**
         * Read through isEvaluateStatus. It is false by default, so an absent value reads the same
         * as false.
         */
        private boolean evaluateStatus;
        private String id;
        private String memberMobile;
        private String remark;
        /**
         * Int count that is 0 when never set.
         */
        private int reservationNumber;
        private String reservationTime;
        private TypeCodeBean status;

        public String getActivityCover() {
            return activityCover;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public String getRemark() {
            return remark;
        }

        public int getReservationNumber() {
            return reservationNumber;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public TypeCodeBean getStatus() {
            return status;
        }

        public boolean isEvaluateStatus() {
            return evaluateStatus;
        }

        public void setActivityCover(String activityCover) {
            this.activityCover = activityCover;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEvaluateStatus(boolean evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReservationNumber(int reservationNumber) {
            this.reservationNumber = reservationNumber;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }

        public void setStatus(TypeCodeBean status) {
            this.status = status;
        }

    }

    /**
     * Venue leasing order details: cover and title, lease start and end times, note, pay amount, a
     * TypeCodeBean status and an evaluateStatus flag. All of it is held in plain fields with
     * accessors.
     */
    public static class VenueLeasingOrderDTO {

        private String createTime;
        /**
         * Primitive boolean, false unless set, read through isEvaluateStatus.
         */
        private boolean evaluateStatus;
        private String id;
        /**
         * Lease end and start are Strings. No ordering or duration is checked or computed here, so
         * a start later than the end is stored as given.
         */
        private String leaseEndTime;
        private String leaseStartTime;
        private String note;
        /**
         * payAmount is a String, so a value such as "80.00" must be parsed, for example with new
         * BigDecimal("80.00"), before any arithmetic.
         */
        private String payAmount;
        private TypeCodeBean status;
        private String venueLeasingCover;
        private String venueLeasingTitle;

        public String getCreateTime() {
            return createTime;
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

        public String getNote() {
            return note;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public TypeCodeBean getStatus() {
            return status;
        }

        public String getVenueLeasingCover() {
            return venueLeasingCover;
        }

        public String getVenueLeasingTitle() {
            return venueLeasingTitle;
        }

        public boolean isEvaluateStatus() {
            return evaluateStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setNote(String note) {
            this.note = note;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setStatus(TypeCodeBean status) {
            this.status = status;
        }

        public void setVenueLeasingCover(String venueLeasingCover) {
            this.venueLeasingCover = venueLeasingCover;
        }

        public void setVenueLeasingTitle(String venueLeasingTitle) {
            this.venueLeasingTitle = venueLeasingTitle;
        }
    }
}
