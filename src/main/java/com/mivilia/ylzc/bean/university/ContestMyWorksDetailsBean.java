/*
 * Holds one contest work as its details page reads it: the work's text, cover and images, its
 * author and school, and its view and vote counts. Only voteCount and voteToday have setters, so
 * these two are the only values that can change in place after parsing.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import java.util.List;

/** A contest work in full; voteToday: the user has voted for it today. */
public class ContestMyWorksDetailsBean {
    private String id;
    private String eventId;
    private String title;
    private String content;
    private String cover;
    private List<String> attachmentList;
    private String createTime;
    private CirclePersonBean createUserInfo;
    private String schoolCode;
    private String schoolName;
    private int viewCount;
    private int voteCount;
    private boolean voteToday;

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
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

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    /**
     * Sets the count alone, since voteToday has its own setter. A caller recording a vote changes
     * both, e.g. voteCount 5 to 6 and voteToday false to true.
     */
    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public boolean isVoteToday() {
        return voteToday;
    }

    public void setVoteToday(boolean voteToday) {
        this.voteToday = voteToday;
    }
}
