/*
 * Binder callback interface with three methods for connection results and status events. The
 * nested Stub decodes incoming transactions: it maps codes 1, 2 and 3 to onConnected, onStatus and
 * onConnectedWithInfo. It unpacks each argument from the parcel in a fixed order and then writes a
 * no-exception reply. Codes it does not recognize are reported as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public interface ConnectionCallbacks extends IInterface {
    void onConnectedWithInfo(int statusCode, IBinder service, zzj resolution) throws RemoteException;

    void onStatus(int statusCode, Bundle eventData) throws RemoteException;

    void onConnected(int statusCode, IBinder service, Bundle resolution) throws RemoteException;

    public static abstract class Stub extends zzb implements ConnectionCallbacks {
        public Stub() {
            // The descriptor string must equal the one the remote side uses, or transactions will
            // not match this interface.
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Within each case, arguments are read in the same order the sender wrote them, an int
            // first and then a binder or parcelable, and reordering the reads would corrupt them.
            switch (code) {
                case 1:
                    onConnected(data.readInt(), data.readStrongBinder(), (Bundle) zzc.zza(data, Bundle.CREATOR));
                    break;
                case 2:
                    onStatus(data.readInt(), (Bundle) zzc.zza(data, Bundle.CREATOR));
                    break;
                case 3:
                    onConnectedWithInfo(data.readInt(), data.readStrongBinder(), (zzj) zzc.zza(data, zzj.CREATOR));
                    break;
                default:
                    // Returning false marks the code as unhandled, and no reply is written.
                    return false;
            }
            // Written only after a handled call returns normally, so the caller sees success.
            reply.writeNoException();
            return true;
        }
    }
}
