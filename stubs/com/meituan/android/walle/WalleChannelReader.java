// Stand-in for Walle (com.meituan.android.walle, reads the sales channel written into a signed APK; not served
// by the registry): the app runs from no APK here, so the channel is the one the system property melrodor.channel
// names, as if written into the installed APK; without it there is no channel and the app's default applies.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static final String CHANNEL_PROPERTY = "melrodor.channel";

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty(CHANNEL_PROPERTY);
        return channel == null || channel.isEmpty() ? null : channel;
    }
}
