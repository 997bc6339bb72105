/*
 * One request shape serves both create and edit, and id tells them apart. Every field has a getter
 * and a setter, and the names match ResourceDetailsBean's. An edit can therefore copy title,
 * content, industry, address, detailedAddress, location and attachmentList across, then set id.
 */
package com.mivilia.ylzc.bean.university.up;

import java.util.List;

/**
 * Upload form for a film resource, sent as JSON to resource (POST creates, PUT with id edits).
 */
public class ResourceUplodingInfo {

    private String address;//地点地址
    private List<String> attachmentList;//图片列表
    private String content;//资源描述
    private String detailedAddress;//详细地址
    /**
     * Null for a new resource.
     */
    private String id;//资源Id
    private String industry;//适用行业
    /**
     * Holds both numbers in one string, longitude first, e.g. "113.26,23.13"; nothing here checks
     * the order or the separator.
     */
    private String location;//经度,纬度
    private String title;//标题

    public String getAddress() {
        return address;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
