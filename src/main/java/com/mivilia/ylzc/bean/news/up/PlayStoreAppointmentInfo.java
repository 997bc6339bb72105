/*
 * Holds an activity id, a remark, a reservation number and a reservation time, all as strings. The
 * reservation number is text, not an int, so nothing here checks that it is numeric or positive,
 * and the time format is likewise left to the code that sets it.
 */
package com.mivilia.ylzc.bean.news.up;

/**
 * Description: 演出预约
 */
public class PlayStoreAppointmentInfo {


    private String activityId;
    private String remark;
    private String reservationNumber;
    private String reservationTime;

    public String getActivityId() {
        return activityId;
    }

    public String getRemark() {
        return remark;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }
}
