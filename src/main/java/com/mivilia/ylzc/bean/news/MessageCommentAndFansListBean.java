/*
 * Models one entry of a combined comment and follower message list, mixing comment fields, follow
 * fields and the sender's profile in one type. itemType is the only field outside the key list and
 * is what the list adapter reads through getItemType, so it must be set before the row is bound,
 * or it stays 0. Other fields map keys of the same name, and getters return the stored values
 * unchanged.
 */
package com.mivilia.ylzc.bean.news;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row in a combined comment/fans message list. itemType decides how the row is shown through
 * MultiItemEntity.
 */
public class MessageCommentAndFansListBean implements MultiItemEntity {

    /**
     * commentId :
     * commentType : {"code":"","name":""}
     * content :
     * cover :
     * createTime :
     * createUser :
     * createUserInfo : {"avatar":"","id":"","mySelf":false,"nickname":"","schoolInfo":{"schoolCode":"","schoolName":""}}
     * followType : {"code":"","name":""}
     * id :
     * isRead :
     * mySelf :
     * productionId :
     * replyId :
     * title :
     * type : {"code":"","name":""}
     * userId :
     */

    private String commentId;
    /**
     * commentType, followType and type are three separate code and name objects per the key list;
     * each is stored independently and is null when its key is absent.
     */
    private TypeCodeBean commentType;
    private String content;
    private String cover;
    private String createTime;
    private String createUser;
    private CreateUserInfoDTO createUserInfo;
    private TypeCodeBean followType;
    private String id;
    /**
     * Named isRead, so the accessors come out as isIsRead and setIsRead; the key list shows isRead
     * with an empty value, while here it is a primitive that reads false when absent.
     */
    private boolean isRead;
    /**
     * Absent from the key list, so unless the source sends it a caller must assign it with
     * setItemType; left unset it is 0, and getItemType then returns 0.
     */
    private int itemType;
    /**
     * mySelf appears here and again inside CreateUserInfoDTO; the two are separate fields and
     * nothing keeps them equal.
     */
    private boolean mySelf;
    private String productionId;
    private String replyId;
    private String title;
    private TypeCodeBean type;
    private String userId;


    public String getCommentId() {
        return commentId;
    }

    public TypeCodeBean getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public CreateUserInfoDTO getCreateUserInfo() {
        return createUserInfo;
    }

    public TypeCodeBean getFollowType() {
        return followType;
    }

    public String getId() {
        return id;
    }

    /**
     * Implements MultiItemEntity by returning the stored itemType unchanged, so the row's layout
     * follows whatever setItemType last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getTitle() {
        return title;
    }

    public TypeCodeBean getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentType(TypeCodeBean commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserInfo(CreateUserInfoDTO createUserInfo) {
        this.createUserInfo = createUserInfo;
    }

    public void setFollowType(TypeCodeBean followType) {
        this.followType = followType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(TypeCodeBean type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nested static type for the createUserInfo object; it needs no outer instance and is separate
     * from the person type used in CommentBean.
     */
    public static class CreateUserInfoDTO {
        /**
         * avatar :
         * id :
         * mySelf : false
         * nickname :
         * schoolInfo : {"schoolCode":"","schoolName":""}
         */

        private String avatar;
        private String id;
        /**
         * motto is not in the key list above; it is held like the other strings and stays null
         * when the source omits it.
         */
        private String motto;
        /**
         * Primitive, so a missing key reads false through isMySelf.
         */
        private boolean mySelf;
        private String nickname;
        /**
         * Null when schoolInfo is absent, so read its code or name only after a null check.
         */
        private SchoolInfoDTO schoolInfo;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getMotto() {
            return motto;
        }

        public String getNickname() {
            return nickname;
        }

        public SchoolInfoDTO getSchoolInfo() {
            return schoolInfo;
        }

        public boolean isMySelf() {
            return mySelf;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public void setMySelf(boolean mySelf) {
            this.mySelf = mySelf;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSchoolInfo(SchoolInfoDTO schoolInfo) {
            this.schoolInfo = schoolInfo;
        }

        /**
         * Nested one level deeper for the schoolInfo object, holding its code and name as plain
         * strings.
         */
        public static class SchoolInfoDTO {
            /**
             * schoolCode :
             * schoolName :
             */

            private String schoolCode;
            private String schoolName;

            public String getSchoolCode() {
                return schoolCode;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolCode(String schoolCode) {
                this.schoolCode = schoolCode;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }
    }
}
