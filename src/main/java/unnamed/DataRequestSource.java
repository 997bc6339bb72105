package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Takes a url and a name and returns a CompositeDisposable for them.
 */
public interface DataRequestSource {
    CompositeDisposable request(String url, String name);
}
