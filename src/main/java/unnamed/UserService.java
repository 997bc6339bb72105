/*
 * Declares the user's HTTP calls for Retrofit: each annotated method maps to one request whose
 * relative path resolves against the base URL the service was built with, and most of them send
 * the caller's token in the Authorization header. Each returns an ApiCall wrapping the decoded
 * response bean. Calls with a body take a RequestBody the caller has already built, so the caller
 * chooses the JSON and its media type.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.bean.user.MyOrderCountBean;
import com.mivilia.ylzc.bean.user.RecommendFirendsListBean;
import com.mivilia.ylzc.bean.user.UserAddressBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The user's own calls, made through {@link UserApi}. */
public interface UserService {
    @GET
    ApiCall<ResponseRowBean<List<MyFollowListBean>>> getFollowList(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> params);

    @GET("member/orderCount")
    ApiCall<ResponseBean<MyOrderCountBean>> getMyOrderCount(@Header("Authorization") String token);

    @GET("memberFollow/recommendList")
    ApiCall<ResponseBean<List<RecommendFirendsListBean>>> getRecommendFriends(@Header("Authorization") String token);

    /**
     * The address to save is sent as the caller's prebuilt RequestBody, and the answer is a
     * ResponseBean with no data type.
     */
    @POST("memberReceiveAddress")
    ApiCall<ResponseBean> postUserAddress(@Header("Authorization") String token, @Body RequestBody body);

    @GET("memberReceiveAddress/list")
    ApiCall<ResponseBean<List<UserAddressBean>>> getUserAddresses(@Header("Authorization") String token);

    @POST("member/update")
    ApiCall<ResponseBean> postUserEdit(@Header("Authorization") String token, @Body RequestBody body);

    /** The address is the URL UserApi was given, e.g. BASE_URL + "memberReceiveAddress/" + id. */
    @DELETE("./")
    ApiCall<ResponseBean> deleteUserAddress(@Header("Authorization") String token);

    @POST("member/setting")
    ApiCall<ResponseBean> postUserSetting(@Header("Authorization") String token, @Body RequestBody body);

    @POST("memberFollow/follow")
    ApiCall<ResponseBean> postUserFollow(@Header("Authorization") String token, @Body RequestBody body);

    @GET("member/info")
    ApiCall<ResponseBean<UserDetailBean>> getUserDetail(@Header("Authorization") String token);

    @GET("member/homeInfo")
    ApiCall<ResponseBean<UserHomeDetailBean>> getUserHomeDetail(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /**
     * This call and postAvatarUpload send no Authorization header; only the body goes out.
     */
    @POST("feedback")
    ApiCall<ResponseBean<String>> postFeedback(@Body RequestBody body);

    @POST("member/avatar")
    ApiCall<ResponseBean<String>> postAvatarUpload(@Body RequestBody body);

    @GET("member/studentInfo")
    ApiCall<ResponseBean<UserStudentDetailsBean>> getStudentDetails(@Header("Authorization") String token);

    @POST("member/studentIdentification")
    ApiCall<ResponseBean> postUserSubmit(@Header("Authorization") String token, @Body RequestBody body);
}
