/*
 * Declares a binder interface that returns a list of notification actions and an int array of
 * compact view indices.
 */
package cast.media.stub;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {
    int[] getCompactViewIndices() throws RemoteException;

    List getNotificationActions() throws RemoteException;
}
