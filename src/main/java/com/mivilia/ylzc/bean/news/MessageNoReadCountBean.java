/*
 * Read-only unread counts.
 */
package com.mivilia.ylzc.bean.news;

/** Unread counts of the message centre. */
public class MessageNoReadCountBean {
    /**
     * Taken as sent rather than summed here, so it need not equal the sum of the four counts
     * below.
     */
    private int totalCount;
    private int noticeCount;
    private int commentCount;
    private int remindCommentCount;
    private int remindFansCount;

    public int getTotalCount() {
        return totalCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getRemindCommentCount() {
        return remindCommentCount;
    }

    public int getRemindFansCount() {
        return remindFansCount;
    }
}
