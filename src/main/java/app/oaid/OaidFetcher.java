/*
 * Performs one advertising-id lookup per run, choosing a mechanism from the device maker string.
 * The mechanisms are: binding a system service and sending a raw Parcel transaction, querying a
 * content provider, calling a provider method, invoking a platform class by reflection, or
 * delegating to a vendor helper. The binder branches share one pattern: bind with the helper's
 * connection, wait on the helper's binderQueue for the binder, then unbind in a finally block.
 * Every branch writes only to the local OAID. After the switch that value is published to
 * OaidHolder, logged with the elapsed time, persisted or flagged, and then listeners are notified
 * before the fetching flag is cleared.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import storage.PrefsUtil;
import vendor.AsusHelper;
import vendor.LenovoHelper;
import vendor.OppoHelper;
import vendor.SamsungHelper;
import vendor.ZteHelper;
import vendor.HuaweiHelper;
import binder.HwIdInterface;
import logging.Logger;

/**
 * Looks up the advertising id through a lookup chosen by Build.MANUFACTURER and stores it in
 * OaidHolder.oaid. A non-empty result is saved under "ks_oaid". An empty or null result sets the
 * fetch-failed flag. Several branches wait up to 5 s in binderQueue.poll for a binder, so run this
 * on a worker thread.
 */
public class OaidFetcher implements Runnable {
    /**
     * Used for binding services, reaching content providers, reading the package name and writing
     * preferences; each vendor helper is also built from this same context.
     */
    public final Context context;

