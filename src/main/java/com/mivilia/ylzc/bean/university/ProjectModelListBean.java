/*
 * Holds one project drawing or model as a list row reads it: title, cover, school as code and
 * name, view count and author. All fields are read-only and can only be filled by reflection.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.CirclePersonBean;

/** A project drawing or scheme model in a list. */
public class ProjectModelListBean {
    private String id;
    private String title;
    private String cover;
    private String schoolCode;
    private String schoolName;
    /**
     * An int, so it reads 0 when the value is absent.
     */
    private int viewCount;
    private CirclePersonBean createUserInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public CirclePersonBean getCreateUserInfo() {
        return createUserInfo;
    }
}
