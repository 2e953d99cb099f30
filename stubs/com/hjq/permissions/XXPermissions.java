// Replacement for XXPermissions (com.hjq.permissions, not served by the registry): checks and requests runtime
// permissions through Android's own permission API (the activity's result registry) and calls back with what
// was granted and denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requestSeq = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String p : permissions) permission(p);
        return this;
    }

    /**
     * Every permission goes through the runtime request; the real library sends special ones such
     * as SYSTEM_ALERT_WINDOW to settings screens.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof ComponentActivity) || ((Activity) context).isFinishing()) {
            callback.onDenied(missing, false);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "XXPermissions#" + requestSeq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : permissions) {
                        if (isGranted(context, p)) granted.add(p);
                        else denied.add(p);
                    }
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    // The real library sets doNotAskAgain by whether the system would still ask,
                    // not by whether anything was granted.
                    if (!denied.isEmpty()) callback.onDenied(denied, granted.isEmpty());
                });
        holder[0].launch(missing.toArray(new String[0]));
    }
}
