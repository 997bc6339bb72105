/*
 * Sign-up request filled through setters. eventId is write-only, while name, mobile, email and
 * schoolCode also have getters, so the form's entries can be read back from the same object. No
 * field is checked here; empty or malformed values reach the request as given.
 */
package com.mivilia.ylzc.bean.university.up;

/**
 * Contest sign-up form, sent as JSON to eventApply.
 */
public class ContestEnlistInfo {

    private String eventId;//赛事id
    private String name;//姓名
    private String mobile;//电话
    private String email;//邮箱
    private String schoolCode;//学校

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
}
