/*
 * Turns strings into double, float or int and returns zero instead of throwing when the string is
 * null, empty or not parseable.
 */
package com.jalneno.savamoney.utils;

import android.text.TextUtils;

public class DoubleAgent {
    /**
     * 注意格式
     */
    public static double parseDouble(String s) {
        double result = 0.0D;
        if (!TextUtils.isEmpty(s)) {
            try {
                // Any exception, such as NumberFormatException, leaves the result at 0.0.
                result = Double.parseDouble(s);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static float parseFloat(String s) {
        float result = 0.0f;
        if (!TextUtils.isEmpty(s)) {
            try {
                result = Float.parseFloat(s);
            } catch (Exception e) {
            }

        }
        return result;
    }


    public static int parseInt(String s) {
        int result = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                // Text that is not a whole number, such as "12.5", returns 0.
                result = Integer.parseInt(s);
            } catch (Exception e) {
            }
        }
        return result;
    }
}
