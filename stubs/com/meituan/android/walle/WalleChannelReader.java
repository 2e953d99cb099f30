// Stand-in for Walle (com.meituan.android.walle, reads the sales channel written into a signed APK; not served
// by the registry): the app runs from no APK here, so there is no channel and the app's default applies.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
