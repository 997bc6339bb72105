/*
 * Static factory for points-related HTTP calls: each method creates the IntegralService Retrofit
 * interface for the given base URL and returns that service's call object without executing it.
 * Endpoints that return rows use getPagedRetrofit and pass paging in a query map, while
 * single-item endpoints use getRetrofit. The order preview and confirm endpoints send a JSON
 * string supplied by the caller as the request body. The token is forwarded unchanged to every
 * service method.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralListBean;
import com.mivilia.ylzc.bean.mine.IntegralShopBean;
import com.mivilia.ylzc.bean.mine.IntegralShopDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderPreviewBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IntegralApi {
    /**
     * Creates a fresh service instance on each call; this class caches nothing.
     */
    public static ApiCall<ResponseBean> signIn(String baseUrl, String token) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(IntegralService.class)
                .signIn(token);
    }

    /* 用户签到状态 */
    public static ApiCall<ResponseBean<MySignInStatusBean>> getSignInStatus(String baseUrl, String token) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(IntegralService.class)
                .getSignInStatus(token);
    }

    /* （我的）积分详情 */
    public static ApiCall<ResponseBean<IntegralDetailsBean>> getIntegralDetails(String baseUrl, String token) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(IntegralService.class)
                .getIntegralDetails(token);
    }

    /* 积分列表 */
    public static ApiCall<ResponseRowBean<List<IntegralListBean>>> getIntegralList(String baseUrl, String token, String typeId, int pageNum, int pageSize) {
        // typeId is put in the map only when it is non-null, so a null typeId omits that
        // parameter, while pageNum and pageSize are always sent; the map is a HashMap, so entry
        // order is not fixed.
        IntegralService api = RetrofitClient.getPagedRetrofit(baseUrl).create(IntegralService.class);
        Map<String, Object> map = new HashMap<>();
        if (typeId != null) map.put("", typeId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return api.getIntegralList(token, map);
    }

    /* 查询积分商品详情 */
    public static ApiCall<ResponseBean<IntegralShopDetailsBean>> getIntegralShopDetails(String baseUrl, String token, String id) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(IntegralService.class)
                .getIntegralShopDetails(baseUrl + id, token);
    }

    /* 积分商城列表 */
    public static ApiCall<ResponseRowBean<List<IntegralShopBean>>> getIntegralShopList(String baseUrl, String token, int pageNum, int pageSize) {
        IntegralService api = RetrofitClient.getPagedRetrofit(baseUrl).create(IntegralService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return api.getIntegralShopList(token, map);
    }

    /* 积分商城订单确认 */
    public static ApiCall<ResponseBean<IntegralShopOrderConfirmBean>> confirmIntegralShopOrder(String baseUrl, String token, String json) {
        IntegralService api = RetrofitClient.getRetrofit(baseUrl).create(IntegralService.class);
        // The JSON string is sent verbatim as a UTF-8 application/json body, with no parsing or
        // checking here.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(json, mediaType);
        return api.confirmIntegralShopOrder(token, body);
    }

    /* 积分商城订单详情 */
    public static ApiCall<ResponseBean<IntegralShopOrderDetailsBean>> getIntegralShopOrderDetails(String baseUrl, String token, String id) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(IntegralService.class)
                .getIntegralShopOrderDetails(baseUrl + id, token);
    }

    /* 积分商城订单列表 */
    public static ApiCall<ResponseRowBean<List<IntegralShopOrderBean>>> getIntegralShopOrderList(String baseUrl, String token, int pageNum, int pageSize) {
        IntegralService api = RetrofitClient.getPagedRetrofit(baseUrl).create(IntegralService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return api.getIntegralShopOrderList(token, map);
    }

    /* 积分兑换商品预览 */
    public static ApiCall<ResponseBean<IntegralShopOrderPreviewBean>> previewIntegralShopOrder(String baseUrl, String token, String json) {
        IntegralService api = RetrofitClient.getRetrofit(baseUrl).create(IntegralService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(json, mediaType);
        // Builds the body the same way as confirmIntegralShopOrder; only the service method
        // differs.
        return api.previewIntegralShopOrder(token, body);
    }
}
