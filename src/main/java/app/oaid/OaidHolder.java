/*
 * Holds the OAID lookup's state in static volatile fields, so a value written on one thread is
 * seen by readers on other threads without a lock. It also reads two Android system properties to
 * detect particular OS builds.
 */
package app.oaid;

import java.lang.reflect.Method;

/** The OAID lookup's shared state: the id found, and whether a lookup is running or has failed. */
public class OaidHolder {
    public static volatile String oaid = "";
    private static volatile boolean fetchFailed;
    private static volatile boolean fetching;
    private static final Object LOCK = new Object();

    public static boolean isFreemeOs() {
        return !systemProperty("ro.build.freeme.label").isEmpty();
    }

    public static boolean isSsuiOs() {
        return !systemProperty("ro.ssui.product").isEmpty();
    }

    public static void setFetchFailed(boolean failed) {
        fetchFailed = failed;
    }

    public static boolean isFetchFailed() {
        return fetchFailed;
    }

    public static void setFetching(boolean isFetching) {
        fetching = isFetching;
    }

    /** Wakes the threads waiting on the lookup's result. */
    public static void notifyResult() {
        // notifyAll must run while this thread holds LOCK's monitor, or Java throws
        // IllegalMonitorStateException.
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    /**
     * Calls SystemProperties.get(key, "") by reflection. Any exception and a null result both give
     * an empty string, so isFreemeOs and isSsuiOs then return false.
     */
    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
