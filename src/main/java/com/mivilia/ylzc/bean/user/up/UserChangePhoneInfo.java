/*
 * Mutable pair of Strings, a new mobile number and a verification code, with getters and setters
 * and no validation; unset fields stay null.
 */
package com.mivilia.ylzc.bean.user.up;

public class UserChangePhoneInfo {

    private String newMobile;
    private String verificationCode;

    public String getNewMobile() {
        return newMobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
