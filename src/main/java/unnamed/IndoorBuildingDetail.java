/*
 * Extends the map SDK's IndoorBuildingInfo with public, directly assigned fields for floor names
 * and indexes, a center point, identifiers and floor counts; the array and point fields start
 * null.
 */
package unnamed;

import android.graphics.Point;

import com.amap.api.maps.model.IndoorBuildingInfo;

public final class IndoorBuildingDetail extends IndoorBuildingInfo {
    public String[] floorNames = null;
    public Point center = null;
    public int[] floorIndexes = null;

    public String poiId;
    public String buildingId;
    public String buildingName;
    public int floorCount;
    public int defaultFloor;

    public IndoorBuildingDetail() {
    }
}
