/*
 * Collects the data of one comment: text content, an anonymity flag, a list of attachment strings,
 * and two ids, one for an activity reservation and one for a venue leasing order. Both ids are
 * separate fields and nothing here requires one or forbids both, so the caller decides which to
 * fill.
 */
package com.mivilia.ylzc.bean.news.up;

import java.util.List;

public class PlayAndLeaseCommentAddInfo {


    private String activityReservationId;
    /**
     * Primitive flag, so it reads false until setAnonymousStatus is called.
     */
    private boolean anonymousStatus;
    /**
     * The list is stored and returned as the same reference, so changes made through the getter's
     * result are seen by this object; it stays null if never set.
     */
    private List<String> attachmentList;
    private String content;
    private String venueLeasingOrderId;

    public String getActivityReservationId() {
        return activityReservationId;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public String getVenueLeasingOrderId() {
        return venueLeasingOrderId;
    }

    public boolean isAnonymousStatus() {
        return anonymousStatus;
    }

    public void setActivityReservationId(String activityReservationId) {
        this.activityReservationId = activityReservationId;
    }

    public void setAnonymousStatus(boolean anonymousStatus) {
        this.anonymousStatus = anonymousStatus;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVenueLeasingOrderId(String venueLeasingOrderId) {
        this.venueLeasingOrderId = venueLeasingOrderId;
    }
}
