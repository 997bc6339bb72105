package com.mivilia.ylzc.bean.news.up;

/** One key/value row of a lease order's details; id tells the rows apart (0 is the amount paid). */
public class LeaseOrderDetailsInfo {
    private final int id;
    private final String title;
    private final String value;

    public LeaseOrderDetailsInfo(int id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
