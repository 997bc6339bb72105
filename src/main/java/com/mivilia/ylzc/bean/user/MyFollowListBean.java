/*
 * Holds one row of the list of followed users: the row id, the followed user's id, a creation
 * time, a follow type and a nested profile with school information. Accessors only read and write
 * fields, with no defaults beyond Java's, so references stay null until set.
 */
package com.mivilia.ylzc.bean.user;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class MyFollowListBean {

    private String createTime;
    /**
     * Null until set, like every other reference field here.
     */
    private TypeCodeBean followType;
    private String id;
    /**
     * Set apart from userInfo.id; nothing here keeps the two in step.
     */
    private String userId;
    private FollowUserInfoDTO userInfo;

    public String getCreateTime() {
        return createTime;
    }

    public TypeCodeBean getFollowType() {
        return followType;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public FollowUserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFollowType(TypeCodeBean followType) {
        this.followType = followType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(FollowUserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Matches the profile class in MyFansListBean field for field, but Java treats the two as
     * unrelated types, so code that handles both lists needs separate paths or a copy step.
     */
    public static class FollowUserInfoDTO {

        private String avatar;
        private String id;
        private String motto;
        private String nickname;
        private SchoolInfoDTD schoolInfo;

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

        public SchoolInfoDTD getSchoolInfo() {
            return schoolInfo;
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

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSchoolInfo(SchoolInfoDTD schoolInfo) {
            this.schoolInfo = schoolInfo;
        }
    }

    /**
     * Holds only two strings; both may be null, so showing a school name needs a null check where
     * it is read.
     */
    public static class SchoolInfoDTD {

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
