/*
 * Has setters only: callers fill in mobile and type, and nothing in this class reads them back.
 */
package com.mivilia.ylzc.bean.commonality.up;

/**
 * 发送短信验证码的请求：手机号和验证码用途
 */
public class PhoneCodeInfo {

    private String mobile;
    private String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
