package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics client's thread: runs its tasks in order; an uncaught error goes to the client's log (CrashHandler). */
public final class TaskScheduler {
    public final AnalyticsClient component;
    public final ExecutorService executor;

    public TaskScheduler(AnalyticsClient component, String threadName) {
        this.component = component;
        this.executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, threadName);
            thread.setDaemon(true);
            thread.setUncaughtExceptionHandler(new CrashHandler(this, threadName));
            return thread;
        });
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
