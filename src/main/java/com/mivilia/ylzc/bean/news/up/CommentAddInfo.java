package com.mivilia.ylzc.bean.news.up;

/** A new comment on the item bizId of the given type. */
public class CommentAddInfo {
    private String bizId;
    private String type;
    private String content;

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
