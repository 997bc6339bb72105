/*
 * Plain data holder for one banner entry: image and video media, a background color, a link with
 * its description and param, a title, a TypeCodeBean type and a boolean flag. The object carries
 * data only and has no logic.
 */
package com.mivilia.ylzc.bean.commonality;

public class BannerBean {

    private String backgroundColor;
    private String bannerImg;
    private String bannerVideo;
    private String id;
    private String linkUrl;
    private String linkeDescribe;
    private String param;
    private String title;
    /**
     * Uses the same TypeCodeBean as the type and status fields of the other beans, so code that
     * handles those values can be shared.
     */
    private TypeCodeBean type;
    /**
     * 允许跳转要携带token
     */
    private boolean isToken;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkeDescribe() {
        return linkeDescribe;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public TypeCodeBean getType() {
        return type;
    }

    public boolean isToken() {
        return isToken;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerVideo(String bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkeDescribe(String linkeDescribe) {
        this.linkeDescribe = linkeDescribe;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The parameter is named token but assigns the is-prefixed field. Without this call the value
     * stays false.
     */
    public void setToken(boolean token) {
        isToken = token;
    }

    public void setType(TypeCodeBean type) {
        this.type = type;
    }
}
