package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The project's name for RxJava's CompositeDisposable (a final class, so held rather than extended). */
public final class Connection implements Disposable {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    public void setCancellable(Disposable d) {
        disposables.add(d);
    }

    public boolean isActive() {
        return !disposables.isDisposed();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
