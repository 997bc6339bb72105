/*
 * A read-only pair of a school's code and name.
 */
package com.mivilia.ylzc.bean.commonality;

/** A university. */
public class UniversitySchoolListBean {
    private String schoolCode;
    private String schoolName;

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
