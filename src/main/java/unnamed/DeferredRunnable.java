/*
 * Runnable that captures a host and a time value and, when it runs, passes both to the static
 * DelayedTaskHost.onDelayElapsed.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final DelayedTaskHost owner;
    public final long timeMillis;

    public DeferredRunnable(DelayedTaskHost owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        DelayedTaskHost.onDelayElapsed(this.owner, this.timeMillis);
    }
}
