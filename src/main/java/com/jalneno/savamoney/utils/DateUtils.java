/*
 * Converts between epoch milliseconds, Calendar objects and formatted date strings, using the
 * pattern constants below with SimpleDateFormat or Android's DateFormat. It also maps
 * Calendar.DAY_OF_WEEK to Chinese weekday names and derives week-based values: the Monday of a
 * week, the seven weekday labels, and Monday-to-Sunday range strings for charts. Day and month
 * differences between two Dates are computed here too. No formatter or Calendar is kept between
 * calls, and getWeekNum is the only method that changes the Calendar passed to it.
 */
package com.jalneno.savamoney.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /**
     * Shared pattern strings whose letters work in both SimpleDateFormat and Android's
     * DateFormat.format. pattern1 also supplies the creation-time column of the CSV export.
     */
    public static String pattern1 = "yyyy-MM-dd HH:mm:ss";
    public static String pattern11 = "yyyy/MM/dd HH:mm";
    public static String pattern2 = "yyyy-MM-dd";
    public static String pattern3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static String pattern4 = "yyyy年MM月dd日";
    public static String pattern5 = "MM-dd";
    public static String pattern6 = "yyyy-MM";
    public static String pattern7 = "HH:mm";
    public static String pattern8 = "MM.dd";
    public static String pattern9 = "yyyy.MM";

    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }


    /**
     * 获取格式化的时间（String）
     *
     * @param pattern1 格式，如 "yyyy-MM-dd HH:mm:ss"
     * @return 当前时间 字符串格式
     */
    public static String getCurDate(String pattern1) {
        // A new SimpleDateFormat is built on each call, with the default locale and time zone, so
        // calls from the export worker threads never share one formatter instance.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern1);
        return sdf.format(new Date());
    }

    /**
     * 时间戳转字符串
     *
     * @param time     时间戳
     * @param pattern1 格式
     * @return 字符串
     */
    public static String getDateToString(long time, String pattern1) {
        // The timestamp is read in the device's default time zone. pattern8, for example, yields a
        // zero-padded month and day such as "07.07".
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern1);
        return sf.format(d);
    }

    /**
     * 字符串转时间戳
     *
     * @param s        字符串
     * @param pattern1 字符串格式
     * @return 时间戳
     */
    public static long getStringToDate(String s, String pattern1) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern1);
        // Starts as the current time, so when parsing throws ParseException the stack trace is
        // printed and the current time is returned instead of an exception.
        Date date = new Date();
        try {
            date = sf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 返回星期
     *
     * @param calendar Calendar
     * @return 星期
     */
    public static String getWeek(Calendar calendar) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to 星期日 and 2 to
        // 7 map to 星期一 to 星期六. Any other value yields an empty string.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            return "星期日";
        } else if (dayOfWeek == 2) {
            return "星期一";
        } else if (dayOfWeek == 3) {
            return "星期二";
        } else if (dayOfWeek == 4) {
            return "星期三";
        } else if (dayOfWeek == 5) {
            return "星期四";
        } else if (dayOfWeek == 6) {
            return "星期五";
        } else if (dayOfWeek == 7) {
            return "星期六";
        }
        return "";
    }

    public static String getWeek(long time) {
        // Uses the same mapping as the Calendar overload, after placing the timestamp in a
        // Calendar in the default zone.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(time);
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            return "星期日";
        } else if (dayOfWeek == 2) {
            return "星期一";
        } else if (dayOfWeek == 3) {
            return "星期二";
        } else if (dayOfWeek == 4) {
            return "星期三";
        } else if (dayOfWeek == 5) {
            return "星期四";
        } else if (dayOfWeek == 6) {
            return "星期五";
        } else if (dayOfWeek == 7) {
            return "星期六";
        }
        return "";
    }

    /**
     * 日期
     */
    public static String getDateString(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        new SimpleDateFormat(DateUtils.pattern2, Locale.CHINA).format(calendar.getTime());
        // Formats with Android's DateFormat using pattern2, which gives a year-month-day string.
        return DateFormat.format(pattern2, calendar).toString();
    }

    /**
     * 日期
     */
    public static String getDateString2(Calendar calendar, int type) {
        // Types 0, 1, 2 and 4 get a full yyyy-MM-dd date. Every other type, such as 3, gets only
        // yyyy-MM.
        if (type == 0 || type == 1 || type == 2 || type == 4) {
            return DateFormat.format(pattern2, calendar).toString();

        }
        return DateFormat.format(pattern6, calendar).toString();
    }
    /**
     * 获取时间差，刻度为天
     */
    public static long getTimeDistance(Date mDate1, Date mDate2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(mDate1);
        // Both calendars are cut back to midnight so that only calendar days count. For example,
        // 23:00 on one day and 01:00 two days later become midnights 48 hours apart, which gives
        // 2.
        c1.set(Calendar.HOUR_OF_DAY, c1.getMinimum(Calendar.HOUR_OF_DAY));
        c1.set(Calendar.MINUTE, c1.getMinimum(Calendar.MINUTE));
        c1.set(Calendar.SECOND, c1.getMinimum(Calendar.SECOND));
        c1.set(Calendar.MILLISECOND, c1.getMinimum(Calendar.MILLISECOND));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(mDate2);
        c2.set(Calendar.HOUR_OF_DAY, c1.getMinimum(Calendar.HOUR_OF_DAY));
        c2.set(Calendar.MINUTE, c1.getMinimum(Calendar.MINUTE));
        c2.set(Calendar.SECOND, c1.getMinimum(Calendar.SECOND));
        c2.set(Calendar.MILLISECOND, c1.getMinimum(Calendar.MILLISECOND));
        long time = c2.getTime().getTime() - c1.getTime().getTime();
        // Divides by 86,400,000 ms per day and then applies Math.abs, so the result is the same
        // whichever Date comes first.
        time = Math.abs(time / (24 * 3600 * 1000));
        return time;
    }

    /**
     * 获取相差的月数
     */
    public static long getDifferMonth(Date mDate1, Date mDate2) {
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();
        aCalendar.setTime(mDate1);
        bCalendar.setTime(mDate2);
        int yearA = aCalendar.get(Calendar.YEAR);
        int yearB = bCalendar.get(Calendar.YEAR);
        int mountA = aCalendar.get(Calendar.MONTH) + 1;
        int sumB = 0;
        // Within one year the result is the plain month-index gap; for example, March and August
        // give 5.
        if (yearA == yearB) {
            sumB = Math.abs(aCalendar.get(Calendar.MONTH) - bCalendar.get(Calendar.MONTH));

        } else {
            // Across years the result is the months left after mDate1's month, plus mDate2's
            // 1-based month, plus 12 for each full year between. From November to February two
            // years later this gives 1 + 2 + 12 = 15.
            int bMountLeave = 12 - mountA;
            int bMountCurr = bCalendar.get(Calendar.MONTH) + 1;
            int middle = Math.abs(yearB - yearA - 1);
            sumB = middle * 12 + bMountLeave + bMountCurr;

        }

        return sumB;
    }

    /**
     * 获取当前年的第几周
     */
    public static int getWeekNum(Calendar calendar) {
        // Changes the caller's Calendar in place. Weeks start on Monday, the date moves to that
        // week's Monday, and a minimum of 7 days makes week 1 the first full Monday-to-Sunday week
        // of the year, so earlier January days count in the previous year's last week.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        // Calling setTime(getTime()) forces the pending field changes to be recomputed before
        // WEEK_OF_YEAR is read.
        calendar.setTime(calendar.getTime());
        int weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        LogUtil.d("chb1234", "weeks  :" + weeks);
        return weeks;
    }

    /**
     * //周一---周日
     */
    public static List<String> getWeekDayList(Calendar time) {
        List<String> weekDayList = new ArrayList<>();
        //获取轴坐标-周一---周日
        Calendar calendar = time;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long firstDay = 0l;
        // Sunday is the last day of a Monday-start week, so it steps back 6 days. Any other day
        // steps back dayOfWeek - 2 days; for example, Wednesday (4) goes back 2. The time of day
        // is kept.
        if (dayOfWeek == 1) {
            firstDay = calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000;//周一
        } else {
            firstDay = calendar.getTimeInMillis() - (dayOfWeek - 2) * 24 * 60 * 60 * 1000;//周一
        }
        // A fresh Calendar is used for the loop, so the caller's Calendar is left unchanged.
        calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // The millisecond products use int arithmetic; the largest, 6 days, is 518,400,000 and
            // stays within int range. The steps produce the names Monday through Sunday in order.
            calendar.setTimeInMillis(firstDay + i * 24 * 60 * 60 * 1000);
            weekDayList.add(getWeek(calendar));
        }
        return weekDayList;
    }

    /**
     * 获取所在周周一零点的时间戳
     */
    public static Long getOneWeekDay(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The time of day is zeroed down to the milliseconds, so the result is exactly midnight.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Applies the same Monday offset as getWeekDayList, but after truncation, so the result is
        // that Monday's midnight in the default zone.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long day = 0l;
        if (dayOfWeek == 1) {
            day = calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000;//周一
        } else {
            day = calendar.getTimeInMillis() - (dayOfWeek - 2) * 24 * 60 * 60 * 1000;//周一
        }
        return day;
    }


    /**
     * 获取图表的日期区间  7.7-7.11
     */

    public static String getWeekDayStr(Calendar time) {
        //周一---周日
        Calendar calendar = time;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long firstDay = 0l;
        if (dayOfWeek == 1) {
            firstDay = calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000;//周一
        } else {
            firstDay = calendar.getTimeInMillis() - (dayOfWeek - 2) * 24 * 60 * 60 * 1000;//周一
        }
        // Joins the Monday and the Sunday six days later as MM.dd with a full-width tilde, as in
        // "07.07～07.13".
        String dateStr = DateUtils.getDateToString(firstDay, DateUtils.pattern8)
                + "～" + DateUtils.getDateToString((firstDay +
                6 * 24 * 60 * 60 * 1000), DateUtils.pattern8);
        return dateStr;
    }

    /**
     * 周一至周日的日期区间
     */
    public static String getWeekDayStr2(Calendar time) {
        //周一---周日
        Calendar calendar = time;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        long firstDay = 0l;
        if (dayOfWeek == 1) {
            firstDay = calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000;//周一
        } else {
            firstDay = calendar.getTimeInMillis() - (dayOfWeek - 2) * 24 * 60 * 60 * 1000;//周一
        }
        // Same as getWeekDayStr, but with full yyyy-MM-dd dates on each side.
        String dateStr = DateUtils.getDateToString(firstDay, DateUtils.pattern2)
                + "～" + DateUtils.getDateToString((firstDay +
                6 * 24 * 60 * 60 * 1000), DateUtils.pattern2);
        return dateStr;
    }
}
