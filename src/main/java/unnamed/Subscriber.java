/*
 * Receives a Subscription, then items through onNext, and a completion or error signal.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {

  void onSubscribe(Subscription s);

  void onComplete();

  void onError(java.lang.Throwable t);

  void onNext(T u);
}
