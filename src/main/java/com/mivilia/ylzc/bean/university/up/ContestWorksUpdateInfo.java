package com.mivilia.ylzc.bean.university.up;

import java.util.List;

/**
 * An edited contest work, sent as JSON to eventWork (PUT) with its id.
 */
public class ContestWorksUpdateInfo {

    private String id;//作品id
    private String title;//作品名称
    private String content;//作品内容
    private String cover;//封面
    private List<String> attachmentList;//作品图片

    public void setId(String id) {
        this.id = id;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
