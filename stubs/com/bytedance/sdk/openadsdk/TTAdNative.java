// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by the registry): an ad service; every
// load answers "no ad" on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    /** The SDK's code for "no ad to show". */
    private static final int NO_AD = 20001;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_AD, "no ad"));
    }
}
