package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Stand-in for AMap's GeocodeSearch (AMap's server can't be had): names a point from the place
 * of the location setting, the one place this machine knows. A point within the query radius of
 * it gets its address; any other point gets the setting's city and its own coordinates. The
 * answer comes on the main thread with code 1000, as the SDK's does.
 */
public class GeocodeSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        AMapLocation known = LocationSetting.read();
        LatLonPoint point = query.getPoint();
        String formatAddress = point.distanceTo(new LatLonPoint(known.getLatitude(), known.getLongitude())) <= query.getRadius()
                ? known.getAddress()
                : known.getCity() + String.format(Locale.US, "(%.6f,%.6f)", point.getLatitude(), point.getLongitude());
        final RegeocodeResult result = new RegeocodeResult(query,
                new RegeocodeAddress(formatAddress, known.getProvince(), known.getCity(), known.getCityCode(), known.getDistrict()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }
}
