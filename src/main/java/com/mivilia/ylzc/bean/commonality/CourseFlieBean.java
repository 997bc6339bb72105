/*
 * A read-only pair of a file's id and its url.
 */
package com.mivilia.ylzc.bean.commonality;

/** An uploaded file. */
public class CourseFlieBean {
    private String fileId;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }
}
