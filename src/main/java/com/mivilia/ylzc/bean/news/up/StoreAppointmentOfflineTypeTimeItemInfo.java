/*
 * Pairs a time label string with a chosen flag.
 */
package com.mivilia.ylzc.bean.news.up;

public class StoreAppointmentOfflineTypeTimeItemInfo {
    private String timeStr;
    private boolean isChose;

    /**
     * The only constructor takes both values, so every instance starts with an explicit time
     * string and selection state.
     */
    public StoreAppointmentOfflineTypeTimeItemInfo(String timeStr, boolean isChose) {
        this.timeStr = timeStr;
        this.isChose = isChose;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isChose() {
        return isChose;
    }

    /**
     * Changes the selection in place and leaves the time string as it was.
     */
    public void setChose(boolean chose) {
        isChose = chose;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
