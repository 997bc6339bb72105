/*
 * New-work request filled through setters; only title and content can be read back.
 */
package com.mivilia.ylzc.bean.university.up;

import java.util.List;

/**
 * A new contest work, sent as JSON to eventWork (POST).
 */
public class ContestWorksUploadInfo {

    private String eventId;//赛事id
    private String title;//作品名称
    private String content;//作品内容
    private String cover;//封面
    private List<String> attachmentList;//作品图片

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in the
     * request until it is serialized.
     */
    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
