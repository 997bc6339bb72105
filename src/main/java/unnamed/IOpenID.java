/*
 * Binder client side of a remote interface named by the descriptor string used in asInterface and
 * Proxy. asInterface returns an in-process implementation when the binder holds one, and otherwise
 * wraps the binder in a Proxy. The Proxy's getOpenIdToken marshals three strings into one
 * transaction and reads one string back.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID {


        public static IOpenID asInterface(IBinder b) {
            if (b == null) {
                return null;
            } else {
                IInterface queryLocalInterface = b.queryLocalInterface("com.heytap.openid.IOpenID");
                return queryLocalInterface != null && queryLocalInterface instanceof IOpenID ? (IOpenID) queryLocalInterface : new Proxy(b);
            }
        }

        public static class Proxy implements IOpenID {

            public IBinder mRemote;

            public Proxy(IBinder remoteServiceBinder) {
                mRemote = remoteServiceBinder;
            }

            public String getOpenIdToken(String callingPkg, String source, String requestId) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.heytap.openid.IOpenID");
                    parcel.writeString(callingPkg);
                    parcel.writeString(source);
                    parcel.writeString(requestId);
                    // Transaction code 1 with flags 0 is a blocking call; readException rethrows
                    // any exception the remote side wrote before the reply string is read.
                    mRemote.transact(1, parcel, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled on every path, including when transact or
                    // readException throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
