package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import java.util.List;

public class ProjectModelDetailsBean {


    private String address;
    /**
     * Primitive flag, false until set.
     */
    private boolean allowSaveImage;
    /**
     * collectCount and viewCount are primitive ints that read 0 until set; setCollect does not
     * touch collectCount, so a caller that flips the collected state must update the count itself
     * if the two are to agree.
     */
    private int collectCount;
    private String content;
    private String copyright;
    private String copyrightValue;
    private String cover;
    private String createTime;
    private String createUser;

    /**
     * Null until setCreateUserInfo is called; it is a separate object from the createUser string,
     * and nothing keeps the two consistent.
     */
    private CirclePersonBean createUserInfo;
    private String detailedAddress;
    private String id;
    /**
     * The field is named isCollect but its accessors are isCollect and setCollect, so JavaBeans
     * naming sees the property as collect.
     */
    private boolean isCollect;
    private String location;
    private String schoolCode;
    private String schoolName;
    private String title;

    /**
     * Null until setType is called.
     */
    private TypeCodeBean type;
    private String updateTime;
    private int viewCount;
    private String worksIndustry;
    private String worksIndustryValue;
    private String worksType;
    private String worksTypeValue;
    /**
     * Stored and returned as the same list reference, or null if never set, so edits made through
     * the getter change this object's list.
     */
    private List<String> attachmentList;

    public String getAddress() {
        return address;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getContent() {
        return content;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCopyrightValue() {
        return copyrightValue;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public CirclePersonBean getCreateUserInfo() {
        return createUserInfo;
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

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getTitle() {
        return title;
    }

    public TypeCodeBean getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getWorksIndustry() {
        return worksIndustry;
    }

    public String getWorksIndustryValue() {
        return worksIndustryValue;
    }

    public String getWorksType() {
        return worksType;
    }

    public String getWorksTypeValue() {
        return worksTypeValue;
    }

    public boolean isAllowSaveImage() {
        return allowSaveImage;
    }

    public boolean isCollect() {
        return isCollect;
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

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCopyrightValue(String copyrightValue) {
        this.copyrightValue = copyrightValue;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserInfo(CirclePersonBean createUserInfo) {
        this.createUserInfo = createUserInfo;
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

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(TypeCodeBean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWorksIndustry(String worksIndustry) {
        this.worksIndustry = worksIndustry;
    }

    public void setWorksIndustryValue(String worksIndustryValue) {
        this.worksIndustryValue = worksIndustryValue;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public void setWorksTypeValue(String worksTypeValue) {
        this.worksTypeValue = worksTypeValue;
    }
}
