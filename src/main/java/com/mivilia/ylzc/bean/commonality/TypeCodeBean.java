package com.mivilia.ylzc.bean.commonality;

/** A coded value as the server sends it: {code, desc}, e.g. {"AWAIT_PAY", "待付款"}. */
public class TypeCodeBean {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
