/*
 * Holds two string values, a business id and a type, each set and read through a plain setter and
 * getter with no checks, so either reads null until set.
 */
package com.mivilia.ylzc.bean.news.up;

public class AddCollectInfo{

    private String bizId;
    private String type;

    public String getBizId() {
        return bizId;
    }

    public String getType() {
        return type;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
