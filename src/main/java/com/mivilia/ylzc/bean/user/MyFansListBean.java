/*
 * Holds one row of a fans list: the row's id, the fan's id, a creation time, a follow type and a
 * nested record of the fan's public profile with school information. All members are plain fields
 * behind getters and setters with no checks, so each reference stays null and nothing is derived
 * until it is set.
 */
package com.mivilia.ylzc.bean.user;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class MyFansListBean {

    private String createTime;
    /**
     * Set separately from fansUserInfo.id; the two are not compared, so they can disagree.
     */
    private String fansId;
    private FollowUserInfoDTO fansUserInfo;
    /**
     * Null until set; check it before reading its contents.
     */
    private TypeCodeBean followType;
    private String id;

    public String getCreateTime() {
        return createTime;
    }

    public String getFansId() {
        return fansId;
    }

    public FollowUserInfoDTO getFansUserInfo() {
        return fansUserInfo;
    }

    public TypeCodeBean getFollowType() {
        return followType;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setFansUserInfo(FollowUserInfoDTO fansUserInfo) {
        this.fansUserInfo = fansUserInfo;
    }

    public void setFollowType(TypeCodeBean followType) {
        this.followType = followType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Profile record for the fan. It has the same name and fields as the nested class in
     * MyFollowListBean but is a separate type, so values cannot be assigned across the two beans
     * without copying each field.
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
     * Declared at the outer level of this bean rather than inside FollowUserInfoDTO, so code
     * outside refers to it as MyFansListBean.SchoolInfoDTD.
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
