/*
 * Implements MultiItemEntity. getItemType picks the row layout, and the rest is the reviewer's id,
 * nickname and avatar, the text, the time and the picture URLs.
 */
package com.mivilia.ylzc.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** A review with its pictures; itemType is how many pictures the row shows. */
public class CommentImageListBean implements MultiItemEntity {
    private String memberId;
    private String memberNickname;
    private String memberAvatar;
    private String content;
    private String createTime;
    private List<String> attachmentList;
    /**
     * Not computed from attachmentList here. It stays 0 until a caller sets it from the picture
     * count.
     */
    private int itemType;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
