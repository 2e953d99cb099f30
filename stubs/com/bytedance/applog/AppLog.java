// Stand-in for AppLog (com.bytedance.applog, the growth-analytics SDK, not served by the registry): an
// analytics service; events are only written to the log. The device id is a random one made once per
// install and kept in the app's files, as the real SDK hands out one id per device.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static Context appContext;
    private static String did;

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i(TAG, "init " + config);
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event " + event + (params == null ? "" : " " + params));
    }

    /** The device id; empty until init, as with the real SDK before it has registered. */
    public static synchronized String getDid() {
        if (did != null) return did;
        if (appContext == null) return "";
        File f = new File(appContext.getFilesDir(), "applog_did");
        try {
            if (f.exists()) {
                did = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
            } else {
                did = UUID.randomUUID().toString().replace("-", "");
                Files.write(f.toPath(), did.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            did = "";
        }
        return did;
    }
}
