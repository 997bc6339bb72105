/*
 * Holds one activity as a list row reads it: id, title, cover, perCapita and tags. With no setters
 * and no constructor, only reflection, such as a JSON parser, can fill the fields.
 */
package com.mivilia.ylzc.bean.news;

import java.util.List;

/** An activity in a list. */
public class PlayListBean {
    private String id;
    private String title;
    private String cover;
    private String perCapita;
    private List<String> tags;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPerCapita() {
        return perCapita;
    }

    public List<String> getTags() {
        return tags;
    }
}
