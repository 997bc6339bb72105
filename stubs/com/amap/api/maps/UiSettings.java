package com.amap.api.maps;

/** Stand-in for AMap's UiSettings: the map's controls; the location button is shown by the view. */
public final class UiSettings {
    private final TextureMapView view;
    boolean rotateGesturesEnabled = true;
    boolean zoomControlsEnabled = true;
    int logoPosition;

    UiSettings(TextureMapView view) {
        this.view = view;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        view.showLocationButton(enabled);
    }
}
