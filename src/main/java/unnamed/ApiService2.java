/*
 * Declares Retrofit HTTP endpoints that return RxJava Observables, so each request runs when its
 * Observable is subscribed. Relative paths resolve against the base URL of whichever Retrofit
 * instance builds this interface. Most endpoints take a caller-supplied Authorization header plus
 * a query map or a prebuilt request body, while the two location searches send no header. Replies
 * are parsed into the generic wrapper beans named in each return type.
 */
package unnamed;

import com.mivilia.ylzc.bean.GaoDePoiResponseBean;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.AdressItem;
import com.mivilia.ylzc.bean.commonality.AppVersionBean;
import com.mivilia.ylzc.bean.commonality.AreaBean;
import com.mivilia.ylzc.bean.commonality.BannerBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.commonality.IssueListBean;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService2 {
    /**
     * Every map entry becomes one query parameter, so the caller picks all search keys and values,
     * and no token is sent.
     */
    @GET("around")
//    周边检索
    Observable<GaoDePoiResponseBean<List<AdressItem>>> searchNearbyPois(@QueryMap Map<String, Object> maps);

    @GET("text")
//    关键字搜索
    Observable<GaoDePoiResponseBean<List<AdressItem>>> searchPoisByText(@QueryMap Map<String, Object> maps);

    @GET("appVersion/lastVersion")
    //获取app升级信息
    Observable<ResponseBean<AppVersionBean>> getLastAppVersion(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    @GET("home/getBannerAdList")
    //获取列表
    Observable<ResponseBean<List<BannerBean>>> getBannerList(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    @POST
    Observable<ResponseBean<Map<String, Object>>> postUrlForMap(@Url String url, @Header("Authorization") String token, @Body RequestBody body);

    @GET
    Observable<ResponseBean<LogisticsListBean>> getLogisticsList(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    /**
     * Each part in the list becomes one part of the multipart form, so several files go up in a
     * single request and the reply is read as a list.
     */
    @Multipart
    @POST("common/oss/uploads")
    Observable<ResponseBean<List<CourseFlieBean>>> uploadFiles(@Header("Authorization") String token, @Part List<MultipartBody.Part> parts);

    @GET("common/dict/getListByType")
    Observable<ResponseBean<List<DictListByTypeBean>>> getDictByType(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    @GET("common/region/getListByPid")
    Observable<ResponseBean<List<AreaBean>>> getAreaListByParent(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    /**
     * Raw ResponseBean leaves the payload type unchecked, as in the other raw-typed calls below.
     */
    @POST("common/sms/send")
    Observable<ResponseBean> sendSms(@Header("Authorization") String token, @Body RequestBody requestBody);

    @GET("issue/list")
    Observable<ResponseRowBean<List<IssueListBean>>> getIssueList(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    /**
     * The caller passes the whole target URL, so this one method serves any delete path.
     */
    @DELETE
    Observable<ResponseBean> deleteResource(@Url String url, @Header("Authorization") String token);

    @GET("university/list")
    Observable<ResponseRowBean<List<UniversitySchoolListBean>>> getUniversityList(@Header("Authorization") String token, @QueryMap Map<String, Object> maps);

    @POST("feedback")
    Observable<ResponseBean> submitFeedback(@Header("Authorization") String token, @Body RequestBody body);

    @POST("verification")
    Observable<ResponseBean> verifyCode(@Header("Authorization") String token, @Body RequestBody body);
}
