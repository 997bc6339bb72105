package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** Sign-in and account requests; each returns the CompositeDisposable that holds its subscription. */
public interface RegisterModel {
    /** One-key sign-in: json holds the access token of the one-key SDK. */
    CompositeDisposable registerRequest(String json);

    CompositeDisposable requestUserInfo(String auth, String params);

    /** Binds the phone in json (new mobile and its SMS code) to the account. */
    CompositeDisposable resetPassword(String auth, String json);

    CompositeDisposable requestCancellation(String auth);

    CompositeDisposable sendCode(String auth, String json);

    /** Phone and SMS code sign-in. */
    CompositeDisposable phoneLogin(String json);
}
