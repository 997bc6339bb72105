/*
 * Holds one resource as its details page reads it: text, industry, an address in two parts,
 * location, images, author, and view and collect counts. Its editable fields match
 * ResourceUplodingInfo's by name, so an edit form can be filled from it getter by getter.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import java.util.List;

/** A resource in full. */
public class ResourceDetailsBean {
    private String id;
    private String title;
    private String content;
    private String industry;
    private String address;
    private String detailedAddress;
    /**
     * Kept as one text value, the same field the upload form sends, not split into numbers.
     */
    private String location;
    private List<String> attachmentList;
    private String createTime;
    private CirclePersonBean createUserInfo;
    private int viewCount;
    private int collectCount;
    /**
     * There is no setter, so after a collect toggle this flag and collectCount only change on a
     * new fetch.
     */
    private boolean isCollect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIndustry() {
        return industry;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CirclePersonBean getCreateUserInfo() {
        return createUserInfo;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public boolean isCollect() {
        return isCollect;
    }
}
