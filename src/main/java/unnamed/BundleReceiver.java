package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Hands a Bundle from the analytics thread to a caller that waits for it a bounded time. */
public final class BundleReceiver {
    public final CountDownLatch delivered = new CountDownLatch(1);
    public final AtomicReference<Bundle> bundle = new AtomicReference<>();

    public void deliver(Bundle value) {
        bundle.set(value);
        delivered.countDown();
    }

    /** The bundle delivered within timeoutMs, else null. */
    public Bundle await(long timeoutMs) {
        try {
            delivered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle.get();
    }
}
