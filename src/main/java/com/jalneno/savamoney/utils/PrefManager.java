/*
 * Typed get and set helpers over the app's default SharedPreferences, reached through GApp so no
 * context is passed in. Each setter uses apply, so the value is in memory at once and written to
 * disk in the background, and a read right after sees it. Reading a key that was stored under
 * another type throws ClassCastException.
 */
package com.jalneno.savamoney.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalneno.savamoney.constant.GApp;

public class PrefManager {

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(GApp.instance());
    }

    public static String getPrefString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setPrefInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void setPrefLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
