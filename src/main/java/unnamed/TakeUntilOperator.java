/*
 * Forwards the main source's values only after the other source has emitted an item or completed;
 * values arriving earlier are dropped. Both subscriptions share one two-slot
 * ArrayCompositeDisposable (slot 0 main, slot 1 other), which the downstream receives. A
 * SerializedObserver wraps the downstream so signals from the two sources do not overlap. An error
 * from either side, or the main source completing, disposes both; the other source completing only
 * opens the gate.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TakeUntilOperator<T, U> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableSource<U> otherSource;
    public TakeUntilOperator(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.otherSource = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        SerializedObserver<T> s = new SerializedObserver<T>(child);

        ArrayCompositeDisposable disposables = new ArrayCompositeDisposable(2);
        // The downstream gets the shared disposable before either source is subscribed, so
        // disposing it early also disposes each subscription as it is set into its slot.
        s.onSubscribe(disposables);

        MainObserver<T> main = new MainObserver<T>(s, disposables);
        // The other source is subscribed first, so a trigger that fires during its subscribe call
        // is recorded before the main source starts emitting.
        otherSource.subscribe(new OtherObserver(disposables, main, s));

        source.subscribe(main);

    }


    public static final class MainObserver<T> implements Observer<T>{
        public final Observer<? super T> downstream;

        public final ArrayCompositeDisposable disposables;

        public Disposable upstream;

        public boolean passing;
        public volatile boolean triggered;

        public MainObserver(Observer<? super T> downstream, ArrayCompositeDisposable disposables) {
            this.downstream = downstream;
            this.disposables = disposables;
        }

        @Override
        public void onNext(T value) {
            // passing is read only on the main source's thread; once triggered has been seen true,
            // it latches, so later values skip the volatile read.
            if (passing) {
                downstream.onNext(value);
            } else
            if (triggered) {
                passing = true;
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposables.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            disposables.dispose();
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                disposables.setResource(0, upstream);
            }
        }
    }

    public final class OtherObserver implements Observer<U> {
        public final ArrayCompositeDisposable disposables;

        public final MainObserver<T> mainObserver;

        public final SerializedObserver<T> downstream;

        public Disposable upstream;

        public OtherObserver(ArrayCompositeDisposable disposables, MainObserver<T> mainObserver, SerializedObserver<T> downstream) {
            this.disposables = disposables;
            this.mainObserver = mainObserver;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                disposables.setResource(1, s);
            }

        }

        @Override
        public void onNext(U value) {
            // The first item is enough: the other subscription is disposed at once and the flag
            // opens the gate for the main source.
            upstream.dispose();
            mainObserver.triggered = true;
        }

        @Override
        public void onError(Throwable e) {
            disposables.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion without an item opens the gate too, so an empty other source lets every
            // later main value through.
            mainObserver.triggered = true;
        }
    }
}
