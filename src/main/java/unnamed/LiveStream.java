package unnamed;

/**
 * @param <T> The type of the data items emitted to Consumers.
 */
public abstract class LiveStream<T> extends ApiCall<T> {

	public abstract void subscribeTo(Observer<? super Cancellable> o);

	/**
	 * Wraps this stream in a {@link LiveStreamObservable}.
	 */
	public ApiCall<T> hide() {
		// Callers get only an ApiCall, not this LiveStream subtype.
		return AssemblyHooks.wrap(new LiveStreamObservable<>(this));
	}

}
