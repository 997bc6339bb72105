/*
 * Holds one saved delivery address as the address list reads it. Every field is read-only except
 * chose, the only value changed after parsing.
 */
package com.mivilia.ylzc.bean.user;

/** A delivery address; isDefault marks the default one, chose the picked one. */
public class UserAddressBean {
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String districtCode;
    private String detailAddress;
    private boolean chose;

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

    public boolean isChose() {
        return chose;
    }

    /**
     * Sets this one address only; clearing chose on the other addresses, to keep a single pick, is
     * up to the caller.
     */
    public void setChose(boolean chose) {
        this.chose = chose;
    }
    /**
     * Declared below the methods; field order has no effect on the getter.
     */
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }
}