    public OaidFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // The elapsed time logged after the switch covers the whole lookup, including any binder
        // wait of up to 5 s.
        long startTime = System.currentTimeMillis();
        // Starts empty, so a branch that finds nothing leaves "", while some catch blocks set
        // null; the final TextUtils.isEmpty check treats both as failure.
        String OAID = "";
        // Locale.ROOT keeps the uppercasing locale-independent, so the ASCII case labels still
        // match on devices whose default locale maps letters differently.
        String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        switch (manufacturer) {
            case "ONEPLUS":
            case "OPPO":
                OppoHelper oppoHelper = new OppoHelper(context);
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // A false return means no matching service could be bound, and OAID stays "";
                    // an exception thrown by bindService goes to the outer catch, which logs the
                    // service as not found.
                    boolean isBind = oppoHelper.context.bindService(intent, oppoHelper.connection, Context.BIND_AUTO_CREATE);
                    Logger.log("OppoDeviceIDHelper", "getOAID isBin=" + isBind);
                    if (isBind) {
                        try {
                            // Waits up to 5 s for the helper's connection to hand over a binder; a
                            // null binder then fails the call below. The unbind in the finally
                            // block runs only after this returns or throws.
                            IBinder binder = oppoHelper.binderQueue.poll(5, TimeUnit.SECONDS);
                            // The package name and signing signature travel in the request,
                            // written before the fixed "OUID" string.
                            String packageName = oppoHelper.context.getPackageName();
                            String signature = oppoHelper.getSignature();
                            // Parcels come from a pool and must be recycled; the finally block
                            // below returns both whether the transaction succeeds or throws.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                // The request is transaction code 1 with the interface token
                                // followed by three strings in this order; the reply is read as an
                                // exception header and then one string.
                                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                                data.writeString(packageName);
                                data.writeString(signature);
                                data.writeString("OUID");
                                binder.transact(1, data, reply, 0);
                                // readException rethrows any exception the remote side wrote into
                                // the reply, which sends control to the catch that sets OAID to
                                // null.
                                reply.readException();
                                OAID = reply.readString();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // nothing was read from the service
                                OAID = null;
                            } finally {
                                data.recycle();
                                reply.recycle();
                            }
                            Logger.log("OppoDeviceIDHelper", "getOAID oaid" + OAID);
                        } catch (Exception e3) {
                            // An InterruptedException from the poll also lands here, and the
                            // finally still unbinds, so the connection is released on every path
                            // after a successful bind.
                            e3.printStackTrace();
                        } finally {
                            oppoHelper.context.unbindService(oppoHelper.connection);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Logger.log("OppoDeviceIDHelper", "getOAID service not found");
                }
                break;
            case "VIVO":
                Cursor cursor = null;
                try {
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    // Only the first row is used; on a freshly returned cursor moveToNext
                    // positions it on that row, and an empty cursor leaves OAID as "".
                    if (cursor != null && cursor.moveToNext()) {
                        OAID = cursor.getString(cursor.getColumnIndex("value"));
                        Logger.log("VivoDeviceIDHelper", "getOAID oaid:" + OAID);
                    }
                } catch (Exception e2) {
                    Logger.log("VivoDeviceIDHelper", "getOAID fail");
                    e2.printStackTrace();
                } finally {
                    // The cursor is closed whether the query succeeded, returned no rows or threw.
                    if (cursor != null)
                        try {
                            cursor.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                }
                break;
            case "MEIZU":
                try {
                    Cursor cursor2 = null;
                    try {
                        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        // The string "oaid" is passed as the selection argument with no selection
                        // text, and the result is expected in a "value" column.
                        cursor2 = context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
                        String value = "";
                        if (cursor2 != null && !cursor2.isClosed()) {
                            cursor2.moveToFirst();
                            int i = cursor2.getColumnIndex("value");
                            if (i > 0)
                                value = cursor2.getString(i);
                            i = cursor2.getColumnIndex("code");
                            if (i > 0)
                                cursor2.getInt(i);
                            i = cursor2.getColumnIndex("expired");
                            if (i > 0)
                                cursor2.getLong(i);
                        }
                        // Assigned even when the cursor was null or closed, so those cases give ""
                        // rather than keeping an earlier value.
                        OAID = value;
                        Logger.log("MeizuDeviceIDHelper", "getOAID oaid:" + OAID);
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    } finally {
                        if (cursor2 != null)
                            try {
                                cursor2.close();
                            } catch (Exception ignored) {
                            }
                    }
                } catch (Exception e2) {
                    Logger.log("MeizuDeviceIDHelper", "getOAID service not found;");
                    e2.printStackTrace();
                }
                break;
            case "LENOVO":
            case "MOTOLORA":
                // Same bind, poll and unbind sequence as the first binder branch, but the request
                // carries only the interface token and no arguments.
                LenovoHelper lenovoHelper = new LenovoHelper(context);
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    if (lenovoHelper.context.bindService(intent, lenovoHelper.connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = lenovoHelper.binderQueue.poll(5, TimeUnit.SECONDS);
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                binder.transact(1, data, reply, 0);
                                reply.readException();
                                OAID = reply.readString();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // nothing was read from the service
                                OAID = null;
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                            Logger.log("LenovoDeviceIDHelper", "getOAID oaid:" + OAID);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        } finally {
                            lenovoHelper.context.unbindService(lenovoHelper.connection);
                        }
                    }
                } catch (Exception e2) {
                    Logger.log("LenovoDeviceIDHelper", "getOAID Lenovo service not found");
                    e2.printStackTrace();
                }
                break;
            case "NUBIA":
                ContentProviderClient client;
                Bundle bundle = null;
                try {
                    Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                    // acquireContentProviderClient returns null when no provider matches the URI;
                    // the call on the next line then throws and the catch logs "getOAID fail".
                    client = context.getContentResolver().acquireContentProviderClient(uri);
                    bundle = client.call("getOAID", null, null);
                    client.close();
                    if (bundle != null) {
                        // A missing "code" key reads as -1, and only 0 accepts the id; for
                        // example, a bundle with code 1 leaves OAID as "" while its message is
                        // still logged.
                        int code = bundle.getInt("code", -1);
                        if (code == 0) {
                            OAID = bundle.getString("id");
                        }
                        Logger.log("NubiaDeviceIDHelper", "getOAID oaid:" + OAID + "faledMsg:" + bundle.getString("message"));
                    }
                } catch (Exception e2) {
                    Logger.log("NubiaDeviceIDHelper", "getOAID fail");
                    e2.printStackTrace();
                }
                break;
            case "SAMSUNG":
                SamsungHelper samsungHelper = new SamsungHelper(context);
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    if (samsungHelper.context.bindService(intent, samsungHelper.connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            // The binder wait here is bounded at 5 s, the same as in the other
                            // binder branches.
                            IBinder binder = samsungHelper.binderQueue.poll(5, TimeUnit.SECONDS);
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                                binder.transact(1, data, reply, 0);
                                reply.readException();
                                OAID = reply.readString();
                            } catch (Throwable e2) {
                                e2.printStackTrace();
                                // nothing was read from the service
                                OAID = null;
                            }
                            // Because the catch above takes every Throwable, these recycle calls
                            // run after the transaction whether it succeeded or failed.
                            reply.recycle();
                            data.recycle();
                            Logger.log("SamsungDeviceIDHelper", "getOAID oaid:" + OAID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            samsungHelper.context.unbindService(samsungHelper.connection);
                        }
                    }
                } catch (Exception e2) {
                    Logger.log("SamsungDeviceIDHelper", "getOAID service not found");
                    e2.printStackTrace();
                }
                break;
            case "XIAOMI":
            case "BLACKSHARK":
                try {
                    // If the class is absent, Class.forName throws ClassNotFoundException and the
                    // catch below logs the failure. newInstance needs an accessible no-argument
                    // constructor, and a non-String result fails the cast, which is also caught.
                    Class<?> entryClass = Class.forName("com.android.id.impl.IdProviderImpl");
                    Object providerImpl = entryClass.newInstance();
                    Method method = entryClass.getMethod("getOAID", Context.class);
                    Object result = method.invoke(providerImpl, context);
                    OAID = (String) result;
                    Logger.log("XiaomiDeviceIDHelper", "getOAID oaid:" + OAID);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("XiaomiDeviceIDHelper", "getOAID fail");
                }
                break;
            case "ASUS":
                // The helper's result is taken as is, including null or empty, and its error
                // handling happens inside getOaid.
                OAID = new AsusHelper(context).getOaid();
                break;
            case "ZTE":
            case "SSUI":
            case "FERRMEOS":
                OAID = new ZteHelper(context).getOaid();
                break;
            case "HUAWEI":
            case "HONOR":
                HuaweiHelper huaweiHelper = new HuaweiHelper(context);
                try {
                    // Here the service is found by action plus target package rather than by an
                    // explicit component name.
                    Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage("com.huawei.hwid");
                    if (huaweiHelper.context.bindService(intent, huaweiHelper.connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = huaweiHelper.binderQueue.poll(5, TimeUnit.SECONDS);
                            // HwIdInterface wraps the raw binder; its track-limited flag is only
                            // logged and does not affect the stored id.
                            HwIdInterface hwIdInterface = new HwIdInterface(binder);
                            OAID = hwIdInterface.getOaid();
                            boolean isLmt = hwIdInterface.isTrackLimited();
                            Logger.log("HWDeviceIDHelper", "getOAID oaid:" + OAID + "--boos:" + isLmt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            huaweiHelper.context.unbindService(huaweiHelper.connection);
                        }
                    }
                } catch (Exception e2) {
                    Logger.log("HWDeviceIDHelper", "getOAID hw service not found");
                    e2.printStackTrace();
                }
                break;
            default:
                // Covers devices whose maker string matched no case label but which OaidHolder
                // reports as running one of the two systems served by ZteHelper.
                if (OaidHolder.isFreemeOs() || OaidHolder.isSsuiOs()) {
                    OAID = new ZteHelper(context).getOaid();
                } else {
                    // keep the id already held
                    OAID = OaidHolder.oaid;
                }
                break;
        }
        // Published before notifyResult is called, so anything notified reads the value from this
        // run.
        OaidHolder.oaid = OAID;
        long endTime = System.currentTimeMillis() - startTime;
        Logger.log("OAIDHelper", "time:" + endTime);
        Logger.log("OAIDHelper", "manufacturer:" + manufacturer + "--OAID:" + OAID);
        // TextUtils.isEmpty is true for both null and "", so every failure form in the branches
        // above sets the flag; in the default branch an empty held id is flagged again and a
        // non-empty one is saved again.
        if (TextUtils.isEmpty(OAID)) {
            OaidHolder.setFetchFailed(true);
        } else {
            PrefsUtil.putString(context, "ks_oaid", OAID);
        }
        // Notification happens before the fetching flag is cleared.
        OaidHolder.notifyResult();
        OaidHolder.setFetching(false);
    }
}
