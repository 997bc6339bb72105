/*
 * Thread helpers: a main-thread assertion and a way to run blocking work that ignores interrupts
 * until it finishes. awaitUninterruptibly wraps a latch wait in runUninterruptibly, which retries
 * after each InterruptedException and restores the interrupt flag afterwards.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
   public static void assertMainThread() {
      // Throws IllegalStateException when called from any thread other than the main Looper's.
      if(Thread.currentThread() != Looper.getMainLooper().getThread()) {
         throw new IllegalStateException("Not on main thread!");
      }
   }

   public static void awaitUninterruptibly(final CountDownLatch latch) {
      runUninterruptibly(new ThreadUtils.InterruptibleRunnable() {
         @Override
         public void run() throws InterruptedException {
            latch.await();
         }
      });
   }

   // Retries until the task completes, then restores the interrupt flag if it was interrupted.
   public static void runUninterruptibly(ThreadUtils.InterruptibleRunnable runnable) {
      boolean interrupted = false;
      while(true) {
         try {
            runnable.run();
         } catch (InterruptedException e) {
            interrupted = true;
            // The whole runnable starts over, so it must be safe to run again, as a latch wait is.
            continue;
         }

         // Re-interrupting inside the loop would make the next await throw at once and spin, so
         // the flag is set only after success.
         if(interrupted) {
            Thread.currentThread().interrupt();
         }

         return;
      }
   }

   public interface InterruptibleRunnable {
      void run() throws InterruptedException;
   }
}
