/*
 * Converts server values to int or double: numbers directly, text by trimming and parsing as a
 * double, and anything null or unparseable as 0.
 */
package com.zalnetia.core.util.common;

/**
 * Numbers read from the server's text fields; what doesn't parse counts as 0.
 */
public class NumberUtil {
    public static int toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            // Parsing as a double and then casting lets "3.9" give 3, truncated toward zero.
            return value == null ? 0 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
