package com.amap.api.maps.model;

/** Stand-in for AMap's MarkerOptions: what a new marker starts with. */
public final class MarkerOptions {
    String title;
    boolean visible = true;
    /**
     * Kept but never read by the marker, so markers can't be dragged here, unlike AMap.
     */
    boolean draggable;
    BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
