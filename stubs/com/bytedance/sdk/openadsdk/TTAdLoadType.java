// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by the registry): an ad service; how an
// ad is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
