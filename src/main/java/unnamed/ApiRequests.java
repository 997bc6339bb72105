/*
 * Static helpers that turn arguments from callers into calls on the ApiService Retrofit interface
 * and return the ApiCall each one produces. Every method gets a Retrofit instance from
 * RetrofitClient for the given base URL and creates an ApiService from it. List methods that send
 * pageSize and pageNum use getPagedRetrofit, and all the others use getRetrofit. Query values
 * travel in a fresh HashMap, with optional filters added only when non-empty, while string
 * payloads are wrapped as JSON request bodies. Detail lookups build their target URL by appending
 * a path string to the base URL, and the class keeps no fields of its own.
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
import com.mivilia.ylzc.bean.news.up.PlayCancelAppointmentInfo;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** @noinspection SpellCheckingInspection*/
public class ApiRequests {
    /**
     * Picks one filter from the code i, then pages with i2 as pageSize and i3 as pageNum. Code -1
     * sends the all-information type and 0 the default information type. Code 4 sends regionType
     * "0" and 5 sends regionType "1". Any other code, such as 2, sends only the paging values. The
     * base URL is also the request URL passed to listNewsByUrl, along with token.
     */
    public static ApiCall<ResponseRowBean<List<NewsListBean>>> getNewsList(String baseUrl, String token, int i, int i2, int i3) {
        HashMap<String, Object> map = new HashMap<>();
        if (i != -1) {
            if (i != 0) {
                if (i != 4) {
                    if (i == 5) {
                        map.put("regionType", "1");
                    }
                } else {
                    map.put("regionType", "0");
                }
            } else {
                map.put("informationType", ApiConstants.INFORMATION_TYPE_DEFAULT);
            }
        } else {
            map.put("informationType", ApiConstants.INFORMATION_TYPE_ALL);
        }
        // Paging is added after the filter branch for every code, so an unrecognised code still
        // produces a paged request with no filter key.
        map.put("pageSize", Integer.valueOf(i2));
        map.put("pageNum", Integer.valueOf(i3));
        return RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class).listNewsByUrl(baseUrl, token, map);
    }

    /**
     * Posts the already-serialized JSON string str3 to the URL str, which serves as both the
     * Retrofit base and the target. str5 is handed to postUrl unchanged, and nothing here checks
     * the JSON.
     */
    public static ApiCall<ResponseBean> postJsonBody(String str, String str5, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .postUrl(str,
                        str5,
                        RequestBody.Companion.create(str3, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Sends the cancellation as query values rather than a body. The appointment's id and its
     * cancelReason go into one map, which postUrlQuery receives together with the URL str and
     * str2.
     */
    public static ApiCall<ResponseBean> cancelPlayAppointment(String str, String str2, PlayCancelAppointmentInfo playCancelAppointmentInfo) {
        ApiService apiService = RetrofitClient.getRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("", playCancelAppointmentInfo.getId());
        map.put("cancelReason", playCancelAppointmentInfo.getCancelReason());
        return apiService.postUrlQuery(str, str2, map);
    }

    /**
     * The details URL is str followed directly by str3 with no separator inserted. For example, a
     * base ending in a slash plus "12" ends the URL in "/12".
     */
    public static ApiCall<ResponseBean<PlayDetailsBean>> getPlayDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .getPlayDetails(str + str3, str2);
    }

    /**
     * i is pageSize and i2 pageNum. str only selects the paged Retrofit instance, and str2 is what
     * goes to listActivities.
     */
    public static ApiCall<ResponseRowBean<List<PlayListBean>>> getPlayList(String str, String str2, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listActivities(str2, map);
    }

    /**
     * Mode 2 sends the JSON string str3 to updateProjectDesign. Every other mode, including 0 and
     * 1, goes to createProjectDesign.
     */
    public static ApiCall<ResponseBean> postJsonSelect(String str, String str2, String str3, int i) {
        ApiService apiService = RetrofitClient.getRetrofit(str).create(ApiService.class);
        RequestBody g = RequestBody.Companion.create(str3, MediaType.Companion.parse("application/json;charset=utf-8"));
        return i == 2 ? apiService.updateProjectDesign(str2, g) : apiService.createProjectDesign(str2, g);
    }

    /**
     * Same URL rule as the other detail lookups: str plus str3, concatenated as is.
     */
    public static ApiCall<ResponseBean<ProjectModelDetailsBean>> getProjectModelDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .getProjectModelDetails(str + str3, str2);
    }

    /**
     * The filters type, schoolCode and worksType are put in the map only when StringUtils.isEmpty
     * says they are not empty. An empty argument therefore leaves its key out of the query
     * entirely. i is pageSize and i2 pageNum.
     */
    public static ApiCall<ResponseRowBean<List<ProjectModelListBean>>> getProjectModelList(
            String str,
            String str2,
            int i,
            int i2,
            String type,
            String worksType,
            String schoolCode) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!StringUtils.isEmpty(schoolCode)) {
            map.put("schoolCode", schoolCode);
        }
        if (!StringUtils.isEmpty(worksType)) {
            map.put("worksType", worksType);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listProjectModels(str2, map);
    }

    /**
     * Takes no paging, so it uses the plain Retrofit instance. Only str2 reaches
     * getRecommendedNews.
     */
    public static ApiCall<ResponseBean<List<NewsListBean>>> getNewsSummaryList(String baseUrl, String str2) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .getRecommendedNews(str2);
    }

    /**
     * Same mode rule as postJsonSelect, applied to resources: 2 calls updateResource, and any
     * other value calls createResource.
     */
    public static ApiCall<ResponseBean> postJsonOrUpdate(String str, String str2, String str3, int i) {
        ApiService apiService = RetrofitClient.getRetrofit(str).create(ApiService.class);
        RequestBody g = RequestBody.Companion.create(str3, MediaType.Companion.parse("application/json;charset=utf-8"));
        return i == 2 ? apiService.updateResource(str2, g) : apiService.createResource(str2, g);
    }

    /**
     * The resource details URL is baseUrl with str3 appended and nothing inserted between them.
     */
    public static ApiCall<ResponseBean<ResourceDetailsBean>> getResourceDetails(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .getResourceDetails(baseUrl + str3, str2);
    }

    /**
     * i is pageSize and i2 pageNum. baseUrl only selects the paged Retrofit instance.
     */
    public static ApiCall<ResponseRowBean<List<ResourceListBean>>> getResourceList(String baseUrl, String str2, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listResources(str2, map);
    }

    /**
     * searchType and keyword are always placed in the map with no empty check, unlike the optional
     * filters elsewhere in this class. i is pageSize and i2 pageNum.
     */
    public static ApiCall<ResponseRowBean<List<SearchEndListBean>>> searchEntries(String str, String str2, String str3, String str4, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchType", str3);
        map.put("keyword", str4);
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.searchHome(str2, map);
    }

    /**
     * Non-paged list from listBestProducts. baseUrl only selects the Retrofit instance.
     */
    public static ApiCall<ResponseBean<List<ShopBean>>> getShopList(String baseUrl, String str2) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .listBestProducts(str2);
    }

    /**
     * i is pageSize and i2 pageNum, sent to listFollowedProjects with str2.
     */
    public static ApiCall<ResponseRowBean<List<UniversityStudentFollowListBean>>> getUniversityFollowList(String str, String str2, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listFollowedProjects(str2, map);
    }

    /**
     * Same paging layout as getUniversityFollowList, but the request goes to
     * listRecommendedProjects.
     */
    public static ApiCall<ResponseRowBean<List<UniversityStudentRecommendListBean>>> getUniversityRecommendList(String str, String str2, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listRecommendedProjects(str2, map);
    }

    /**
     * Chooses the request shape by mode i. Mode 1 PUTs the JSON body to str. Modes 10 and 11 post
     * a form map whose followId is the raw str3 string rather than JSON. Mode 0, or any other
     * value, posts the JSON body through postUrlBody. The JSON body is built up front even for
     * modes 10 and 11, where it is not sent.
     */
    public static ApiCall<ResponseBean> updateFollowState(String str, String token, String str3, int i) {
        ApiService apiService = RetrofitClient.getRetrofit(str).create(ApiService.class);
        RequestBody g = RequestBody.Companion.create(str3, MediaType.Companion.parse("application/json;charset=utf-8"));
        if (i != 0) {
            if (i == 1) {
                return apiService.putUrl(str, token, g);
            }
            if (i == 10 || i == 11) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("followId", str3);
                return apiService.postUrlFormMap(str, token, map);
            }
        }
        return apiService.postUrlBody(str, token, g);
    }

    /**
     * Posts str3 as JSON through createComment and returns the response typed as a CommentBean.
     * str only picks the Retrofit instance.
     */
    public static ApiCall<ResponseBean<CommentBean>> getCommentDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .createComment(str2,
                        RequestBody.Companion.create(str3,
                                MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Posts the JSON string str3 through postCommentImage, passing str as the target URL as well
     * as the Retrofit base.
     */
    public static ApiCall<ResponseBean<CommentImageListBean>> getCommentImageDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .postCommentImage(str,
                        str2,
                        RequestBody.Companion.create(str3,
                                MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Here the first int is pageNum and the second pageSize, the reverse of most list helpers in
     * this class. i3 chooses the key for str3: 1 stores it under venueLeasingId, and any other
     * value stores it under activityId.
     */
    public static ApiCall<ResponseRowBean<List<CommentImageListBean>>> getCommentImageList(String str, String str2, String str3, int i, int i2, int i3) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (i3 == 1) {
            map.put("venueLeasingId", str3);
        } else {
            map.put("activityId", str3);
        }
        map.put("pageNum", Integer.valueOf(i));
        map.put("pageSize", Integer.valueOf(i2));
        return apiService.listCommentImagesByUrl(str, str2, map);
    }

    /**
     * As in getCommentImageList, i is pageNum and i2 pageSize. str5 is sent as type with no empty
     * check.
     */
    public static ApiCall<ResponseRowBean<List<CommentBean>>> getCommentList(String str, String str2, String str3, int i, int i2, String str5) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("", str3);
        map.put("pageNum", Integer.valueOf(i));
        map.put("pageSize", Integer.valueOf(i2));
        map.put("type", str5);
        return apiService.listComments(str2, map);
    }

    /**
     * Posts str3 as JSON to createReply; the result is typed as a CommentReplyBean.
     */
    public static ApiCall<ResponseBean<CommentReplyBean>> getCommentReplyDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .createReply(str2,
                        RequestBody.Companion.create(str3,
                                MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Lists the replies under commentId str3, again with i as pageNum and i2 as pageSize.
     */
    public static ApiCall<ResponseRowBean<List<CommentReplyBean>>> getCommentReplyList(String baseUrl, String str2, String str3, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", str3);
        map.put("pageNum", Integer.valueOf(i));
        map.put("pageSize", Integer.valueOf(i2));
        return apiService.listReplies(str2, map);
    }

    /**
     * The contest details URL is baseUrl with str3 appended directly.
     */
    public static ApiCall<ResponseBean<ContestDetailsBean>> getContestDetails(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl).create(ApiService.class).getContestDetails(baseUrl + str3, str2);
    }

    /**
     * Mode 2 sends the JSON to updateEventWork with str only. Any other mode posts to baseUrl
     * itself through postUrlWithBody, so baseUrl is both the Retrofit base and the create target.
     */
    public static ApiCall<ResponseBean> postJsonByMode(String baseUrl, String str, String str2, int i){
        ApiService apiService = RetrofitClient.getRetrofit(baseUrl).create(ApiService.class);
        MediaType mediaType2 = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(str2, mediaType2);
        ApiCall<ResponseBean> apiCall;
        if (i == 2)
            apiCall = apiService.updateEventWork(str, body);
        else
            apiCall = apiService.postUrlWithBody(baseUrl, str, body);
        return apiCall;
    }

    /**
     * i is pageSize and i2 pageNum, sent to listContests with str.
     */
    public static ApiCall<ResponseRowBean<List<ContestListBean>>> getContestList(String baseUrl, String str, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listContests(str, map);
    }

    /**
     * The URL is baseUrl plus str3, concatenated with no separator.
     */
    public static ApiCall<ResponseBean<ContestMyWorksDetailsBean>> getContestMyWorksDetails(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .getContestMyWorksDetails(baseUrl + str3, str2);
    }

    /**
     * eventId narrows the list only when str3 is non-empty. listContestMyWorks also receives
     * baseUrl as its URL, next to str2 and the map.
     */
    public static ApiCall<ResponseRowBean<List<ContestMyWorksListBean>>> getContestMyWorksList(String baseUrl, String str2, String str3, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(str3)) {
            map.put("eventId", str3);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listContestMyWorks(baseUrl, str2, map);
    }

    /**
     * Sends str3 and the type str4 as a map to voteEventWork together with str2. str only picks
     * the Retrofit instance.
     */
    public static ApiCall<ResponseBean> queryMessageByType(String str, String str2, String str3, String str4) {
        ApiService apiService = RetrofitClient.getRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("", str3);
        map.put("type", str4);
        return apiService.voteEventWork(str2, map);
    }

    /**
     * Creates a lease order by posting the JSON string str3 through createLeaseOrder.
     */
    public static ApiCall<ResponseBean<LeaseOrderBean>> getLeaseOrder(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .createLeaseOrder(str2,
                        RequestBody.Companion.create(str3,
                                MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Wraps the single value str3 in a one-entry map for cancelLeaseOrder.
     */
    public static ApiCall<ResponseBean> requestByKey(String baseUrl, String str2, String str3) {
        ApiService apiService = RetrofitClient.getRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("", str3);
        return apiService.cancelLeaseOrder(str2, map);
    }

    /**
     * The lease details URL is baseUrl followed directly by str3.
     */
    public static ApiCall<ResponseBean<LeaseDetailsBean>> getLeaseDetails(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl).create(ApiService.class).getLeaseDetails(baseUrl + str3, str2);
    }

    /**
     * i is pageSize and i2 pageNum, sent to listLeases with str2.
     */
    public static ApiCall<ResponseRowBean<List<LeaseListBean>>> getLeaseList(String baseUrl, String str2, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listLeases(str2, map);
    }

    /**
     * The order details URL is baseUrl with str3 appended as is.
     */
    public static ApiCall<ResponseBean<LeaseOrderDetailsBean>> getLeaseOrderDetails(String baseUrl, String str2, String str3) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .getLeaseOrderDetails(baseUrl + str3, str2);
    }

    /**
     * Watch the argument order: i is the reminder type, i2 pageSize and i3 pageNum. type is sent
     * as an Integer, not a string.
     */
    public static ApiCall<ResponseRowBean<List<MessageCommentAndFansListBean>>> getMessageCommentAndFansList(String baseUrl, String str2, int i, int i2, int i3) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", Integer.valueOf(i));
        map.put("pageSize", Integer.valueOf(i2));
        map.put("pageNum", Integer.valueOf(i3));
        return apiService.listReminders(str2, map);
    }

    /**
     * isRead and msgsCenterType are optional and are added only when non-empty. i is pageSize and
     * i2 pageNum.
     */
    public static ApiCall<ResponseRowBean<List<MessageListBean>>> getMessageList(String baseUrl, String str2, int i, int i2, String str3, String str4) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(str3)) {
            map.put("isRead", str3);
        }
        if (!StringUtils.isEmpty(str4)) {
            map.put("msgsCenterType", str4);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listMessages(str2, map);
    }

    /**
     * Mode 1 marks all reminders of type str3 through markAllReminders. Any other mode marks all
     * messages of msgsCenterType str3 through markAllMessages. The same str3 therefore lands under
     * a different key depending on i.
     */
    public static ApiCall<ResponseBean> updateMessageType(String baseUrl, String str2, String str3, int i) {
        ApiService apiService = RetrofitClient.getRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (i == 1) {
            map.put("type", str3);
            return apiService.markAllReminders(str2, map);
        }
        map.put("msgsCenterType", str3);
        return apiService.markAllMessages(str2, map);
    }

    /**
     * Non-paged count request; only token reaches getUnreadMessageCount.
     */
    public static ApiCall<ResponseBean<MessageNoReadCountBean>> getUnreadMessageCount(String baseUrl, String token) {
        return RetrofitClient.getRetrofit(baseUrl)
                .create(ApiService.class)
                .getUnreadMessageCount(token);
    }

    /**
     * type and userId are optional and are left out of the query when empty. i is pageSize and i2
     * pageNum.
     */
    public static ApiCall<ResponseRowBean<List<MyCollectListBean>>> getMyCollectList(String str, String str2, String str3, String str4, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(str3)) {
            map.put("type", str3);
        }
        if (!StringUtils.isEmpty(str4)) {
            map.put("userId", str4);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listCollections(str2, map);
    }

    /**
     * reservationType is optional and is added only when str3 is non-empty.
     */
    public static ApiCall<ResponseRowBean<List<MyPlayAndLeaseListBean>>> getMyPlayAndLeaseList(String baseUrl, String str2, String str3, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(str3)) {
            map.put("reservationType", str3);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listMyReservations(str2, map);
    }

    /**
     * publishType and userId are optional and are added only when non-empty. i is pageSize and i2
     * pageNum.
     */
    public static ApiCall<ResponseRowBean<List<MySendListBean>>> getMySendList(String str, String str2, String str3, String str4, int i, int i2) {
        ApiService apiService = RetrofitClient.getPagedRetrofit(str).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(str3)) {
            map.put("publishType", str3);
        }
        if (!StringUtils.isEmpty(str4)) {
            map.put("userId", str4);
        }
        map.put("pageSize", Integer.valueOf(i));
        map.put("pageNum", Integer.valueOf(i2));
        return apiService.listMySends(str2, map);
    }

    /**
     * The news details URL is str plus str3, concatenated with no separator.
     */
    public static ApiCall<ResponseBean<NewsDetailsBean>> getNewsDetails(String str, String str2, String str3) {
        return RetrofitClient.getRetrofit(str)
                .create(ApiService.class)
                .getNewsDetails(str + str3, str2);
    }
}
