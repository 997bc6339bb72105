package com.amap.api.location;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the AMap stand-ins, not an AMap class: the position this machine reports, the setting
 * that stands for the device's location. It is the JSON object in the system property
 * "amap.location" when set, else location.json beside this class (latitude, longitude, province,
 * city, cityCode, district, address, aoiName). The search stand-ins take the city and the one
 * known place from it.
 */
public final class LocationSetting {
    private LocationSetting() {
    }

    public static AMapLocation read() {
        try {
            String json = System.getProperty("amap.location");
            if (json == null) {
                try (InputStream in = LocationSetting.class.getResourceAsStream("location.json")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    json = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            JSONObject setting = new JSONObject(json);
            AMapLocation location = new AMapLocation("setting");
            location.setLatitude(setting.getDouble("latitude"));
            location.setLongitude(setting.getDouble("longitude"));
            location.setProvince(setting.optString("province"));
            location.setCity(setting.optString("city"));
            location.setCityCode(setting.optString("cityCode"));
            location.setDistrict(setting.optString("district"));
            location.setAddress(setting.optString("address"));
            location.setAoiName(setting.optString("aoiName"));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (Exception e) {
            throw new IllegalStateException("location setting unreadable", e);
        }
    }
}
