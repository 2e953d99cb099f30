// Stand-in for JCollectionAuth (cn.jiguang, the JiGuang sign-in SDK's data-collection consent switch, not
// served by the registry): remembers the consent the app gives; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
