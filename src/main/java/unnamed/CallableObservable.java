package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends ApiCall<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        SingleValueDisposable<T> d = new SingleValueDisposable<T>(observer);
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = NullChecks.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            if (d.isDisposed()) {
                StreamPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }
        d.complete(value);
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
