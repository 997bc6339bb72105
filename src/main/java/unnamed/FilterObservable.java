/*
 * Observable operator that forwards only items passing a predicate. A FilterSubscriber sits
 * between the source and the downstream. Without queue fusion it tests each item in onNext; with
 * fusion it tests items as the downstream pulls them through poll.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

/**
 * 过滤使满足条件的，才接受。
 * @param <T> the value type
 */
public final class FilterObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new FilterSubscriber<>(t, predicate));
    }

    public static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterSubscriber(Observer<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // 0: no fusion with the upstream queue, so filter here
            if (sourceMode == 0) {
                boolean b;

                try {
                    // A predicate exception ends the stream through fail, which disposes the
                    // upstream and reports the error. A false result just drops the item.
                    b = predicate.test(t);
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the item stays in the upstream queue and null only tells the
                // downstream to drain, so filtering happens in poll.
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = qd.poll();

                // Rejected items are skipped in a loop. Null means the queue is empty and is
                // returned as is.
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
