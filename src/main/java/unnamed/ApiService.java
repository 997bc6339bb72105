/*
 * Declares the Retrofit endpoints the app calls, each returning an ApiCall that wraps a
 * ResponseBean for single results or a ResponseRowBean for list results. Every method takes the
 * caller's token and sends it as the Authorization header, so the token must be supplied on each
 * request. Fixed relative paths resolve against the client's base URL, while methods with an @Url
 * parameter take their target address from the caller. Query maps become URL query parameters even
 * on POST and PUT, and a RequestBody is sent unchanged as the request body.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.ShopBean;
import com.mivilia.ylzc.bean.mine.MessageListBean;
import com.mivilia.ylzc.bean.mine.MyCollectListBean;
import com.mivilia.ylzc.bean.mine.MyPlayAndLeaseListBean;
import com.mivilia.ylzc.bean.mine.MySendListBean;
import com.mivilia.ylzc.bean.news.CommentBean;
import com.mivilia.ylzc.bean.news.CommentImageListBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;
import com.mivilia.ylzc.bean.news.LeaseListBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;
import com.mivilia.ylzc.bean.news.MessageCommentAndFansListBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.mivilia.ylzc.bean.news.PlayDetailsBean;
import com.mivilia.ylzc.bean.news.PlayListBean;
import com.mivilia.ylzc.bean.news.SearchEndListBean;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;
import com.mivilia.ylzc.bean.university.ContestListBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;
import com.mivilia.ylzc.bean.university.ProjectModelListBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;
import com.mivilia.ylzc.bean.university.ResourceListBean;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import okhttp3.RequestBody;

public interface ApiService {

    @GET
    ApiCall<ResponseBean<NewsDetailsBean>> getNewsDetails(@Url String url, @Header("Authorization") String token);

    @GET("home/getInformationRecommendList")
    ApiCall<ResponseBean<List<NewsListBean>>> getRecommendedNews(@Header("Authorization") String token);

    /**
     * Filter and paging keys come from the map, and Retrofit fails while building the request if
     * any key or value in it is null.
     */
    @GET("resource/list")
    ApiCall<ResponseRowBean<List<ResourceListBean>>> listResources(@Header("Authorization") String token, @QueryMap Map<String, Object> body) ;

    @GET("comment/list")
    ApiCall<ResponseRowBean<List<CommentBean>>> listComments(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET
    ApiCall<ResponseBean<PlayDetailsBean>> getPlayDetails(@Url String url, @Header("Authorization") String token);

    @GET("activity/list")
    ApiCall<ResponseRowBean<List<PlayListBean>>> listActivities(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("event/list")
    ApiCall<ResponseRowBean<List<ContestListBean>>> listContests(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET
    ApiCall<ResponseBean<ContestDetailsBean>> getContestDetails(@Url String url, @Header("Authorization") String token);

    @GET
    ApiCall<ResponseBean<LeaseDetailsBean>> getLeaseDetails(@Url String url, @Header("Authorization") String token);

    @GET("projectDesign/getPublishListByUserId")
    ApiCall<ResponseRowBean<List<MySendListBean>>> listMySends(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("projectDesign/getFollowPublishList")
    ApiCall<ResponseRowBean<List<UniversityStudentFollowListBean>>> listFollowedProjects(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("projectDesign/getRecommendPublishList")
    ApiCall<ResponseRowBean<List<UniversityStudentRecommendListBean>>> listRecommendedProjects(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("memberCollect/list")
    ApiCall<ResponseRowBean<List<MyCollectListBean>>> listCollections(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * Combines a caller-built URL with the map's entries, which Retrofit appends to that URL as
     * query parameters.
     */
    @GET
    ApiCall<ResponseRowBean<List<ContestMyWorksListBean>>> listContestMyWorks(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("venueLeasing/list")
    ApiCall<ResponseRowBean<List<LeaseListBean>>> listLeases(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("venueLeasingOrder/myReservationList")
    ApiCall<ResponseRowBean<List<MyPlayAndLeaseListBean>>> listMyReservations(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("projectDesign/list")
    ApiCall<ResponseRowBean<List<ProjectModelListBean>>> listProjectModels(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("remind/list")
    ApiCall<ResponseRowBean<List<MessageCommentAndFansListBean>>> listReminders(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("reply/list")
    ApiCall<ResponseRowBean<List<CommentReplyBean>>> listReplies(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET("msgs/msgsCenterInfo/getUnreadCount")
    ApiCall<ResponseBean<MessageNoReadCountBean>> getUnreadMessageCount(@Header("Authorization") String token);

    @GET("msgs/msgsCenterInfo/list")
    ApiCall<ResponseRowBean<List<MessageListBean>>> listMessages(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * This PUT has no body, so the map's entries travel in the query string; the raw ResponseBean
     * leaves any returned data untyped.
     */
    @PUT("msgs/msgsCenterInfo/markAll")
    ApiCall<ResponseBean> markAllMessages(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * Any entries in emptyBody are still sent as query parameters, and the POST itself carries no
     * body.
     */
    @POST("remind/markAll")
    ApiCall<ResponseBean> markAllReminders(@Header("Authorization") String token, @QueryMap Map<String, Object> emptyBody);

    @GET
    ApiCall<ResponseBean<ProjectModelDetailsBean>> getProjectModelDetails(@Url String url, @Header("Authorization") String token);

    @GET("home/getBestProductList")
    ApiCall<ResponseBean<List<ShopBean>>> listBestProducts(@Header("Authorization") String token);

    @GET("home/search")
    ApiCall<ResponseRowBean<List<SearchEndListBean>>> searchHome(@Header("Authorization") String token, @QueryMap Map<String, Object> param);

    /**
     * Generic POST to a caller-chosen address with a prebuilt body; the raw ResponseBean gives
     * callers no typed data payload.
     */
    @POST
    ApiCall<ResponseBean> postUrl(@Url String url, @Header("Authorization") String token, @Body RequestBody body);

    /**
     * Uses the same row-list response as the fixed-path lists, but the caller chooses the endpoint
     * address.
     */
    @GET
    ApiCall<ResponseRowBean<List<NewsListBean>>> listNewsByUrl(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> middleMap);

    @GET
    ApiCall<ResponseRowBean<List<CommentImageListBean>>> listCommentImagesByUrl(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> middleMap);

    /**
     * The reply is typed as a single CommentBean, unlike listComments, which returns rows of
     * comments.
     */
    @POST("comment")
    ApiCall<ResponseBean<CommentBean>> createComment(@Header("Authorization") String token, @Body RequestBody body);

    @GET
    ApiCall<ResponseBean<ContestMyWorksDetailsBean>> getContestMyWorksDetails(@Url String url, @Header("Authorization") String token);

    /**
     * Creates an order from a prebuilt RequestBody and parses the reply as a LeaseOrderBean.
     */
    @POST("venueLeasingOrder")
    ApiCall<ResponseBean<LeaseOrderBean>> createLeaseOrder(@Header("Authorization") String token, @Body RequestBody exampleRequestBean);

    @GET
    ApiCall<ResponseBean<LeaseOrderDetailsBean>> getLeaseOrderDetails(@Url String url, @Header("Authorization") String token);

    /**
     * Cancellation parameters go in the query string; this POST sends no body.
     */
    @POST("venueLeasingOrder/cancel")
    ApiCall<ResponseBean> cancelLeaseOrder(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * The map is sent as URL query parameters, not as a form body, so the request has no body at
     * all.
     */
    @POST
    ApiCall<ResponseBean> postUrlFormMap(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> querys);

    /**
     * PUT and POST both target the projectDesign path, so only the HTTP method separates an update
     * from a create.
     */
    @PUT("projectDesign")
    ApiCall<ResponseBean> updateProjectDesign(@Header("Authorization") String token, @Body RequestBody body);

    @POST("projectDesign")
    ApiCall<ResponseBean> createProjectDesign(@Header("Authorization") String token, @Body RequestBody body);

    @POST("reply")
    ApiCall<ResponseBean<CommentReplyBean>> createReply(@Header("Authorization") String token, @Body RequestBody replyRequestBean);

    /**
     * Posts a body to a caller-chosen URL and parses the reply as one CommentImageListBean.
     */
    @POST
    ApiCall<ResponseBean<CommentImageListBean>> postCommentImage(@Url String url, @Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Generic PUT to a caller-chosen URL with a prebuilt body and an untyped result.
     */
    @PUT
    ApiCall<ResponseBean> putUrl(@Url String url, @Header("Authorization") String token, @Body RequestBody find_password);

    @PUT("eventWork")
    ApiCall<ResponseBean> updateEventWork(@Header("Authorization") String token, @Body RequestBody exampleRequestBean);

    @PUT("resource")
    ApiCall<ResponseBean> updateResource(@Header("Authorization") String token, @Body RequestBody exampleRequestBean);

    @POST("resource")
    ApiCall<ResponseBean> createResource(@Header("Authorization") String token, @Body RequestBody requestBody);
    /**
     * Has the same request shape as postUrl: caller-chosen URL, token header, prebuilt body and an
     * untyped reply.
     */
    @POST
    ApiCall<ResponseBean> postUrlBody(@Url String url, @Header("Authorization") String token, @Body RequestBody body);

    /**
     * Its signature and annotations match postUrl and postUrlBody, so all three send the same kind
     * of request.
     */
    @POST
    ApiCall<ResponseBean> postUrlWithBody(@Url String url, @Header("Authorization") String token, @Body RequestBody body);

    /**
     * Works like postUrlFormMap: the map entries become query parameters on a POST with no body.
     */
    @POST
    ApiCall<ResponseBean> postUrlQuery(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * Vote parameters are sent in the query string, not in a body.
     */
    @POST("eventWork/vote")
    ApiCall<ResponseBean> voteEventWork(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    @GET
    ApiCall<ResponseBean<ResourceDetailsBean>> getResourceDetails(@Url String url, @Header("Authorization") String token);
}
