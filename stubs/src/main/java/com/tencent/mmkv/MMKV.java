/* Stand-in for Tencent MMKV (its native library does not load on the JVM): the called members
   over SharedPreferences. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultMmkv;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultMmkv = null;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Called before initialize, appContext is null here and this throws a NullPointerException;
     * MMKV also refuses, with an IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        if (defaultMmkv == null) {
            defaultMmkv = new MMKV(appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        }
        return defaultMmkv;
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(0.0)));
    }
}
