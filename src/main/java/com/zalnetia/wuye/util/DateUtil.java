package com.zalnetia.wuye.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text and as milliseconds.
 */
public class DateUtil {

    /** Now, in the given pattern. */
    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Now, in milliseconds. */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /** Milliseconds to text in the given pattern. */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }

    /** Text in the given pattern to milliseconds (0 when it does not parse). */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whether the second date (yyyy-MM-dd HH:mm) comes after the first. */
    public static boolean compareDate(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            return format.parse(second).getTime() > format.parse(first).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
