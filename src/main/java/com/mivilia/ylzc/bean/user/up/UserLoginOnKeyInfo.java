/*
 * Mutable holder of four Strings: an access token, device vendor, push token and source type,
 * exposed through plain getters and setters. Nothing is validated or derived; the class only
 * carries what callers set, and unset fields remain null.
 */
package com.mivilia.ylzc.bean.user.up;

public class UserLoginOnKeyInfo {

    private String accessToken;
    private String deviceVendor;
    private String pushToken;
    private String sourceType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
