package com.mivilia.ylzc.bean.news;

import java.util.List;

/** One bookable day of an activity: its date (yyyy-MM-dd), week label and free times; chose marks the picked day. */
public class StoreAppointmentOfflineTypeTimeBean {
    private String date;
    private String week;
    private List<String> timeList;
    private boolean chose;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
