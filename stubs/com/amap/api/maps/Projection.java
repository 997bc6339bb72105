package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's Projection: Web Mercator at the camera's zoom (256 pixels a tile), with the
 * camera target at the map's centre point.
 */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * Bearing and tilt play no part here, since this map never rotates or tilts, unlike AMap's
     * Projection, which accounts for both.
     */
    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        return new Point((int) Math.round(map.centerX() + (x(latLng.longitude) - x(map.target.longitude)) * size),
                (int) Math.round(map.centerY() + (y(latLng.latitude) - y(map.target.latitude)) * size));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double wx = x(map.target.longitude) + (point.x - map.centerX()) / size;
        double wy = y(map.target.latitude) + (point.y - map.centerY()) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, wx * 360 - 180);
    }
}
