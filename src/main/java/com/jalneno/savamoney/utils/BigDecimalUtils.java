/*
 * Each operation runs both strings through num and returns the exact result as plain text. For
 * example, add("0.1", "0.2") gives "0.3", and mul("1.5", "2") gives "3.0" because scales add up in
 * multiplication.
 */
package com.jalneno.savamoney.utils;

import java.math.BigDecimal;

/**
 * 金额的精确加减乘（字符串进出，结果不用科学计数法）。空串按 0 计，非数字抛 NumberFormatException。
 */
public class BigDecimalUtils {

    private static BigDecimal num(String value) {
        return StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static String add(String v1, String v2) {
        return num(v1).add(num(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return num(v1).subtract(num(v2)).toPlainString();
    }

    public static String mul(String v1, String v2) {
        return num(v1).multiply(num(v2)).toPlainString();
    }
}
