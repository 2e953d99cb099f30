/*
 * Makes synchronous Binder calls to a remote service. Each method writes DESCRIPTOR as the
 * interface token, then sends transaction code 1 to read a string or code 2 to read an int flag.
 * readException rethrows any error the service reported before the result is read. Both Parcels
 * are recycled in finally, so they go back to the pool even when the call throws.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of the Huawei open device identifier service bound by OaidFetcher. */
public class HwIdInterface {
    private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    private final IBinder binder;

    public HwIdInterface(IBinder binder) {
        this.binder = binder;
    }

    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isTrackLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero int counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
