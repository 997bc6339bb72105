/*
 * Pairs an id with a cancel reason, both plain strings stored and returned unchanged; either reads
 * null until its setter is called.
 */
package com.mivilia.ylzc.bean.news.up;

public class PlayCancelAppointmentInfo {


    private String cancelReason;
    private String id;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getId() {
        return id;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setId(String id) {
        this.id = id;
    }
}
