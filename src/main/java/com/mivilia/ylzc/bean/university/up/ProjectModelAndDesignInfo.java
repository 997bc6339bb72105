package com.mivilia.ylzc.bean.university.up;

import java.util.List;

public class ProjectModelAndDesignInfo {

    private String address;//地址
    /**
     * Defaults to false, so the bean reports that saving images is not allowed unless
     * setAllowSaveImage(true) is called.
     */
    private boolean allowSaveImage;//是否允许下载
    /**
     * Held by reference: the list passed to setAttachmentList is the same one returned later, and
     * the field is null, not empty, until set.
     */
    private List<String> attachmentList;//图片列表
    private String content;//作品描述，设计说明
    private String copyright;//版权所有
    private String cover;//封面图
    private String detailedAddress;//详细地址
    private String id;//作品Id
    /**
     * Stored as one string with no coordinate parsing here, and kept independent of address and
     * detailedAddress.
     */
    private String location;//	定位
    private String title;//	标题
    /**
     * type and worksType are separate strings with no link between them; setting one leaves the
     * other unchanged.
     */
    private String type;//模型类型
    private String worksIndustry;//所属行业
    private String worksType;//所属类型

    public String getAddress() {
        return address;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWorksIndustry() {
        return worksIndustry;
    }

    public String getWorksType() {
        return worksType;
    }

    public boolean isAllowSaveImage() {
        return allowSaveImage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowSaveImage(boolean allowSaveImage) {
        this.allowSaveImage = allowSaveImage;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWorksIndustry(String worksIndustry) {
        this.worksIndustry = worksIndustry;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }
}
