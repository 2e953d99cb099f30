// Replacement for MMKV (com.tencent.mmkv): the registry's MMKV needs its Android native library, which does
// not load on the JVM. A small key-value store with the members the app calls; each store is a file in the
// root directory given to initialize() (the app passes a folder under its files dir), rewritten on every
// change, so values survive a new instance and a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the folder the stores live in and returns it; stores opened before are read again on next use. */
    public static synchronized String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        MMKV.rootDir = rootDir;
        instances.clear();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        File f = new File(rootDir, DEFAULT_ID);
        MMKV kv = instances.get(f.getPath());
        if (kv == null) {
            kv = new MMKV(f);
            instances.put(f.getPath(), kv);
        }
        return kv;
    }

    // Each value is kept as text behind a one-letter type mark.
    private synchronized boolean put(String key, char type, String text) {
        values.setProperty(key, type + text);
        return save();
    }

    /**
     * A value stored under another type mark reads as absent, so a decode of the wrong type
     * returns its default; real MMKV keeps no type with a value and decodes whatever bytes are
     * stored.
     */
    private synchronized String get(String key, char type) {
        String v = values.getProperty(key);
        return v != null && !v.isEmpty() && v.charAt(0) == type ? v.substring(1) : null;
    }

    private boolean save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, 'Z', Boolean.toString(value)); }
    public boolean encode(String key, int value) { return put(key, 'I', Integer.toString(value)); }
    public boolean encode(String key, long value) { return put(key, 'J', Long.toString(value)); }
    public boolean encode(String key, float value) { return put(key, 'F', Float.toString(value)); }
    public boolean encode(String key, double value) { return put(key, 'D', Double.toString(value)); }

    public boolean encode(String key, String value) {
        if (value == null) { removeValueForKey(key); return true; }
        return put(key, 'S', value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) { removeValueForKey(key); return true; }
        return put(key, 'B', Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) { removeValueForKey(key); return true; }
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, 'P', Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally {
            p.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'Z');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'I');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'J');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }
    public double decodeDouble(String key, double defaultValue) {
        String v = get(key, 'D');
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        String v = get(key, 'S');
        return v == null ? defaultValue : v;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String v = get(key, 'P');
        if (v == null) return defaultValue;
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MMKV: " + tClass + " has no Parcelable.Creator", e);
        } finally {
            p.recycle();
        }
    }

    /** The SharedPreferences-style read of a string value. */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }
}
