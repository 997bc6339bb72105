/*
 * Groups four strings for a venue lease appointment: start and end times, a note and a venue
 * leasing id. Nothing here parses or compares the two times, so their format and the order of
 * start before end must be kept by whatever code fills the object.
 */
package com.mivilia.ylzc.bean.news.up;

public class LeaseStoreAppointmentInfo {


    private String leaseEndTime;
    private String leaseStartTime;
    private String note;
    private String venueLeasingId;

    public String getLeaseEndTime() {
        return leaseEndTime;
    }

    public String getLeaseStartTime() {
        return leaseStartTime;
    }

    public String getNote() {
        return note;
    }

    public String getVenueLeasingId() {
        return venueLeasingId;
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

    public void setVenueLeasingId(String venueLeasingId) {
        this.venueLeasingId = venueLeasingId;
    }
}
