package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker: an icon fixed to a screen pixel, with a title and an info window;
 * the map view is told of every change and redraws it.
 */
public final class Marker {
    private final Runnable onChange;
    private String title;
    private final boolean visible;
    private final BitmapDescriptor icon;
    private int pixelX;
    private int pixelY;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.title = options.title;
        this.visible = options.visible;
        this.icon = options.icon;
        this.onChange = onChange;
    }

    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
        onChange.run();
    }

    public void setTitle(String title) {
        this.title = title;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isVisible() {
        return visible;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }
}
