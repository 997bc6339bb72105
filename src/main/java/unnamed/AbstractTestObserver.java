package unnamed;

import io.reactivex.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;

public abstract class AbstractTestObserver<T, U extends AbstractTestObserver<T, U>>
    implements Disposable {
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
   * as empty VolatileSizeArrayList lists.
   */
  public AbstractTestObserver() {
    values = new VolatileSizeArrayList<T>();
    errors = new VolatileSizeArrayList<Throwable>();
    latch = new CountDownLatch(1);
  }
}
