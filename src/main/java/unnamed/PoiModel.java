package unnamed;

import com.mivilia.ylzc.bean.GaoDePoiResponseBean;
import com.mivilia.ylzc.bean.commonality.AdressItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The place searches of ApiService2 ("around" and "text" of the place API under
 * {@link #placeUrl()}), ten a page with their sub-places. The screen keeps points as
 * "latitude,longitude"; the API takes "longitude,latitude", so they are turned round here. A failure
 * reaches the callback as a bean with status "0" and the message that ExceptionHandle makes of it.
 */
public class PoiModel {
    public static final int PAGE_SIZE = 10;
    public static final int RADIUS = 3000;

    public static String placeUrl() {
        return ApiConfig.SERVER_URL + "v3/place/";
    }

    public CompositeDisposable searchNearby(String latLng, int page, RequestRunner.Callback<GaoDePoiResponseBean<List<AdressItem>>> callback) {
        Map<String, Object> map = pageQuery(page, latLng);
        map.put("radius", RADIUS);
        return run(service().searchNearbyPois(map), callback);
    }

    public CompositeDisposable searchKeyword(String keyword, int page, String city, String latLng,
                                    RequestRunner.Callback<GaoDePoiResponseBean<List<AdressItem>>> callback) {
        Map<String, Object> map = pageQuery(page, latLng);
        map.put("keywords", keyword);
        if (city != null) {
            map.put("city", city);
        }
        return run(service().searchPoisByText(map), callback);
    }

    private static ApiService2 service() {
        return RetrofitClient.getRetrofit(placeUrl()).create(ApiService2.class);
    }

    private static Map<String, Object> pageQuery(int page, String latLng) {
        Map<String, Object> map = new HashMap<>();
        map.put("offset", PAGE_SIZE);
        map.put("page", page);
        map.put("extensions", "all");
        if (latLng != null && latLng.contains(",")) {
            String[] parts = latLng.split(",");
            map.put("location", parts[1].trim() + "," + parts[0].trim());
        }
        return map;
    }

    private static CompositeDisposable run(io.reactivex.Observable<GaoDePoiResponseBean<List<AdressItem>>> call,
                                  RequestRunner.Callback<GaoDePoiResponseBean<List<AdressItem>>> callback) {
        return RequestRunner.run(call, (message, code) -> new GaoDePoiResponseBean<>(message, "0"), callback);
    }
}
