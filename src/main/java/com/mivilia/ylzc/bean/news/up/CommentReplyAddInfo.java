package com.mivilia.ylzc.bean.news.up;

/** A new reply to a comment (or to a reply, replyId), addressed to toId. */
public class CommentReplyAddInfo {
    private String commentId;
    private String replyId;
    private String toId;
    private String type;
    private String content;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
