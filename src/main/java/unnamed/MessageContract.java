/*
 * Message centre requests that MessageModel implements; each returns the request's disposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public interface MessageContract {
    CompositeDisposable fetchUnreadCount(String token);

    CompositeDisposable requestNewsList(String token, String url, int type);
}
