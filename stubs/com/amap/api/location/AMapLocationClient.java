/*
 * Reports no sensed position, unlike the SDK's client: each fix is the fixed one that
 * LocationSetting reads, and only a missing location permission changes it. The option's location
 * mode and active wifi scan never affect the result.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient (location is a device and AMap's service): reports the
 * position that LocationSetting gives, on the main thread, once or every interval. As the SDK does,
 * it refuses to be made before the privacy terms are shown and agreed, and reports error 12 while
 * the app holds no location permission.
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location;
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                location = new AMapLocation("");
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                location.setErrorInfo("缺少定位权限");
            } else {
                location = LocationSetting.read();
                if (!option.isNeedAddress()) {
                    location.setAddress(null);
                    location.setAoiName(null);
                }
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("请先调用 updatePrivacyShow 与 updatePrivacyAgree 完成隐私合规");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
