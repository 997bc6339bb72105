/*
 * Small holder for one share choice: an int id, an int image value and a title, all set through
 * the constructor and still changeable through setters.
 */
package com.mivilia.ylzc.bean.commonality.up;

public class ShareInfo {
    private int id;//分享目标
    /**
     * The image value is an int, not a String. The constructor takes it as its second argument.
     */
    private int imageUrl;//图标
    private String shareTitle;//分享标题

    public ShareInfo(int id, int imageUrl, String shareTitle) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.shareTitle = shareTitle;
    }

    public int getId() {
        return id;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
