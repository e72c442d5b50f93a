package com.zalnetia.core.util.common;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Prices kept by the server as whole numbers of a small unit, shown in yuan.
 */
public class PriceFormatter {
    /** A price in fen as yuan with two decimals: 1234 -> "12.34". */
    public static String format(Object priceFen) {
        return format(priceFen, "100", 2, "%.2f");
    }

    /** value / divisor, rounded half up to scale places, then String.format(pattern). */
    public static String format(Object value, String divisor, int scale, String pattern) {
        BigDecimal v;
        try {
            v = new BigDecimal(value == null ? "0" : value.toString().trim());
        } catch (NumberFormatException e) {
            v = BigDecimal.ZERO;
        }
        BigDecimal r = v.divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP);
        return String.format(Locale.US, pattern, r.doubleValue());
    }
}
