/*
 * Reduces every item of an Observable into one mutable container and emits that container once, as
 * a Single, when the source completes. Each subscription asks initialSupplier for a fresh
 * container, wraps the downstream SingleObserver in a CollectSubscriber and subscribes that to the
 * source. The subscriber feeds each item to the collector and hands the container to onSuccess on
 * completion. For example, an ArrayList supplier with add as collector turns a source emitting 1,
 * 2, 3 into [1, 2, 3].
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCollect;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * 搜集发射源发射的数据到一个可变的数据结构，并释放到下游。
 */
public final class CollectSingle<T, U> extends Single<U> implements FuseToObservable<U> {
    public final ObservableSource<T> source;
    public final Callable<? extends U> initialSupplier;
    public final BiConsumer<? super U, ? super T> collector;

    public CollectSingle(ObservableSource<T> source, Callable<? extends U> initialSupplier,
                                     BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> observer) {
        U u;
        try {
            // The supplier is called here for each subscriber, so subscriptions never share a
            // container. A null container, like a thrown exception, ends the Single with an error
            // before the source is subscribed.
            u = ObjectHelper.requireNonNull(this.initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable t) {
            EmptyDisposable.error(t, observer);
            return;
        }

        source.subscribe(new CollectSubscriber<>(observer, u, collector));
    }

    @Override
    public Observable<U> fuseToObservable() {
        // When this operator is used as an Observable again, the library's ObservableCollect is
        // built from the same source, supplier and collector.
        return RxJavaPlugins.onAssembly(new ObservableCollect<>(source, initialSupplier, collector));
    }

    public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {
        public final SingleObserver<? super U> downstream;
        public final BiConsumer<? super U, ? super T> collectorFn;
        public final U collection;
        public Disposable upstream;
        /**
         * Set by the first terminal event. Later items are ignored, and a later error goes to the
         * global RxJavaPlugins handler, so downstream sees exactly one terminal signal.
         */
        public boolean done;

        public CollectSubscriber(SingleObserver<? super U> actual, U collection, BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collectorFn = collector;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }


        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                collectorFn.accept(collection, t);
            } catch (Throwable ex) {
                // The source is cancelled before the error is reported, so a collector failure
                // stops further emissions and ends the Single with that error.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(collection);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
