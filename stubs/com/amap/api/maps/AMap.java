package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (the native renderer can't run here): keeps the camera, the
 * markers, the my-location layer fed by a LocationSource and the listeners; a drag on the view
 * pans the camera. Camera changes are reported after the move, on the main thread, as on a phone.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    final TextureMapView view;
    private final UiSettings uiSettings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    private int pointX = -1;
    private int pointY = -1;
    private int mapType = MAP_TYPE_NORMAL;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    InfoWindowAdapter infoWindowAdapter;
    private OnMapTouchListener touchListener;
    private OnCameraChangeListener cameraListener;
    private float lastX;
    private float lastY;
    private boolean dragged;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            view.invalidate();
        }
    };

    AMap(TextureMapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    int centerX() {
        return pointX >= 0 ? pointX : view.getWidth() / 2;
    }

    int centerY() {
        return pointY >= 0 ? pointY : view.getHeight() / 2;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /** Enabling asks the LocationSource to start feeding the my-location layer. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    /** The location button: asks the LocationSource for the position again. */
    void relocate() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }

    /**
     * Only the style's showing flag is read, when drawing, so its type never moves the camera,
     * unlike AMap, where a locate or follow type centres the map on the position.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        view.invalidate();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /**
     * The type is only stored, and this stub draws the same plain area for every type, unlike
     * AMap, which switches to satellite imagery and other map kinds.
     */
    public void setMapType(int type) {
        this.mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    /** Puts the camera target at this pixel of the view instead of its centre. */
    public void setPointToCenter(int x, int y) {
        pointX = x;
        pointY = y;
        view.invalidate();
    }

    /**
     * The zoom is taken as given, with no clamping to a zoom range as AMap applies.
     */
    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
        final CameraPosition position = getCameraPosition();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(position);
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                view.markersChanged();
            }
        });
        markers.add(marker);
        view.markersChanged();
        return marker;
    }

    /** A drag pans the camera; the finish is reported when a moved gesture ends. */
    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                Point center = new Point(Math.round(centerX() - (event.getX() - lastX)), Math.round(centerY() - (event.getY() - lastY)));
                target = getProjection().fromScreenLocation(center);
                dragged = true;
                view.invalidate();
                if (cameraListener != null) {
                    cameraListener.onCameraChange(getCameraPosition());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged && cameraListener != null) {
                    cameraListener.onCameraChangeFinish(getCameraPosition());
                }
                dragged = false;
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        cameraListener = null;
        touchListener = null;
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = null;
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
