/*
 * Base for queue subscriptions that also carries an AtomicInteger counter; offer is final and
 * always throws, so subclasses cannot accept values through it.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public abstract class AbstractSubscriber<T> extends
    AtomicInteger implements QueueSubscription,
    Subscription {

  private static final long serialVersionUID = -6671519529404341862L;

  @Override
  public final boolean offer(Object value) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
