/*
 * Answers every search from the location saved by LocationSetting and makes no network request, so
 * a result holds at most one POI. The result is posted to the main looper, so it goes to whatever
 * listener is set when the posted task runs, not the one set when searchPOIAsyn was called.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Stand-in for AMap's PoiSearch (AMap's server can't be had): searches the one place this machine
 * knows, the aoi of the location setting. It is found when the keyword is empty or in its name or
 * address, the city is empty or its own, and it lies within the bound; only page 1 holds it. The
 * answer comes on the main thread with code 1000, as the SDK's does.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null || query == null) {
            throw new AMapException("context or query is null");
        }
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        AMapLocation known = LocationSetting.read();
        LatLonPoint point = new LatLonPoint(known.getLatitude(), known.getLongitude());
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        String name = known.getAoiName() == null ? "" : known.getAoiName();
        String address = known.getAddress() == null ? "" : known.getAddress();
        // Query's category takes no part in this match, unlike the SDK, which limits results to
        // that POI type. Neither distance-sort flag is ever read, and a page number of 0 or below
        // counts as page 1.
        boolean found = query.getPageNum() <= 1
                && (keyword.isEmpty() || name.contains(keyword) || address.contains(keyword))
                && (query.getCity() == null || query.getCity().isEmpty() || query.getCity().equals(known.getCity()))
                && (bound == null || bound.getCenter().distanceTo(point) <= bound.getRange());
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (found && query.getPageSize() > 0) {
            PoiItem item = new PoiItem(name, point, name, address);
            item.setCityName(known.getCity());
            if (bound != null) {
                item.setDistance((int) Math.round(bound.getCenter().distanceTo(point)));
            }
            pois.add(item);
        }
        final PoiResult result = new PoiResult(query, pois);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    /** What to search: a keyword, a POI type and a city, a page at a time. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    /** A circle around a point, in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range, boolean isDistanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
