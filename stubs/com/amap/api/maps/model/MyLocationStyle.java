package com.amap.api.maps.model;

/** Stand-in for AMap's MyLocationStyle: how the map's my-location layer behaves. */
public final class MyLocationStyle {
    /**
     * The map never reads this type, so it changes nothing here, unlike AMap.
     */
    private int myLocationType = 1;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
