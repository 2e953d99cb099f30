package storage;

import android.content.Context;

/** Keeps the OAID lookup's values in the app's shared preferences. */
public class PrefsUtil {
    private static final String NAME = "oaid_prefs";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
