/*
 * Carries one row of a lease list: cover, title, price and deposit as text plus main and sub tag
 * lists, a subset of the keys in LeaseDetailsBean. Getters return the stored values as set, so
 * absent keys give null.
 */
package com.mivilia.ylzc.bean.news;

import java.util.List;

public class LeaseListBean {


    /**
     * cover : string
     * deposit : string
     * id : string
     * mainTags : ["string"]
     * price : string
     * subTags : ["string"]
     * title : string
     */

    private String cover;
    private String deposit;
    private String id;
    private String price;
    private String title;
    /**
     * Both tag lists are handed back by reference and stay null rather than empty when unset, so a
     * caller iterating them must check for null first.
     */
    private List<String> mainTags;
    private List<String> subTags;

    public String getCover() {
        return cover;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public List<String> getMainTags() {
        return mainTags;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getSubTags() {
        return subTags;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainTags(List<String> mainTags) {
        this.mainTags = mainTags;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubTags(List<String> subTags) {
        this.subTags = subTags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
