/*
 * Static entry points for the user endpoints. Each method creates a UserService proxy from the
 * Retrofit instance that RetrofitClient returns for the given base URL, and returns the ApiCall
 * that the service builds. Methods that take a json string send it unchanged as an
 * application/json body. Query methods build a parameter map and leave userId out when it is
 * empty. Only getFollowList uses the paged Retrofit instance, and it also passes baseUrl to the
 * service. postFeedback and postAvatarUpload send no token.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no state. Every call creates its service anew, so requests share only what RetrofitClient
 * itself keeps.
 */
public class UserApi {


    /**
     * pageSize and pageNum are sent exactly as given; no range check is made here.
     */
    public static ApiCall<ResponseRowBean<List<MyFollowListBean>>> getFollowList(String baseUrl, String token, String userId,
                                                                                       int pageSize, int pageNum) {
        UserService apiService = RetrofitClient.getPagedRetrofit(baseUrl).create(UserService.class);
        Map<String, Object> params = new HashMap<>();
        // An empty userId is left out of the map entirely rather than being sent as an empty
        // value.
        if (!StringUtils.isEmpty(userId)) params.put("userId", userId);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return apiService.getFollowList(baseUrl, token, params);
    }

    public static ApiCall<ResponseBean<MyOrderCountBean>> getMyOrderCount(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.getMyOrderCount(token);
    }

    public static ApiCall<ResponseBean<List<RecommendFirendsListBean>>> getRecommendFriends(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.getRecommendFriends(token);
    }

    public static ApiCall<ResponseBean> postUserAddress(String baseUrl, String token, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        // OkHttp encodes the json string with the charset named in this media type, UTF-8. The
        // same body handling is repeated in each method that posts JSON.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postUserAddress(token, requestBody);
    }

    public static ApiCall<ResponseBean<List<UserAddressBean>>> getUserAddresses(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.getUserAddresses(token);
    }

    public static ApiCall<ResponseBean> postUserEdit(String baseUrl, String token, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postUserEdit(token, requestBody);
    }

    /**
     * Sends only the token; this method passes no address identifier.
     */
    public static ApiCall<ResponseBean> deleteUserAddress(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.deleteUserAddress(token);
    }

    public static ApiCall<ResponseBean> postUserSetting(String baseUrl, String token, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postUserSetting(token, requestBody);
    }

    public static ApiCall<ResponseBean> postUserFollow(String baseUrl, String token, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postUserFollow(token, requestBody);
    }

    public static ApiCall<ResponseBean<UserDetailBean>> getUserDetail(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.getUserDetail(token);
    }

    public static ApiCall<ResponseBean<UserHomeDetailBean>> getUserHomeDetail(String baseUrl, String token, String userId) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        Map<String, Object> params = new HashMap<>();
        // userId is optional here as well, and without it the parameter map is empty.
        if (!StringUtils.isEmpty(userId)) params.put("userId", userId);
        return apiService.getUserHomeDetail(token, params);
    }

    /**
     * The JSON body goes out with no token argument.
     */
    public static ApiCall<ResponseBean<String>> postFeedback(String baseUrl, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postFeedback(requestBody);
    }

    /**
     * Uses the same body handling as postFeedback and also sends no token.
     */
    public static ApiCall<ResponseBean<String>> postAvatarUpload(String baseUrl, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postAvatarUpload(requestBody);
    }

    public static ApiCall<ResponseBean<UserStudentDetailsBean>> getStudentDetails(String baseUrl, String token) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        return apiService.getStudentDetails(token);
    }

    public static ApiCall<ResponseBean> postUserSubmit(String baseUrl, String token, String json) {
        UserService apiService = RetrofitClient.getRetrofit(baseUrl).create(UserService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return apiService.postUserSubmit(token, requestBody);
    }


}
