package com.mivilia.ylzc.bean.commonality.up;

/**
 * One photo of an upload list: a local file path, or the URL of a photo already uploaded. The
 * screens pass lists of them to each other as JSON.
 */
public class MyPhoto {
    private String path;

    public MyPhoto() {
    }

    public MyPhoto(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
