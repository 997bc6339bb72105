package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.AppVersionBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The settings screens' requests: the newest app version, the profile changes and feedback. Each
 * hands its bean, or on failure one with ExceptionHandle's code and message, to the callback.
 */
public class SettingsModel {

    /** versionCode: the installed version, so the server may answer the one that follows it. */
    public CompositeDisposable loadLastVersion(String auth, int versionCode, RequestRunner.Callback<ResponseBean<AppVersionBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("versionCode", versionCode);
        params.put("platform", "ANDROID");
        return RequestRunner.bean(service().getLastAppVersion(auth, params), callback);
    }

    /** json: a UserChangeDetailInfo holding only the changed fields. */
    public CompositeDisposable updateUserInfo(String auth, String json, RequestRunner.Callback<ResponseBean> callback) {
        return RequestRunner.bean(UserApi.postUserEdit(ApiConfig.BASE_URL, auth, json), callback);
    }

    /** json: a SuggestAddInfo (the text and the URLs of its pictures). */
    public CompositeDisposable addFeedback(String auth, String json, RequestRunner.Callback<ResponseBean> callback) {
        RequestBody body = RequestBody.Companion.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RequestRunner.bean(service().submitFeedback(auth, body), callback);
    }

    private static ApiService2 service() {
        return RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
    }
}
