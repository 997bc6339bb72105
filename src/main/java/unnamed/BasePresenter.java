package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {
    /** The live requests of this presenter; a request disposed at once would never answer. */
    public final CompositeDisposable connections = new CompositeDisposable();

    public void disposeQuietly(CompositeDisposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                connections.add(disposable);
            }
        }
    }
}
