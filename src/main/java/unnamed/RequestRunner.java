package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one call of the request classes (ApiRequests, ApiService2, UserApi, IntegralApi) on the io
 * scheduler and hands its bean to the callback on the main thread. A failure reaches the same
 * callback as a bean holding the code and message that ExceptionHandle makes of it, so the screens
 * tell success from failure by the code alone. The returned CompositeDisposable holds the subscription.
 */
public final class RequestRunner {

    public interface Callback<T> {
        void onResult(T bean);
    }

    public interface Failure<T> {
        T of(String message, int code);
    }

    /** A call answered with {code, msg, data}. */
    public static <T extends ResponseBean> CompositeDisposable bean(ObservableSource<T> call, Callback<T> callback) {
        return run(call, (message, code) -> (T) new ResponseBean<>(message, code), callback);
    }

    /** A paged call answered with {code, msg, rows, total}. */
    public static <T extends ResponseRowBean> CompositeDisposable rows(ObservableSource<T> call, Callback<T> callback) {
        return run(call, (message, code) -> (T) new ResponseRowBean<>(message, code), callback);
    }

    public static <T> CompositeDisposable run(ObservableSource<T> call, Failure<T> failure, Callback<T> callback) {
        CompositeDisposable connection = new CompositeDisposable();
        Observable.wrap(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        connection.add(d);
                    }

                    @Override
                    public void onNext(T bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable error = ExceptionHandle.handleException(e);
                        callback.onResult(failure.of(error.message, error.code));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return connection;
    }
}
