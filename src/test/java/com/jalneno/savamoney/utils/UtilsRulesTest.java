/*
 * Pins the output rules of small helpers: string money arithmetic, cutting digits, decimal
 * validation, Base64 parameter encoding, Monday-based week helpers, and clearing the stored user
 * id. Each test stands alone, and the expected strings fix the exact formats.
 */
package com.jalneno.savamoney.utils;

import com.jalneno.savamoney.constant.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void moneyArithmeticIsExactAndPlain() {
        // Gives exactly 0.3, not the binary double result 0.30000000000000004.
        assertEquals("0.3", BigDecimalUtils.add("0.1", "0.2"));
        // Scientific input is accepted, and the result is written plainly rather than as
        // 1.00000015E7.
        assertEquals("10000001.5", BigDecimalUtils.add("1.0E7", "1.5"));
        // "-5" typed on the keypad splits into "" and "5"
        assertEquals("-5", BigDecimalUtils.sub(BigDecimalUtils.add("0", ""), "5"));
        assertEquals("36.5", BigDecimalUtils.mul("0.1", "365"));
        // Non-numeric input throws NumberFormatException instead of counting as zero.
        try {
            BigDecimalUtils.add("1", "abc");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void numbersAreCutNotRounded() {
        // 1.239 becomes 1.23, where rounding would give 1.24, and a whole value loses its ".0".
        assertEquals("1.23", NumUtil.formatNum(1.239));
        assertEquals("5", NumUtil.formatNum(5.0));
    }

    @Test
    public void onlyDecimalNumbersAreDigital() {
        // The rule allows an optional minus sign and one decimal point, and rejects letters and
        // the empty string.
        assertTrue(Validator.isDigital("12.5"));
        assertTrue(Validator.isDigital("-3"));
        assertFalse(Validator.isDigital("12.5.1"));
        assertFalse(Validator.isDigital("1a"));
        assertFalse(Validator.isDigital(""));
    }

    @Test
    public void paramEncodingIsBase64OfUtf8OnOneLine() {
        String json = "{\"userid\":\"42\",\"msg\":\"存钱提醒 ~?>\"}";
        String encoded = BaseCodeUtil.encode(json);
        // Standard Base64 of the UTF-8 bytes with no line breaks; decode reverses it, non-ASCII
        // text included.
        assertEquals(java.util.Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), encoded);
        assertEquals(json, BaseCodeUtil.decode(encoded));
    }

    @Test
    public void weekStartsOnMonday() {
        Calendar sunday = new GregorianCalendar(2024, Calendar.JULY, 14, 15, 30);
        // 14 July 2024 is a Sunday, and it maps to Monday 07-08, so a Sunday ends the week that
        // began the Monday before.
        assertEquals("2024-07-08", DateUtils.getDateToString(DateUtils.getOneWeekDay(sunday.getTimeInMillis()), DateUtils.pattern2));
        Calendar wednesday = new GregorianCalendar(2024, Calendar.JULY, 10, 9, 0);
        // A Wednesday gives its Monday-to-Sunday range, joined by "～".
        assertEquals("07.08～07.14", DateUtils.getWeekDayStr(wednesday));
        // 23:00 on 1 July to 01:00 on 3 July is only 26 hours, yet the distance is 2, so calendar
        // days are counted, not 24-hour spans.
        assertEquals(2, DateUtils.getTimeDistance(new GregorianCalendar(2024, Calendar.JULY, 1, 23, 0).getTime(),
                new GregorianCalendar(2024, Calendar.JULY, 3, 1, 0).getTime()));
    }

    @Test
    public void missingUserIdReadsAsLoggedOut() {
        PrefManager.setPrefString(Config.USER_ID, "42");
        // Writing null after a value must leave the read empty, so null clears the id and is not
        // ignored.
        PrefManager.setPrefString(Config.USER_ID, null);
        assertTrue(StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, "")));
    }
}
