/*
 * Worker thread that first takes a permit from the scheduler's semaphore, then drains its task
 * queue. When the queue is empty it waits up to 30 seconds, and it exits if the queue is still
 * empty afterwards. Producers wake it with notifyWaiters on its private lock. On exit, shutdown
 * returns the permit, wakes threads waiting on the scheduler lock and clears whichever scheduler
 * slot holds this thread.
 */
package unnamed;

import android.os.Process;

import androidx.annotation.GuardedBy;

import java.util.concurrent.BlockingQueue;

/** A worker thread which runs work from the scheduler's queue. */
public final class SchedulerWorker extends Thread {

  public final Scheduler scheduler;
  public final Object lock;
  public final BlockingQueue<SchedulerTask<?>> queue;

  @GuardedBy("threadLifeCycleLock")
  public boolean terminated = false;

  public SchedulerWorker(Scheduler scheduler, String name, BlockingQueue<SchedulerTask<?>> queue) {
    this.scheduler = scheduler;
    Checks.checkNotNull(name);
    Checks.checkNotNull(queue);
    this.lock = new Object();
    this.queue = queue;
    this.setName(name);
  }

  public final void notifyWaiters() {
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  public final void logInterrupt(InterruptedException e) {
    scheduler.context.getLogger().error().log(getName() + " was interrupted", e);
  }

  public final void shutdown() {
    synchronized (Scheduler.getLock(scheduler)) {
      // The terminated flag makes shutdown take effect only once, although both the idle path and
      // the finally block call it.
      if (!terminated) {
        Scheduler.getSemaphore(scheduler).release();
        Scheduler.getLock(scheduler).notifyAll();
        if (this == Scheduler.getWorker(scheduler)) {
          Scheduler.setWorker(scheduler, null);
        } else if (this == Scheduler.getNetworkWorker(scheduler)) {
          Scheduler.setNetworkWorker(scheduler, null);
        } else {
          scheduler.context.getLogger().warning().log("Current scheduler thread "
              + "is neither worker nor network");
        }
        terminated = true;
      }
    }
  }

  @Override
  public final void run() {
    // Retries acquire until it succeeds and only logs an interrupt, so the worker never runs tasks
    // without a permit.
    for (boolean interrupted = false; !interrupted; ) {
      try {
        Scheduler.getSemaphore(scheduler).acquire();
        interrupted = true;
      } catch (InterruptedException e) {
        logInterrupt(e);
      }
    }
    try {
      int priority = Process.getThreadPriority(Process.myTid());

      SchedulerTask<?> task;
      for (;;) {
        while ((task = queue.poll()) != null) {
          Process.setThreadPriority(task.background ? priority : Process.THREAD_PRIORITY_BACKGROUND);
          task.run();
        }

        synchronized (lock) {
          // The queue is checked while holding lock, so a notifyWaiters call made after enqueuing
          // cannot fall between this check and the wait.
          if (queue.peek() == null) {
            Scheduler.notifyIdle(scheduler);
            try {
              // wait up to 30 seconds for new work
              lock.wait(30000);
            } catch (InterruptedException e) {
              logInterrupt(e);
            }
          }
        }


        // Rechecked under the scheduler lock: if work arrived during the wait the loop drains it
        // again, otherwise the thread ends.
        synchronized (Scheduler.getLock(scheduler)) {
          if (queue.peek() == null) {
            if (scheduler.context.getFeatureFlags().isEnabled(
                null, FeatureFlags.SHUTDOWN_ON_IDLE)) {
              shutdown();
            }
            return;
          }
        }
      }
    } finally {
      shutdown();
    }
  }
}
