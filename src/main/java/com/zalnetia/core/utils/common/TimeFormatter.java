package com.zalnetia.core.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times the server sends as text (milliseconds, or "yyyy-MM-dd HH:mm:ss"), and count-downs.
 */
public class TimeFormatter {
    /** Milliseconds of a time given as a number or as "yyyy-MM-dd HH:mm:ss"; 0 when it is neither. */
    public static long toMillis(Object time) {
        if (time == null) return 0;
        if (time instanceof Number) return ((Number) time).longValue();
        String s = time.toString().trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s).getTime();
            } catch (ParseException e2) {
                return 0;
            }
        }
    }

    /** A remaining time: "HH:mm:ss", with "N天" before it from one day on. */
    public static String formatDuration(long millis) {
        long s = Math.max(0, millis / 1000);
        long days = s / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** "yyyy-MM-dd HH:mm" of a time given as for {@link #toMillis}. */
    public static String formatDate(Object time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(toMillis(time)));
    }

    /** A day "yyyy-MM-dd" as "MM月dd日". */
    public static String formatDayText(String day) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d);
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }
}
