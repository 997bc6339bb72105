/*
 * Represents one reply under a comment, with the author in createUserInfo and the addressee in
 * toUserInfo, both of the same person type. Each setter stores its argument as is and each getter
 * returns it, so every reference field starts null and nothing ties commentId, replyId or toId to
 * the person objects.
 */
package com.mivilia.ylzc.bean.news;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class CommentReplyBean {

    private String commentId;
    private String content;
    private String createTime;
    private String createUser;
    /**
     * Same type as toUserInfo, so one display routine can render either side of a reply.
     */
    private CirclePersonBean createUserInfo;
    private String id;
    private String replyId;
    /**
     * toId and toUserInfo are set separately, so one can be filled while the other stays null;
     * code reading the addressee should check both.
     */
    private String toId;
    private CirclePersonBean toUserInfo;
    private TypeCodeBean type;

    private boolean isShowMore;

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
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

    public String getId() {
        return id;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getToId() {
        return toId;
    }

    public CirclePersonBean getToUserInfo() {
        return toUserInfo;
    }

    public TypeCodeBean getType() {
        return type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToUserInfo(CirclePersonBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(TypeCodeBean type) {
        this.type = type;
    }
}
