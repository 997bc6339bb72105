/*
 * Sign-in state: a continueSign value, an int countIntegral, an isSign flag and a list of per-date
 * entries. Each entry has a date, a dayType, an optional Integer integral, and its own isSign and
 * isToday flags.
 */
package com.mivilia.ylzc.bean.mine;

import java.util.List;

public class MySignInStatusBean {

    /**
     * continueSign is a String while countIntegral is an int, so only countIntegral can be used in
     * arithmetic without parsing.
     */
    private String continueSign;
    private int countIntegral;
    /**
     * Null until set. The getter returns this same list object, so changes made to it through the
     * getter also change this bean.
     */
    private List<DateSignIntegralListDTO> dateSignIntegralList;
    private boolean isSign;

    public String getContinueSign() {
        return continueSign;
    }

    public int getCountIntegral() {
        return countIntegral;
    }

    public List<DateSignIntegralListDTO> getDateSignIntegralList() {
        return dateSignIntegralList;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setContinueSign(String continueSign) {
        this.continueSign = continueSign;
    }

    public void setCountIntegral(int countIntegral) {
        this.countIntegral = countIntegral;
    }

    public void setDateSignIntegralList(List<DateSignIntegralListDTO> dateSignIntegralList) {
        this.dateSignIntegralList = dateSignIntegralList;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public static class DateSignIntegralListDTO {

        private String date;
        private int dayType;
        /**
         * A boxed Integer, so it can be null for a date with no value. Unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer integral;
        /**
         * The accessors for the two flags differ: isIsSign and setIsSign keep the is prefix, while
         * isToday and setToday drop it.
         */
        private boolean isSign;
        private boolean isToday;

        public String getDate() {
            return date;
        }

        public int getDayType() {
            return dayType;
        }

        public Integer getIntegral() {
            return integral;
        }

        public boolean isIsSign() {
            return isSign;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
