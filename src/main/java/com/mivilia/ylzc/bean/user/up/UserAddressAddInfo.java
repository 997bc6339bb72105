/*
 * Has every field of UserAddressBean except chose, each with a getter and a setter, so an edit can
 * copy a saved address across field by field and then set id. The object goes out as the request
 * body. Nothing here checks that districtCode belongs to the province, city and district names.
 */
package com.mivilia.ylzc.bean.user.up;

/**
 * Request body for adding or editing a delivery address. id is set only when editing; the area
 * names and districtCode come from the area picker.
 */
public class UserAddressAddInfo {

    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    /**
     * Sent next to the three names, and the two have to describe the same area, e.g. the code of
     * the district named in district.
     */
    private String districtCode;
    private String detailAddress;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Named setDefault, not setIsDefault, to pair with the isDefault() getter.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
