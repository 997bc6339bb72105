package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeResult (address to point). The code only receives it in a listener
 * method and never asks for a forward geocode, so it carries nothing.
 */
public class GeocodeResult {
}
