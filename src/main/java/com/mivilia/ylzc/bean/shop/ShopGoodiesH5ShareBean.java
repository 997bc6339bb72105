/*
 * Holds a name, a path string and an array of image url strings for one goods item.
 */
package com.mivilia.ylzc.bean.shop;

/**
 * Description: 分享商品信息
 */
public class ShopGoodiesH5ShareBean {

    /**
     * Getter and setter pass the array reference straight through, so edits to the returned array
     * change this object's contents; it may also be null or empty.
     */
    private String[] imgUrl;
    private String name;
    private String spuPath;

    public String[] getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSpuPath() {
        return spuPath;
    }

    public void setImgUrl(String[] imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpuPath(String spuPath) {
        this.spuPath = spuPath;
    }
}
