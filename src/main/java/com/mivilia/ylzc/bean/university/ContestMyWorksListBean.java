/*
 * Holds one contest work as a list row reads it: a read-only subset of ContestMyWorksDetailsBean
 * plus eventInfo. eventInfo carries the work's contest as a full ContestListBean rather than as an
 * id.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;

/** A contest work in a list, with its contest. */
public class ContestMyWorksListBean {
    private String id;
    private String title;
    private String cover;
    private int viewCount;
    private int voteCount;
    private CirclePersonBean createUserInfo;
    private ContestListBean eventInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public CirclePersonBean getCreateUserInfo() {
        return createUserInfo;
    }

    public ContestListBean getEventInfo() {
        return eventInfo;
    }
}
