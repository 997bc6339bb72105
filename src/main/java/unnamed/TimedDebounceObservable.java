package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedDebounceObservable<T> extends ObservableWithUpstream<T, T> {

    public final TimeUnit unit;

    public final TaskScheduler scheduler;

    public final long timeout;

    /* 防抖触发，只获取特定时间内 T 类型数据的最后一个 */

    public TimedDebounceObservable(SubscribableSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        DebounceObserver<T> emitter = new DebounceObserver<>(new SerializedValueObserver<>(observer), timeout, unit, scheduler.createWorker());
        source.subscribe(emitter);
    }

    public static final class DebounceTask<T> extends AtomicReference<DisposableResource> implements Runnable, DisposableResource {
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
            if (once.compareAndSet(false, true)) {
                parent.emit(idx, v, this);
            }
        }

        public void setResource(DisposableResource d) {
            DisposableRefs.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }
    }

    public static final class DebounceObserver<T> implements ValueObserver<T>, DisposableResource {
        public final ValueObserver<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final TaskScheduler.Worker worker;

        public DisposableResource upstream;
        public final AtomicReference<DisposableResource> timer = new AtomicReference<>();

        public volatile long index;
        public boolean done;

        public DebounceObserver(ValueObserver<? super T> actual, long timeout, TimeUnit unit, TaskScheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            if (DisposableRefs.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long idx = index + 1;
            index = idx;

            DisposableResource d = timer.get();
            if (d != null) {
                d.dispose();
            }

            DebounceTask<T> de = new DebounceTask<T>(t, idx, this);

            if (timer.compareAndSet(d, de)) {
                de.setResource(worker.schedule(de, timeout, unit));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                StreamPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            DisposableResource d = timer.get();
            if (d != DisposableRefs.DISPOSED) {
                @SuppressWarnings("unchecked")
                DebounceTask<T> de = (DebounceTask<T>)d;
                if (de != null) {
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

        public void emit(long idx, T t, DebounceTask<T> emitter) {
            if (idx == index) {
                downstream.onNext(t);
                emitter.dispose();
            }
        }
    }
}
