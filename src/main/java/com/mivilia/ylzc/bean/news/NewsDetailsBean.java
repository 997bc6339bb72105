/*
 * Read-only except collectCount, which has a setter so the shown count can be changed on the
 * device. isCollect has no setter and keeps the value sent.
 */
package com.mivilia.ylzc.bean.news;

/** A news item or journey in full; content is HTML. */
public class NewsDetailsBean {
    private String id;
    private String title;
    private String coverImage;
    private String content;
    private String releaseTime;
    private int collectCount;
    private boolean isCollect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * The getter is named isIsCollect because the field itself is called isCollect.
     */
    public boolean isIsCollect() {
        return isCollect;
    }
}
