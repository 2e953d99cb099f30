// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by the registry): an ad service; the
// "not interested" callbacks of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
