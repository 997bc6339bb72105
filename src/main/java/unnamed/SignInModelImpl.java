/*
 * Runs IntegralApi's two sign-in requests through RequestRunner.bean. Each constructor fills only
 * one of the two callback fields. An instance built with a ResponseCallback is meant for signIn,
 * and one built with a SignInStatusCallback for getSignInStatus, because the other field stays
 * null.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Each constructor takes the callback of one request; its bean, or on failure one with
 * ExceptionHandle's code and message, goes to that callback.
 */
public class SignInModelImpl implements SignInModel {
    public ResponseCallback responseCallback;
    public SignInStatusCallback statusCallback;

    public interface ResponseCallback {
        void onResponse(ResponseBean response);
    }

    public interface SignInStatusCallback {
        void onSignInStatus(ResponseBean<MySignInStatusBean> status);
    }

    public SignInModelImpl(ResponseCallback callback) {
        this.responseCallback = callback;
    }

    public SignInModelImpl(SignInStatusCallback callback) {
        this.statusCallback = callback;
    }

    @Override
    public CompositeDisposable signIn(String token) {
        // The lambda reads responseCallback when the result is delivered, not when the request is
        // built.
        return RequestRunner.bean(IntegralApi.signIn(ApiConfig.BASE_URL, token), bean -> responseCallback.onResponse(bean));
    }

    @Override
    public CompositeDisposable getSignInStatus(String token) {
        // Needs the instance built with a SignInStatusCallback; otherwise statusCallback is null
        // when the status arrives.
        return RequestRunner.bean(IntegralApi.getSignInStatus(ApiConfig.BASE_URL, token), bean -> statusCallback.onSignInStatus(bean));
    }
}
