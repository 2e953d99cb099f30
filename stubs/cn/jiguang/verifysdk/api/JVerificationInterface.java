// Stand-in for JVerification (cn.jiguang.verifysdk, the carrier one-click login service, not served by the
// registry): a sign-in service that can't be had here. init reports failure, so one-click login is unavailable
// and the app's login screen falls back to SMS login; every call answers on the main thread as the SDK does.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class JVerificationInterface {
    /** Result codes: init failed, pre-fetch failed, login failed (no carrier service). */
    private static final int INIT_FAILED = 8004;
    private static final int PRELOGIN_FAILED = 7001;
    private static final int LOGIN_FAILED = 6001;
    private static final String UNAVAILABLE = "one-click login is not available";
    private static final Handler main = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void setLocationEanable(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) main.post(() -> callback.onResult(INIT_FAILED, UNAVAILABLE));
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void preLogin(boolean isPreLoginAndAuth, Context context, int timeout, PreLoginListener listener) {
        if (listener != null) main.post(() -> listener.onResult(PRELOGIN_FAILED, UNAVAILABLE, new HashMap<>()));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) main.post(() -> listener.onResult(LOGIN_FAILED, UNAVAILABLE, "", null));
    }
}
