/*
 * Debounce operator: each upstream item schedules a delayed task on a scheduler worker, and a
 * newer item cancels the pending task, so only an item followed by a full timeout of silence
 * reaches the observer. DebounceObserver keeps a running item index and the current task in timer.
 * A DebounceTask runs at most once and emits only if its index still equals the latest index. On
 * completion the pending item is emitted at once, before onComplete; on error it is dropped.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedDebounceObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final long timeout;

    /* 防抖触发，只获取特定时间内 T 类型数据的最后一个 */

    public TimedDebounceObservable(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // SerializedObserver is needed because items arrive on the worker thread while onError and
        // onComplete arrive on the upstream thread.
        DebounceObserver<T> emitter = new DebounceObserver<>(new SerializedObserver<>(observer), timeout, unit, scheduler.createWorker());
        source.subscribe(emitter);
    }

    /**
     * The task's own AtomicReference slot holds its scheduled worker task, so disposing the task
     * cancels its timer.
     */
    public static final class DebounceTask<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
        private static final long serialVersionUID = 6812032969491025141L;
        public final T v;
        public final long idx;
        public final DebounceObserver<T> parent;
        public final AtomicBoolean once = new AtomicBoolean();

        public DebounceTask(T v, long idx, DebounceObserver<T> parent) {
            this.v = v;
            this.idx = idx;
            this.parent = parent;
        }

        @Override
        public void run() {
            // once prevents a double emit when onComplete runs the task directly and the scheduled
            // run also fires.
            if (once.compareAndSet(false, true)) {
                parent.emit(idx, v, this);
            }
        }

        /**
         * If this task is already disposed, replace disposes the newly scheduled task at once.
         */
        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    public static final class DebounceObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public Disposable upstream;
        public final AtomicReference<Disposable> timer = new AtomicReference<>();

        public volatile long index;
        public boolean done;

        public DebounceObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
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
            // Example with a 300 ms timeout: A arrives at 0 ms and gets index 1; B arrives at 100
            // ms, gets index 2 and disposes A's task, so only B is emitted, at 400 ms.
            long idx = index + 1;
            index = idx;

            Disposable d = timer.get();
            if (d != null) {
                d.dispose();
            }

            DebounceTask<T> de = new DebounceTask<T>(t, idx, this);

            // If timer changed after it was read, the new item is not scheduled.
            if (timer.compareAndSet(d, de)) {
                de.setResource(worker.schedule(de, timeout, unit));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
            // Disposing the worker cancels any pending task, so the last unemitted item is
            // dropped.
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable d = timer.get();
            if (d != DisposableHelper.DISPOSED) {
                @SuppressWarnings("unchecked")
                DebounceTask<T> de = (DebounceTask<T>)d;
                if (de != null) {
                    // Runs the pending task synchronously on this thread so the last item comes
                    // before onComplete; its index is still current because onComplete does not
                    // advance the index.
                    de.run();
                }
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        public void emit(long idx, T t, DebounceTask<T> emitter) {
            // A task with an older index lost to a newer item and emits nothing.
            if (idx == index) {
                downstream.onNext(t);
                emitter.dispose();
            }
        }
    }
}
