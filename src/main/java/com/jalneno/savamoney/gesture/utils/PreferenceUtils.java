/*
 * Wraps one private SharedPreferences file that init opens; the lock screens read and write their
 * flags and gesture string through these static methods.
 */
package com.jalneno.savamoney.gesture.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 手势锁 / 指纹锁的设置，存在 init 指定的文件里。
 */
public class PreferenceUtils {
    private static SharedPreferences sp;

    /**
     * Must run before any other method here, since all of them use sp.
     */
    public static void init(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit writes to disk before returning, so a screen opened next reads the new value.
        sp.edit().putBoolean(key, value).commit();
    }

    // the gesture pattern set in SetGestureLockActivity
    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }
}
