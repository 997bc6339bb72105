package unnamed;

import android.os.RemoteException;

/**
 * A call that an AnalyticsClient runs on its own thread (AnalyticsClient.enqueue): a call that fails is
 * logged when reportErrors is set, and then ends in handleFailure.
 */
public abstract class ClientTask implements Runnable {
    public final AnalyticsClient client;
    public final boolean reportErrors;

    public ClientTask(AnalyticsClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void execute() throws RemoteException;

    public void handleFailure() {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (reportErrors) {
                client.getLog().error().log("Task failed", e);
            }
            handleFailure();
        }
    }
}
