/*
 * Logs each uncaught exception as an error through the owning scheduler's component log, tagged
 * with this handler's thread name, which the constructor requires to be non-empty.
 */
package unnamed;

/**
 * Reports uncaught exceptions together with the name of the thread.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskScheduler owner;
    public final String threadName;

    public CrashHandler(TaskScheduler transportManager, String threadName) {
        this.owner = transportManager;
        Checks.checkNotEmpty(threadName);
        this.threadName = threadName;
    }


    /**
     * Synchronized on the handler, so crashes from several threads sharing it are logged one at a
     * time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        this.owner.component.getLog().error()
                .log(this.threadName, ex);
    }
}
