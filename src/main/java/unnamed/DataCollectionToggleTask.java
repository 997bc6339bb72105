/*
 * Client task that, when executed, looks up the AnalyticsClient's service and sets its data
 * collection flag to the value fixed at construction. A null service makes requireNonNull throw
 * NullPointerException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class DataCollectionToggleTask extends ClientTask {
   public final AnalyticsClient collector;
   public final boolean enabled;

   public DataCollectionToggleTask(AnalyticsClient collector, boolean enabled) {
      super(collector, true);
      this.collector = collector;
      this.enabled = enabled;
   }

   @Override
   public final void execute() throws RemoteException {
      Objects.requireNonNull(AnalyticsClient.getService(this.collector)).setDataCollectionEnabled(this.enabled);
   }
}
