/*
 * Represents one comment with its author, its type and an embedded list of replies, filled field
 * by field through setters and read back unchanged through getters. Nothing here relates
 * replyCount to the size of replyList, so the two can differ, and a reader showing a reply number
 * must choose which one to use.
 */
package com.mivilia.ylzc.bean.news;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import java.util.List;

public class CommentBean {

    private String bizId;
    private String content;
    private String createTime;
    private String createUser;
    private CirclePersonBean createUserInfo;
    private String id;
    /**
     * Defaults to 0 when never set, as does replyCount.
     */
    private int postionPageNo;
    private int replyCount;
    /**
     * The getter returns this same list reference, not a copy, so adding to it changes the bean;
     * it is null until setReplyList is called.
     */
    private List<CommentReplyBean> replyList;
    private TypeCodeBean type;

    public String getBizId() {
        return bizId;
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

    public int getPostionPageNo() {
        return postionPageNo;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<CommentReplyBean> getReplyList() {
        return replyList;
    }

    public TypeCodeBean getType() {
        return type;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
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

    public void setPostionPageNo(int postionPageNo) {
        this.postionPageNo = postionPageNo;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyList(List<CommentReplyBean> replyList) {
        this.replyList = replyList;
    }

    public void setType(TypeCodeBean type) {
        this.type = type;
    }
}
