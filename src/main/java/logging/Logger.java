package logging;

import android.util.Log;

/** The OAID lookup's log: one debug line per call. */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
