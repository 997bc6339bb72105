/*
 * A label and value pair with a picked flag. The two-argument constructor delegates to the
 * three-argument one with chose set to false. chose is the only field with a setter.
 */
package com.mivilia.ylzc.bean.commonality;

/** One entry of a dictionary; chose marks the picked one. */
public class DictListByTypeBean {
    private String dictLabel;
    private String dictValue;
    private boolean chose;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public DictListByTypeBean() {
    }

    /**
     * A new entry starts out unpicked. Only setChose changes that later.
     */
    public DictListByTypeBean(String dictLabel, String dictValue) {
        this(dictLabel, dictValue, false);
    }

    /**
     * All three fields are set here. The label and value cannot change after construction.
     */
    public DictListByTypeBean(String dictLabel, String dictValue, boolean chose) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
        this.chose = chose;
    }
}
