/*
 * Requests one news item's details, returning the request's disposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public interface NewsDetailsModel {
    CompositeDisposable requestNewsDetails(String token, String id, int type);
}
