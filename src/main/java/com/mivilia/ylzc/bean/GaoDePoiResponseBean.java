/*
 * Generic holder for a map POI response: a status string, an info string and a payload of a
 * caller-chosen type T in pois, read and written only through plain accessors.
 */
package com.mivilia.ylzc.bean;

import java.io.Serializable;

/**
 * * 通用 高德地图数据模型分装
 */
public class GaoDePoiResponseBean<T> implements Serializable {

    private T pois;
    private String status;
    private String info;

    public GaoDePoiResponseBean() {
    }

    /**
     * Takes info before status, the reverse of the field order; pois stays null until setPois is
     * called.
     */
    public GaoDePoiResponseBean(String info, String status) {
        this.status = status;
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public T getPois() {
        return pois;
    }

    public String getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPois(T pois) {
        this.pois = pois;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
