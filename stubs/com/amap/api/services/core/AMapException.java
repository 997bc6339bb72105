package com.amap.api.services.core;

/** Stand-in for AMap's search AMapException: a failed search call. */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
