/*
 * Holds one recommended user: two follow flags and a nested profile with school information. The
 * flags are plain booleans that start false, and the profile stays null until setUserInfo is
 * called.
 */
package com.mivilia.ylzc.bean.user;

public class RecommendFirendsListBean {

    /**
     * The accessors are isFollow() and setFollow, so JavaBeans-style tools see a property named
     * follow while the field is named isFollow; code that maps by field name and code that maps by
     * property name use different keys.
     */
    private boolean isFollow;
    /**
     * Independent of isFollow, so all four combinations of the two flags can be stored.
     */
    private boolean isFollowedMe;
    private FollowUserInfoDTO userInfo;

    public FollowUserInfoDTO getUserInfo() {
        return userInfo;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFollowedMe() {
        return isFollowedMe;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowedMe(boolean followedMe) {
        isFollowedMe = followedMe;
    }

    public void setUserInfo(FollowUserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A third copy of the same profile shape, again a separate type from those in the fans and
     * follow beans.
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
