/*
 * Binder interface for reading an ID and setting a remote enabled flag; each call can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
   String getId() throws RemoteException;

   boolean setRemoteEnabled(boolean enabled) throws RemoteException;
}
