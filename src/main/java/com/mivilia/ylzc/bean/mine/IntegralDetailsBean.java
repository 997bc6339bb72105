/*
 * Holds the four counts named in the sample comment above the fields. All four are kept as Strings
 * even though the sample values are whole numbers, so callers must parse them before doing any
 * arithmetic.
 */
package com.mivilia.ylzc.bean.mine;

public class IntegralDetailsBean {


    /**
     * aboutExpireIntegralCount : 0
     * integralCount : 350
     * monthExpendIntegralCount : 0
     * monthGetIntegralCount : 0
     */

    private String aboutExpireIntegralCount;
    /**
     * For example, the sample value 350 arrives as the string "350", and Integer.parseInt turns it
     * into 350. A field that was never set is null, and parsing it throws NumberFormatException.
     */
    private String integralCount;
    private String monthExpendIntegralCount;
    private String monthGetIntegralCount;

    public String getAboutExpireIntegralCount() {
        return aboutExpireIntegralCount;
    }

    public String getIntegralCount() {
        return integralCount;
    }

    public String getMonthExpendIntegralCount() {
        return monthExpendIntegralCount;
    }

    public String getMonthGetIntegralCount() {
        return monthGetIntegralCount;
    }

    public void setAboutExpireIntegralCount(String aboutExpireIntegralCount) {
        this.aboutExpireIntegralCount = aboutExpireIntegralCount;
    }

    public void setIntegralCount(String integralCount) {
        this.integralCount = integralCount;
    }

    public void setMonthExpendIntegralCount(String monthExpendIntegralCount) {
        this.monthExpendIntegralCount = monthExpendIntegralCount;
    }

    public void setMonthGetIntegralCount(String monthGetIntegralCount) {
        this.monthGetIntegralCount = monthGetIntegralCount;
    }
}
