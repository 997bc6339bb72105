/*
 * One entry in a list of integral changes: an int change value, a creation time string and a note,
 * with plain accessors only.
 */
package com.mivilia.ylzc.bean.mine;

public class IntegralListBean {

    /**
     * Plain int, so it reads 0 when never set rather than null.
     */
    private int changeValue;
    private String createTime;
    private String note;

    public int getChangeValue() {
        return changeValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNote() {
        return note;
    }

    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
