/*
 * Client side of the notification actions provider interface: each getter sends a request with no
 * arguments under a fixed code, 4 for the compact view indices and 3 for the action list, and
 * decodes the reply.
 */
package cast.media.stub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cast.binder.RemoteProxy;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProviderProxy extends RemoteProxy implements NotificationActionsProvider {
    public NotificationActionsProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final int[] getCompactViewIndices() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequest());
        // createIntArray returns null when the remote side wrote a null array, so callers can
        // receive null.
        int[] createIntArray = reply.createIntArray();
        reply.recycle();
        return createIntArray;
    }

    @Override
    public final List getNotificationActions() throws RemoteException {
        Parcel reply = transactAndRead(3, newRequest());
        // Elements are rebuilt through NotificationAction.CREATOR before the reply is recycled.
        ArrayList createTypedArrayList = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
