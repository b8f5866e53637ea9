package com.jalneno.savamoney.utils;

import java.util.regex.Pattern;

public class Validator {
    /**
     * Needs at least one digit on each side of a dot, so ".5", "5." and "1e3" do not match.
     */
    private static final Pattern DIGITAL = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");

    /**
     * 是否为数字（可带正负号和小数部分），如 "12"、"12.5"、"-3"。
     */
    public static boolean isDigital(String str) {
        return str != null && DIGITAL.matcher(str).matches();
    }
}
