package com.mivilia.ylzc.database.search;

import org.litepal.crud.LitePalSupport;

/** One entry of the search screen's history, stored with LitePal: the text that was searched. */
public class HistorySeachInfoDb extends LitePalSupport {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
