/*
 * Runs one step of a task chain. It applies the source's continuation to the stored task and
 * checks the task it returns. It then registers the source as success, failure and cancel listener
 * on that task through an immediate executor, so the outcome flows back into the source.
 * Exceptions thrown by the continuation instead fail the source's result task directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinueWithTask source;
    public final PendingTask continuation;

    public ContinuationRunnable(ContinueWithTask task, PendingTask continuation) {
        this.source = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        PendingTask result;
        try {
            // The continuation must return a PendingTask; any other type fails the cast and is
            // reported through the generic catch below.
            result = (PendingTask) ContinueWithTask.getContinuation(this.source).then(this.continuation);
        } catch (TaskExecutionException e) {
            // A TaskExecutionException is unwrapped, so the result task fails with the real cause
            // when that cause is an Exception, and with the wrapper otherwise.
            if (e.getCause() instanceof Exception) {
                ContinueWithTask.getResultTask(this.source).setException((Exception) e.getCause());
                return;
            }
            ContinueWithTask.getResultTask(this.source).setException(e);
            return;
        } catch (Exception e2) {
            ContinueWithTask.getResultTask(this.source).setException(e2);
            return;
        }
        // A null return is reported as a NullPointerException through the source's failure
        // callback rather than thrown.
        if (result == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The immediate executor runs the listener callbacks without handing them to another
        // thread.
        Executor executor = ImmediateExecutors.INSTANCE;
        result.addSuccessListener(executor, this.source);
        result.addFailureListener(executor, this.source);
        result.addCanceledListener(executor, this.source);
    }
}
