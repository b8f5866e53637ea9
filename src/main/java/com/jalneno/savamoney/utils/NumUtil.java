/*
 * Formats a double as text truncated, not rounded, to two decimals, and drops the fraction for
 * whole values: 12.349 gives "12.34", 5.0 gives "5".
 */
package com.jalneno.savamoney.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumUtil {

    // 保留2位小数（直接舍去），整数时不带小数部分
    public static String formatNum(double num) {
        // Building from num+"" uses the double's shortest decimal text, so 0.1 stays 0.1 instead
        // of its exact binary value.
        BigDecimal bigDecimal = new BigDecimal(num+"");
        bigDecimal = bigDecimal.setScale(2, RoundingMode.DOWN);

        BigDecimal strippedBigDecimal = new BigDecimal(bigDecimal.longValue());
        if (bigDecimal.compareTo(strippedBigDecimal) == 0) {
            return String.valueOf(bigDecimal.longValue());
        } else {
            return bigDecimal.toPlainString();
        }
    }
}
