package com.mivilia.ylzc.bean.commonality;

/** A province, city or district; chose marks the picked one. */
public class AreaBean {
    private String code;
    private String name;
    private boolean chose;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
