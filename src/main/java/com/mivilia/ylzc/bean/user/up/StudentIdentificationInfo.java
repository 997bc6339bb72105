/*
 * Plain mutable holder for a student's identification details: an attachment URL, education
 * background, enrollment year, name and school code, all kept as Strings behind matching getters
 * and setters. Nothing is validated or derived, so any field stays null until its setter is
 * called.
 */
package com.mivilia.ylzc.bean.user.up;

public class StudentIdentificationInfo {

    /**
     * Stored exactly as given; nothing here checks that the value is a well-formed URL or that it
     * points anywhere.
     */
    private String attachmentUrl;

    /**
     * 学历
     */
    private String educationBackground;

    /**
     * 入学年份
     */
    private String enrollmentYear;

    /**
     * 姓名
     */
    private String name;

    /**
     * Free-form string that the class never relates to any other field.
     */
    private String schoolCode;

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public String getName() {
        return name;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
}
