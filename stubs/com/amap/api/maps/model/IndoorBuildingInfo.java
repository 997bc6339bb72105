package com.amap.api.maps.model;

/**
 * Stand-in for AMap's IndoorBuildingInfo (the map SDK can't run here): the indoor-map building
 * record; the code only extends it, so it holds the active floor alone.
 */
public class IndoorBuildingInfo {
    public String activeFloorName;
    public int activeFloorIndex;
}
