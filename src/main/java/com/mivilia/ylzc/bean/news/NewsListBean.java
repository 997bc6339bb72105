/*
 * Implements MultiItemEntity. getItemType picks the row layout and is settable, while the content
 * fields are read-only.
 */
package com.mivilia.ylzc.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A news item or tip in a list. */
public class NewsListBean implements MultiItemEntity {
    private String id;
    private String title;
    private String coverImage;
    private String releaseTime;
    /**
     * Boxed Integer, so it is null when the value is absent, and callers must check before
     * unboxing.
     */
    private Integer viewCount;
    private int itemType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
