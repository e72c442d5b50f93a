/*
 * Turns time values into milliseconds and back into text: parse accepts either a millisecond count
 * or a date text, and every format method goes through parse first.
 */
package com.zalnetia.core.util.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化与解析. 时间值可以是毫秒数 (数字或数字字符串), 也可以是 yyyy-MM-dd[ HH:mm[:ss]] 文本.
 */
public class DateUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** 毫秒数; 解析不了时为 0. */
    public static long parse(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        String t = time.trim();
        // A whole-number text is taken as milliseconds, so "86400000" stays that number and is
        // never read as a date.
        if (t.matches("-?\\d+")) return Long.parseLong(t);
        // Longest pattern first: SimpleDateFormat ignores any text after what a pattern reads, so
        // a shorter pattern tried first would drop the time.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(t).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** yyyy-MM-dd HH:mm */
    public static String format(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd */
    public static String formatDate(String time) {
        // An empty or unreadable value parses to 0, so it is formatted as the time at millisecond
        // 0 rather than failing.
        return format(parse(time), "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(String time) {
        return format(parse(time));
    }

    /** yyyy-MM-dd HH:mm, the form parseTime reads back. */
    public static String formatTime(String time) {
        return format(parse(time));
    }

    /** The milliseconds of a yyyy-MM-dd HH:mm text. */
    public static long parseTime(String text) {
        return parse(text);
    }
}
