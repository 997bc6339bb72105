/*
 * Holds the data for a user's home page: avatar, nickname, motto, fan and follow counts, follow
 * state, sex and a nested school record. Getters and setters pass values through unchanged.
 */
package com.mivilia.ylzc.bean.user;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class UserHomeDetailBean {

    private String avatar;
    /**
     * Both counts start at 0, so a profile whose counts were never set shows zero fans and zero
     * follows.
     */
    private int fansCount;
    private int followCount;
    private String id;

    /**
     * isFollow is a String here, not a boolean, so callers compare its text, and it is null until
     * set. The field is declared below these two methods, which Java allows with no effect on
     * behavior.
     */
    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    private String isFollow;
    private String motto;
    private String nickname;
    private SchoolInfoDTD schoolInfo;
    private TypeCodeBean sex;

    public String getAvatar() {
        return avatar;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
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

    public TypeCodeBean getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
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

    public void setSex(TypeCodeBean sex) {
        this.sex = sex;
    }

    /**
     * Unlike the school records in the other beans, this one holds only schoolName and no
     * schoolCode.
     */
    public static class SchoolInfoDTD {

        private String schoolName;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
