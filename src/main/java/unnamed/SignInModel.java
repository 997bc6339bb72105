package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** Daily sign-in requests; each returns the CompositeDisposable that holds its subscription. */
public interface SignInModel {
    CompositeDisposable signIn(String token);

    CompositeDisposable getSignInStatus(String token);
}
