/*
 * Holds the summary values of a contest: id, title, cover, start, end and deadline time strings, a
 * TypeCodeBean status, and apply, recruit and view counts. Its fields carry the same names and
 * types as the matching ones in ContestDetailsBean, so one can be filled from the other field for
 * field; each accessor just stores or returns its value.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class ContestListBean {


    /**
     * Counts are primitive ints and read 0 until set; nothing here keeps them non-negative.
     */
    private int applyCount;
    private String cover;
    private String deadlineTime;
    private String endTime;
    private String id;
    private int recruitCount;
    private String startTime;

    /**
     * Null until setStatus is called, so callers must check it before reading from it.
     */
    private TypeCodeBean status;
    private String title;
    private int viewCount;

    public int getApplyCount() {
        return applyCount;
    }

    public String getCover() {
        return cover;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getRecruitCount() {
        return recruitCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public TypeCodeBean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecruitCount(int recruitCount) {
        this.recruitCount = recruitCount;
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
