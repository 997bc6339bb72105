package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @param <T> The type of the data items emitted to Consumers.
 */
public abstract class LiveStream<T> extends ApiCall<T> {

	public abstract void subscribeTo(Consumer<? super Disposable> o);

}
