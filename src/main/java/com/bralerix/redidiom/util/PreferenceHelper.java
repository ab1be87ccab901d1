/*
 * Static helpers that open the named private SharedPreferences file on each call and read or write
 * a single boolean, int or String key, overloaded by the type of the default or the value.
 */
package com.bralerix.redidiom.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one value in the SharedPreferences file named by file.
 */
public class PreferenceHelper {

    private static SharedPreferences preferences(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean get(Context context, String file, String key, boolean defValue) {
        // Returns defValue when the key is absent; a key stored with another type makes the getter
        // throw ClassCastException.
        return preferences(context, file).getBoolean(key, defValue);
    }

    public static int get(Context context, String file, String key, int defValue) {
        return preferences(context, file).getInt(key, defValue);
    }

    public static String get(Context context, String file, String key, String defValue) {
        return preferences(context, file).getString(key, defValue);
    }

    public static void put(Context context, String file, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        preferences(context, file).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String file, String key, int value) {
        preferences(context, file).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String file, String key, String value) {
        preferences(context, file).edit().putString(key, value).apply();
    }
}
