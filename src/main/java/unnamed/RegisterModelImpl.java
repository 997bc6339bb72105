/*
 * Runs each sign-in or account request through RequestRunner and passes the answer to one listener
 * field. Only the field matching the chosen constructor is set, so an instance serves just the
 * method that reads that field; its other methods would meet a null listener when their answer
 * arrives. Paths are appended to ApiConfig.BASE_URL. JSON bodies go through
 * ApiRequests.postJsonBody, except the SMS request, which builds its own ApiService2 call.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Each constructor takes the listener of one request; the bean of that request, or on failure one
 * with ExceptionHandle's code and message, goes to it. The sign-in answers carry the token as data.
 */
public class RegisterModelImpl implements RegisterModel {
    /**
     * Endpoint paths joined to BASE_URL; the two login paths are posted with an empty auth string,
     * and the other two with the caller's auth.
     */
    public static final String LOGIN_ONE_KEY = "login/oneKey";
    public static final String LOGIN_MOBILE = "login/mobile";
    public static final String CHANGE_MOBILE = "member/changeMobile";
    public static final String CANCEL_ACCOUNT = "member/cancel";

    /**
     * The constructor used sets one of these six; the other five stay null unless assigned.
     */
    public RegisterCallback registerCallback;
    public UserInfoListener userInfoListener;
    public ResetPwdListener resetPwdListener;
    public CancellationCallback cancellationCallback;
    public SendCodeListener sendCodeListener;
    public PhoneLoginListener phoneLoginListener;

    public interface RegisterCallback {
        void onRegisterResult(ResponseBean<String> data);
    }

    public interface UserInfoListener {
        void onUserInfoLoaded(ResponseBean<UserDetailBean> bean);
    }

    public interface ResetPwdListener {
        void onResponse(ResponseBean bean);
    }

    public interface CancellationCallback {
        void onCancellationResult(ResponseBean bean);
    }

    public interface SendCodeListener {
        void onCodeSent(ResponseBean bean);
    }

    public interface PhoneLoginListener {
        void onPhoneLogin(ResponseBean<String> bean);
    }

    public RegisterModelImpl(RegisterCallback listener) {
        this.registerCallback = listener;
    }

    public RegisterModelImpl(UserInfoListener listener) {
        this.userInfoListener = listener;
    }

    public RegisterModelImpl(ResetPwdListener listener) {
        this.resetPwdListener = listener;
    }

    public RegisterModelImpl(CancellationCallback listener) {
        this.cancellationCallback = listener;
    }

    public RegisterModelImpl(SendCodeListener listener) {
        this.sendCodeListener = listener;
    }

    public RegisterModelImpl(PhoneLoginListener listener) {
        this.phoneLoginListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositeDisposable registerRequest(String json) {
        // Needs the RegisterCallback constructor; the lambda reads registerCallback when the
        // answer or the failure bean arrives on the main thread.
        return RequestRunner.bean(ApiRequests.postJsonBody(ApiConfig.BASE_URL + LOGIN_ONE_KEY, "", json),
                bean -> registerCallback.onRegisterResult(bean));
    }

    @Override
    public CompositeDisposable requestUserInfo(String auth, String params) {
        return RequestRunner.bean(UserApi.getUserDetail(ApiConfig.BASE_URL, auth),
                bean -> userInfoListener.onUserInfoLoaded(bean));
    }

    @Override
    public CompositeDisposable resetPassword(String auth, String json) {
        // Posts json with auth to the change-mobile endpoint; needs the ResetPwdListener
        // constructor.
        return RequestRunner.bean(ApiRequests.postJsonBody(ApiConfig.BASE_URL + CHANGE_MOBILE, auth, json),
                bean -> resetPwdListener.onResponse(bean));
    }

    @Override
    public CompositeDisposable requestCancellation(String auth) {
        // Posts an empty JSON object, so the request carries nothing beyond auth.
        return RequestRunner.bean(ApiRequests.postJsonBody(ApiConfig.BASE_URL + CANCEL_ACCOUNT, auth, "{}"),
                bean -> cancellationCallback.onCancellationResult(bean));
    }

    @Override
    public CompositeDisposable sendCode(String auth, String json) {
        // Builds ApiService2 from the cached Retrofit for BASE_URL and wraps json as a UTF-8 JSON
        // request body itself; needs the SendCodeListener constructor.
        ApiService2 service = RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
        return RequestRunner.bean(service.sendSms(auth, RequestBody.Companion.create(json,
                        MediaType.Companion.parse("application/json;charset=utf-8"))),
                bean -> sendCodeListener.onCodeSent(bean));
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositeDisposable phoneLogin(String json) {
        // Needs the PhoneLoginListener constructor; like one-key sign-in, it posts with an empty
        // auth string.
        return RequestRunner.bean(ApiRequests.postJsonBody(ApiConfig.BASE_URL + LOGIN_MOBILE, "", json),
                bean -> phoneLoginListener.onPhoneLogin(bean));
    }
}
