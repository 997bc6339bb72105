package com.mivilia.ylzc.database.address;

import org.litepal.crud.LitePalSupport;

/**
 * One picked address of the map screen's search history, stored with LitePal: the place's title
 * and address, its city and city code, and its point as text.
 */
public class HistoryAddressentDb extends LitePalSupport {
    private String title;
    private String adress;
    private String cityname;
    private String latitude;
    private String longitude;
    private String citycode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
