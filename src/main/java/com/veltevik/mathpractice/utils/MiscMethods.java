/*
 * Reads long and string values from one private preference file under a fixed name, and writes
 * long values to it. It also logs debug messages under the tag mathpractice.
 */
package com.veltevik.mathpractice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class MiscMethods {

    /**
     * The preference file of the stored times, settings and the accomplishments outbox.
     */
    private static final String PREFERENCE_FILE_KEY =
            "com.veltevik.mathpractice.PREFERENCE_FILE_KEY";

    public static void log(String message) {
        Log.d("mathpractice", message);
    }

    private static SharedPreferences getSharedPrefs(Context ctx) {
        // MODE_PRIVATE limits the file to this app.
        return ctx.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
    }

    public static long getLongFromSharedPrefs(Context ctx, String key, long defaultValue) {
        // The default is returned when the key has never been written.
        return getSharedPrefs(ctx).getLong(key, defaultValue);
    }

    public static void putLongIntoSharedPrefs(Context ctx, String key, long value) {
        // commit writes before it returns, so a read right after sees the value.
        getSharedPrefs(ctx).edit().putLong(key, value).commit();
    }

    public static String getStringFromSharedPrefs(Context ctx, String key, String defaultValue) {
        return getSharedPrefs(ctx).getString(key, defaultValue);
    }
}
