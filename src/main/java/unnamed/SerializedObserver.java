/*
 * Wraps a subject and lets its four Observer methods be called from any thread while downstream
 * sees one call at a time. A caller that finds no one emitting takes the emitting role and calls
 * downstream directly. Callers arriving meanwhile store their event as a NotificationLite entry in
 * the queue, and the emitting thread replays it in drainLoop. The emitting, queue and done fields
 * are read and changed only under the lock on this, except that done is also read without the lock
 * as a fast exit.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Serializes calls to the wrapped subject's observer methods; events that arrive while
 * another call is emitting are queued and replayed by the emitting thread.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> extends ObservableSubject<T>
        implements ChunkedArrayList.Filter<Object> {

    public final ObservableSubject<T> downstream;

    /**
     * Set by whichever thread is calling downstream; only that thread may drain the queue or clear
     * this flag.
     */
    public boolean emitting;
    /**
     * Created lazily with capacity hint 4 on the first event that arrives while another thread is
     * emitting, and set back to null each time drainLoop takes it.
     */
    public ChunkedArrayList<Object> queue;
    /**
     * Volatile so the check before the lock sees a terminal event from another thread; it is
     * checked again inside the lock because the first read can be stale.
     */
    public volatile boolean done;

    public SerializedObserver(ObservableSubject<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(final T value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                ChunkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(value));
                return;
            }
            emitting = true;
        }
        // Called outside the lock so a slow downstream does not block other producers, which queue
        // their events meanwhile.
        downstream.onNext(value);
        drainLoop();
    }

    @Override
    public void onError(final Throwable e) {
        // An error after termination goes to the global RxJavaPlugins handler instead of being
        // dropped.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        boolean callOnError = true;
        synchronized (this) {
            if (done) {
                callOnError = false;
            } else {
                // done is set before queueing so any later events are rejected right away.
                done = true;
                if (emitting) {
                    ChunkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedArrayList<>(4);
                        queue = q;
                    }
                    // While another thread is emitting, the error is recorded through setFirst and
                    // left for that thread's drain loop to deliver.
                    q.setFirst(NotificationLite.error(e));
                    return;
                }
                emitting = true;
            }
        }
        if (callOnError) {
            downstream.onError(e);
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                ChunkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        // Terminal calls do not drain, because done blocks any further event from being queued
        // after this point.
        downstream.onComplete();
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // Defaults to disposing the new Disposable when the observer has already terminated.
        boolean cancel = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        ChunkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new ChunkedArrayList<>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(d));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drainLoop();
        }
    }

    @Override
    public void subscribeActual(final Observer<? super T> co) {
        downstream.subscribe(co);
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock. It clears emitting
     * only when the queue is found null, so events queued during a replay are picked up on the
     * next pass.
     */
    public void drainLoop() {
        for (; ; ) {
            ChunkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            // Each entry goes through test; NotificationLite.acceptFull delivers it downstream and
            // returns true on a terminal entry.
            q.forEach(this);
        }
    }

    @Override
    public boolean test(Object o) {
        return NotificationLite.acceptFull(o, downstream);
    }
}
