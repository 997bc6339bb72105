package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {
    /** The live requests of this presenter; a request disposed at once would never answer. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(CompositeDisposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposables.add(disposable);
            }
        }
    }
}
