/*
 * Holds one resource entry: id, title, content, industry, creator and create time strings, an
 * attachment list, and collect and view counts as Integer objects. The two count setters replace
 * null with 0, so once either setter has run its getter never returns null; before that the getter
 * returns null because the field starts unset.
 */
package com.mivilia.ylzc.bean.university;

import java.util.List;

public class ResourceListBean {


    private List<String> attachmentList;
    private Integer collectCount;
    private String content;
    private String createTime;
    private String createUser;
    private String id;
    private String industry;
    private String title;
    private Integer viewCount;

    /**
     * A null argument stores 0 and any other value is stored as given; for example
     * setCollectCount(null) makes getCollectCount() return 0, and setCollectCount(5) makes it
     * return 5.
     */
    public void setCollectCount(Integer collectCount) {
        if (collectCount == null || collectCount.equals(""))
            this.collectCount = 0;
        else
            this.collectCount = collectCount;
    }

    /**
     * Same rule as setCollectCount: null becomes 0, so setViewCount(null) makes getViewCount()
     * return 0.
     */
    public void setViewCount(Integer viewCount) {
        if (viewCount == null || viewCount.equals(""))
            this.viewCount = 0;
        else
            this.viewCount = viewCount;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
