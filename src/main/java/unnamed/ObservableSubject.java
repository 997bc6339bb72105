package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An Observable that is also an Observer: what it receives as an Observer it hands on to its own subscribers.
 */
public abstract class ObservableSubject<T> extends Observable<T> implements Observer<T> {
}
