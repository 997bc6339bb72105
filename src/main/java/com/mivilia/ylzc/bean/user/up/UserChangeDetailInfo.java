/*
 * Mutable holder for profile fields (avatar, background, birthday, city, motto, nickname, sex and
 * a spare mobile), all Strings with plain getters and setters and no checks. A field left unset
 * stays null. Avatar and background each come as a value plus a separate Id string, and the class
 * stores the two independently, so keeping each pair consistent is up to whoever fills the object.
 */
package com.mivilia.ylzc.bean.user.up;

public class UserChangeDetailInfo {

    private String avatar;
    private String avatarId;
    private String background;
    private String backgroundId;
    /**
     * Kept as a raw String; no date format is parsed or enforced here.
     */
    private String birthday;
    private String city;
    private String motto;
    private String nickname;
    private String sex;
    /**
     * Held apart from any primary number, with no format check applied.
     */
    private String spareMobile;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getBackground() {
        return background;
    }

    public String getBackgroundId() {
        return backgroundId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getMotto() {
        return motto;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getSpareMobile() {
        return spareMobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundId(String backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSpareMobile(String spareMobile) {
        this.spareMobile = spareMobile;
    }
}
