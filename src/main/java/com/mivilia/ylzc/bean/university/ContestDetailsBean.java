/*
 * Carries the full set of values for one contest: text for title, content, sponsor, contact,
 * address and coordinates, time strings for start, end and deadline, counts for applies, recruits
 * and views, two flags, and a status held as a TypeCodeBean. Every member is a plain field with a
 * getter and a setter that store and return values unchanged, with no checks across fields.
 * ContestListBean has a subset of these fields with the same names and types, so values can be
 * copied field for field between the two.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class ContestDetailsBean {


    private String address;
    /**
     * applyCount, recruitCount and viewCount are primitive ints that read 0 until set, and nothing
     * here keeps applyCount at or below recruitCount or any count non-negative.
     */
    private int applyCount;
    private String city;
    private String content;
    private String cover;
    /**
     * All times are strings; nothing here parses them or checks any order among startTime,
     * deadlineTime and endTime.
     */
    private String deadlineTime;
    private String detailImage;
    private String endTime;
    private String eventWorkId;
    private String id;
    /**
     * Both flags are primitive and read false until their setters run.
     */
    private boolean isApply;
    private boolean isUploadWorks;
    /**
     * Latitude and longitude are strings, so they must be parsed before numeric use, and nothing
     * here checks their format or range.
     */
    private String latitude;
    private String linkman;
    private String longitude;
    private String mobile;
    private int recruitCount;
    private String resultImage;
    private String sponsor;
    private String startTime;

    /**
     * Null until setStatus is called, so code reading a value from it has to guard against null.
     */
    private TypeCodeBean status;
    private String title;
    private int viewCount;

    public String getAddress() {
        return address;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEventWorkId() {
        return eventWorkId;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRecruitCount() {
        return recruitCount;
    }

    public String getResultImage() {
        return resultImage;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the stored reference itself, so changes made to it show in this object.
     */
    public TypeCodeBean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * The accessors for isApply are named isIsApply and setIsApply, so tools using JavaBeans
     * naming see the property as isApply, not apply.
     */
    public boolean isIsApply() {
        return isApply;
    }

    /**
     * Same naming as isIsApply: the bean property seen through these accessors is isUploadWorks.
     */
    public boolean isIsUploadWorks() {
        return isUploadWorks;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventWorkId(String eventWorkId) {
        this.eventWorkId = eventWorkId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }

    public void setIsUploadWorks(boolean isUploadWorks) {
        this.isUploadWorks = isUploadWorks;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRecruitCount(int recruitCount) {
        this.recruitCount = recruitCount;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(TypeCodeBean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
