/*
 * A read-only activity record: title, images, tags, average cost as a String, booking count and
 * instructions. The place uses LeaseDetailsBean's BaseInformationDTO, and each bookable day is a
 * StoreAppointmentOfflineTypeTimeBean.
 */
package com.mivilia.ylzc.bean.news;

import java.util.List;

/** An activity in full: its place and the days with their bookable times. */
public class PlayDetailsBean {
    private String title;
    private List<String> images;
    private List<String> tags;
    private String perCapita;
    /**
     * A plain int, so a missing count reads as 0.
     */
    private int reservationCount;
    private String instructions;
    private LeaseDetailsBean.BaseInformationDTO baseInformation;
    private List<StoreAppointmentOfflineTypeTimeBean> dateList;

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getPerCapita() {
        return perCapita;
    }

    public int getReservationCount() {
        return reservationCount;
    }

    public String getInstructions() {
        return instructions;
    }

    public LeaseDetailsBean.BaseInformationDTO getBaseInformation() {
        return baseInformation;
    }

    public List<StoreAppointmentOfflineTypeTimeBean> getDateList() {
        return dateList;
    }
}
