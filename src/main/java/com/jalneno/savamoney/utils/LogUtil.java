/*
 * Sends messages to Android's log at five levels and splits any text longer than printStrip
 * characters into consecutive entries, so long payloads are not cut off by logcat's per-entry
 * length limit. Each of v, d, i, w and e runs the same steps and differs only in the Log level it
 * calls, so a change to the splitting belongs in all five. Output depends on the isDebug constant,
 * which is true, so every call reaches logcat.
 */
package com.jalneno.savamoney.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Chunk size in characters: 3072.
     */
    private static final int printStrip = 3 * 1024;
    private static final boolean isDebug = true;


    /**
     * Appends "---" to the simple class name, so a class named RecordUtil yields the tag
     * "RecordUtil---".
     */
    public static String getTagByClassName(Class<?> cls) {
        return cls.getSimpleName() + "---";
    }

    public static void v(String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        // msg can be any object; its toString() result is what gets logged and split.
        String text = msg.toString();
        if (text != null) {
            if (text.length() <= printStrip) {
                Log.v(tag, text);
            } else {
                // Example: a 7000-character message logs chunks of 3072 and 3072, and the loop
                // stops with 856 left, which the call after the loop logs. A message of exactly
                // 6144 leaves 3072, which also goes out after the loop rather than as an empty
                // entry.
                while (text.length() > printStrip) {
                    String logContent = text.substring(0, printStrip);
                    text = text.substring(printStrip);
                    Log.v(tag, logContent);
                }
                Log.v(tag, text);
            }
        }

    }

    public static void d(String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        String text = msg.toString();
        if (text != null) {

            if (text.length() <= printStrip) {
                Log.d(tag, text);
            } else {
                while (text.length() > printStrip) {
                    String logContent = text.substring(0, printStrip);
                    text = text.substring(printStrip);
                    Log.d(tag, logContent);
                }
                Log.d(tag, text);
            }
        }

    }

    public static void i(String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        String text = msg.toString();
        if (text != null) {
            if (text.length() <= printStrip) {
                Log.i(tag, text);
            } else {
                while (text.length() > printStrip) {
                    String logContent = text.substring(0, printStrip);
                    text = text.substring(printStrip);
                    Log.i(tag, logContent);
                }
                Log.i(tag, text);
            }
        }

    }

    public static void w(String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        String text = msg.toString();
        if (text != null) {
            if (text.length() <= printStrip) {
                Log.w(tag, text);
            } else {
                while (text.length() > printStrip) {
                    String logContent = text.substring(0, printStrip);
                    text = text.substring(printStrip);
                    Log.w(tag, logContent);
                }
                Log.w(tag, text);
            }
        }

    }

    public static void e(String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        String text = msg.toString();
        if (text != null) {
            if (text.length() <= printStrip) {
                Log.e(tag, text);
            } else {
                while (text.length() > printStrip) {
                    String logContent = text.substring(0, printStrip);
                    text = text.substring(printStrip);
                    Log.e(tag, logContent);
                }
                Log.e(tag, text);
            }
        }

    }
}
