package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's TextureMapView (a native map renderer that can't run here): a plain
 * light-green area that draws the markers placed on it and the shown info window, pans on drag,
 * and has a "定位" button when the location button is enabled. No map tiles are drawn.
 */
public class TextureMapView extends FrameLayout {
    private final AMap map;
    private final TextView locationButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;
    private Marker infoMarker;
    private String infoTitle;
    private boolean paused;

    public TextureMapView(Context context) {
        this(context, null);
    }

    /**
     * Only the location button is added, so zoom controls and the logo are never drawn, whatever
     * UiSettings holds, unlike AMap's view, which shows them.
     */
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE3EDDC);
        map = new AMap(this);
        locationButton = new TextView(context);
        locationButton.setText("定位");
        locationButton.setTextColor(Color.DKGRAY);
        locationButton.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        locationButton.setPadding(pad, pad, pad, pad);
        locationButton.setVisibility(GONE);
        locationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.relocate();
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        params.setMargins(pad, pad, pad, pad);
        addView(locationButton, params);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_zoom")) {
            map.target = new LatLng(savedInstanceState.getDouble("amap_lat"), savedInstanceState.getDouble("amap_lng"));
            map.zoom = savedInstanceState.getFloat("amap_zoom");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap_lat", map.target.latitude);
        outState.putDouble("amap_lng", map.target.longitude);
        outState.putFloat("amap_zoom", map.zoom);
    }

    /**
     * onResume and onPause only switch whether touches pan the map, and there is no rendering to
     * start or stop, unlike AMap's view.
     */
    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        map.destroy();
        removeView(infoWindow);
        infoWindow = null;
        infoMarker = null;
    }

    void showLocationButton(boolean show) {
        locationButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** Redraws the markers and asks the adapter for the info window of the marker that shows one. */
    void markersChanged() {
        Marker shown = null;
        for (Marker marker : map.markers) {
            if (marker.isVisible() && marker.isInfoWindowShown()) {
                shown = marker;
            }
        }
        String title = shown == null ? null : shown.getTitle();
        if (shown != infoMarker || (title == null ? infoTitle != null : !title.equals(infoTitle))) {
            removeView(infoWindow);
            infoWindow = shown == null ? null : infoWindowFor(shown);
            if (infoWindow != null) {
                addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            }
            infoMarker = shown;
            infoTitle = title;
        }
        requestLayout();
        invalidate();
    }

    private View infoWindowFor(Marker marker) {
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View view = adapter == null ? null : adapter.getInfoWindow(marker);
        if (view == null && adapter != null) {
            view = adapter.getInfoContents(marker);
        }
        if (view == null && marker.getTitle() != null) {
            TextView text = new TextView(getContext());
            text.setText(marker.getTitle());
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            view = text;
        }
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && infoMarker != null) {
            Bitmap icon = infoMarker.getIcon() == null ? null : infoMarker.getIcon().getBitmap();
            int iconHeight = icon == null ? 0 : icon.getHeight();
            infoWindow.setTranslationX(infoMarker.getPixelX() - infoWindow.getMeasuredWidth() / 2f);
            infoWindow.setTranslationY(infoMarker.getPixelY() - iconHeight - infoWindow.getMeasuredHeight());
        }
    }

    /**
     * The position is drawn as a plain dot whatever the style sets, with no accuracy circle,
     * unlike AMap's my-location layer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.myLocation != null && map.myLocationStyle.isMyLocationShowing()) {
            Point point = map.getProjection().toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(0xFF2F80ED);
            canvas.drawCircle(point.x, point.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
        for (Marker marker : map.markers) {
            if (marker.isVisible() && marker.getIcon() != null) {
                Bitmap icon = marker.getIcon().getBitmap();
                canvas.drawBitmap(icon, marker.getPixelX() - icon.getWidth() / 2f, marker.getPixelY() - icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused) {
            return super.onTouchEvent(event);
        }
        map.onTouch(event);
        return true;
    }
}
