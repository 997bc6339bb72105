/*
 * Holds a user's account details as a plain data holder: profile text and images, contact fields,
 * birthday and creation time as strings, a points total as an int, sex as a TypeCodeBean and a
 * verifier flag. Setters store values unchanged and getters return them unchanged, so no format
 * check is made on email, mobile or birthday here.
 */
package com.mivilia.ylzc.bean.user;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

public class UserDetailBean {

    private String avatar;
    private String background;
    /**
     * Kept as text, so any age or date comparison needs the caller to parse it.
     */
    private String birthday;
    private String city;
    private String createTime;
    private String email;
    private String id;
    /**
     * Starts at 0 and accepts any int, negative included; no bounds are applied.
     */
    private int integral;
    /**
     * Defaults to false. Its getter is isVerifier() and its setter setVerifier, so bean-style
     * tools name the property verifier rather than isVerifier.
     */
    private boolean isVerifier;
    private String mobile;
    private String motto;
    private String nickname;
    /**
     * Null until set; read its contents only after a null check.
     */
    private TypeCodeBean sex;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMotto() {
        return motto;
    }

    public String getNickname() {
        return nickname;
    }

    public TypeCodeBean getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }

    public boolean isVerifier() {
        return isVerifier;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(TypeCodeBean sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifier(boolean verifier) {
        isVerifier = verifier;
    }
}
