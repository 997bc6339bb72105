package unnamed;

import android.os.RemoteException;

public final class DataCollectionToggleTask extends DataCollectionTask {
   public final Collector collector;
   public final boolean enabled;

   public DataCollectionToggleTask(Collector collector, boolean enabled) {
      super(collector, true);
      this.collector = collector;
      this.enabled = enabled;
   }

   @Override
   public final void applyDataCollection() throws RemoteException {
      Checks.checkNotNull(Collector.getService(this.collector)).setDataCollectionEnabled(this.enabled);
   }
}
