/*
 * Holds a search result's names, address and location, plus a list of child places, each with its
 * own sname and location. Only the child list can be changed after creation, through setChildren.
 */
package com.mivilia.ylzc.bean.commonality;

import java.util.List;

/** A place found by a map search (POI); location is "longitude,latitude". */
public class AdressItem {
    private String name;
    private String pname;
    private String cityname;
    private String adname;
    private String address;
    private String location;
    private List<AddressChildrenBean> children;

    public String getName() {
        return name;
    }

    public String getPname() {
        return pname;
    }

    public String getCityname() {
        return cityname;
    }

    public String getAdname() {
        return adname;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public List<AddressChildrenBean> getChildren() {
        return children;
    }

    /**
     * The one setter in the class, so the child list can be replaced while every other field stays
     * as received.
     */
    public void setChildren(List<AddressChildrenBean> children) {
        this.children = children;
    }

    /**
     * A place nested under a result: its sname and its own location string.
     */
    public static class AddressChildrenBean {
        private String sname;
        private String location;

        public String getSname() {
            return sname;
        }

        public String getLocation() {
            return location;
        }
    }
}
