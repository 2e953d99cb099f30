// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata, not served by the registry): an analytics
// service; events and page views are only written to the log, nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TalkingDataSDK {
    private static final String TAG = "TalkingDataSDK";

    private TalkingDataSDK() {
    }

    public static void init(Context context, String appId, String channelId, String custom) {
        Log.i(TAG, "init " + channelId);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.i(TAG, "event " + eventId + (params == null ? "" : " " + params));
    }

    public static void onPageBegin(Context context, String pageName) {
        Log.i(TAG, "page begin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i(TAG, "page end " + pageName);
    }
}
