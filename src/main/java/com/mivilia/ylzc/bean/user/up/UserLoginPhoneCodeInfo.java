/*
 * Mutable holder of six Strings for a phone-and-code login: city, device vendor, mobile, push
 * token, source type and verification code. It shares deviceVendor, pushToken and sourceType with
 * UserLoginOnKeyInfo but carries a mobile number and code where that class carries an access
 * token. No field is validated, and unset ones stay null.
 */
package com.mivilia.ylzc.bean.user.up;

public class UserLoginPhoneCodeInfo {

    private String city;
    private String deviceVendor;
    private String mobile;
    private String pushToken;
    private String sourceType;
    private String verificationCode;

    public String getCity() {
        return city;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
