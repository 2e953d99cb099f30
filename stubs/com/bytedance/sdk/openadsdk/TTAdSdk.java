// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by the registry): an ad service; it
// never has an ad to give.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
