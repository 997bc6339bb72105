/*
 * One message in a message list. It carries text, times, read state, a handler URL with
 * parameters, and TypeCodeBean business and sub-message categories. It implements MultiItemEntity
 * from the BaseRecyclerViewAdapterHelper library, so a multi-type adapter can pick a layout from
 * itemType. That value is a plain field set through setItemType and is not derived from
 * msgsCenterType, so whoever builds the list must set it to match.
 */
package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageListBean implements MultiItemEntity {

    private String bizId;
    private String content;
    private String createTime;
    /**
     * handlerParams and handlerUrl are Strings stored as received. Nothing here parses or joins
     * them.
     */
    private String handlerParams;
    private String handlerUrl;
    private String id;
    /**
     * The accessors keep the is prefix in both names, isIsRead and setIsRead. The value defaults
     * to false, so an unset message reads as unread.
     */
    private boolean isRead;
    private String readTime;
    private String receiveId;
    private String title;

    private String author;//来源

    private TypeCodeBean bizType;//业务类型

    private TypeCodeBean msgsCenterType;//子消息类型 -1,1
    private String msgsImageUrl;//消息网络图片地址 可能为空
    private int itemType;//自定义类型 -1=归属于上个消息内容下，需要隐藏时间不显示   1=消息

    public String getAuthor() {
        return author;
    }

    public String getBizId() {
        return bizId;
    }

    public TypeCodeBean getBizType() {
        return bizType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandlerParams() {
        return handlerParams;
    }

    public String getHandlerUrl() {
        return handlerUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored itemType unchanged. Without a setItemType call it is 0, which matches
     * neither of the two values listed on the field.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public TypeCodeBean getMsgsCenterType() {
        return msgsCenterType;
    }

    public String getMsgsImageUrl() {
        return msgsImageUrl;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(TypeCodeBean bizType) {
        this.bizType = bizType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandlerParams(String handlerParams) {
        this.handlerParams = handlerParams;
    }

    public void setHandlerUrl(String handlerUrl) {
        this.handlerUrl = handlerUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * This is the only way itemType changes, so list-building code must call it for each item
     * before the adapter reads getItemType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMsgsCenterType(TypeCodeBean msgsCenterType) {
        this.msgsCenterType = msgsCenterType;
    }

    public void setMsgsImageUrl(String msgsImageUrl) {
        this.msgsImageUrl = msgsImageUrl;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
