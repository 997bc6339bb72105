package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class AbstractTestObserver<T, U extends AbstractTestObserver<T, U>>
    implements lk {
  public final CountDownLatch latch;

  public final List<T> values;

  public final List<Throwable> errors;

  public int completionCount;

  public int mode;

  public boolean checkSubscriptionOnce;

  public Thread thread;

  public long timeoutMillis;

  /**
   * The latch starts at one, so a single countDown releases every waiter. Values and errors start
   * as empty j71 lists.
   */
  public AbstractTestObserver() {
    values = new j71<T>();
    errors = new j71<Throwable>();
    latch = new CountDownLatch(1);
  }
}
