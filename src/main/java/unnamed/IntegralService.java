/*
 * Retrofit turns each method into an HTTP call. The caller's token is sent in the Authorization
 * header, and each call returns an ApiCall of the answer bean. Paths are relative to the Retrofit
 * base URL, except where @Url supplies the whole address.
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Sign-in points and the points shop, called through {@link IntegralApi}. */
public interface IntegralService {
    /**
     * Answers only a code and a message, with no payload.
     */
    @POST("memberSign/signIn")
    ApiCall<ResponseBean> signIn(@Header("Authorization") String token);

    @GET("memberSign/status")
    ApiCall<ResponseBean<MySignInStatusBean>> getSignInStatus(@Header("Authorization") String token);

    @GET("memberIntegral/info")
    ApiCall<ResponseBean<IntegralDetailsBean>> getIntegralDetails(@Header("Authorization") String token);

    @GET("memberIntegral/list")
    ApiCall<ResponseRowBean<List<IntegralListBean>>> getIntegralList(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    @GET
    ApiCall<ResponseBean<IntegralShopDetailsBean>> getIntegralShopDetails(@Url String url, @Header("Authorization") String token);

    @GET("integralProduct/list")
    ApiCall<ResponseRowBean<List<IntegralShopBean>>> getIntegralShopList(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * The body is sent as given, so the caller builds the JSON RequestBody.
     */
    @POST("integralOrder/confirm")
    ApiCall<ResponseBean<IntegralShopOrderConfirmBean>> confirmIntegralShopOrder(@Header("Authorization") String token, @Body RequestBody body);

    @GET
    ApiCall<ResponseBean<IntegralShopOrderDetailsBean>> getIntegralShopOrderDetails(@Url String url, @Header("Authorization") String token);

    @GET("integralOrder/list")
    ApiCall<ResponseRowBean<List<IntegralShopOrderBean>>> getIntegralShopOrderList(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * Like confirm, this posts a caller-built body; the answer is the preview, not an order.
     */
    @POST("integralOrder/preview")
    ApiCall<ResponseBean<IntegralShopOrderPreviewBean>> previewIntegralShopOrder(@Header("Authorization") String token, @Body RequestBody body);
}
