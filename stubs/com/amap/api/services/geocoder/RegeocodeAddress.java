package com.amap.api.services.geocoder;

/** Stand-in for AMap's RegeocodeAddress: the named place a reverse geocode found. */
public class RegeocodeAddress {
    /**
     * Only these five fields are held, while AMap's RegeocodeAddress also carries township,
     * streets, nearby POIs and more.
     */
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;

    public RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }
}
