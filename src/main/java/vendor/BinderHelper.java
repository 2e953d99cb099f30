/*
 * Binds a service, waits on a one-slot queue for the binder that onServiceConnected hands over,
 * sends one transaction carrying only the interface token, and reads one string back from the
 * reply. Subclasses build the intent and choose the descriptor and code. The connection and the
 * queue belong to the instance and are shared by every call made on it.
 */
package vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A vendor id service connection: the bound service's binder is handed over through binderQueue. */
public class BinderHelper {
    public final Context context;
    /**
     * With capacity 1, offer drops a binder that arrives while an earlier one is still queued;
     * poll in readString takes it out, so each call waits for a fresh connection.
     */
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binderQueue.offer(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public BinderHelper(Context context) {
        this.context = context;
    }

    /** Binds intent, sends one call with no arguments to descriptor and reads back a string; "" when there is no service. */
    String readString(Intent intent, String descriptor, int code) {
        String result = "";
        // onServiceConnected is delivered on the main thread, so blocking it in poll would only
        // run out the 5-second wait; the main thread gets an empty string at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return result;
        }
        try {
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // No connection within 5 seconds returns the empty string; unbindService still
                    // runs in the finally.
                    IBinder binder = binderQueue.poll(5, TimeUnit.SECONDS);
                    if (binder == null) return result;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(descriptor);
                        binder.transact(code, data, reply, 0);
                        // A remote exception written into the reply is rethrown here and caught
                        // below, leaving result empty.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } finally {
                    // Reached only when bindService returned true, so every successful bind is
                    // undone, whether the read succeeded or failed.
                    context.unbindService(connection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
