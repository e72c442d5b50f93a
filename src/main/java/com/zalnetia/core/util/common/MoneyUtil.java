package com.zalnetia.core.util.common;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Money amounts: rounding to cents and display.
 */
public class MoneyUtil {
    /** The amount rounded half up to two places. */
    public static BigDecimal round(Double value) {
        return BigDecimal.valueOf(value == null ? 0 : value).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** An amount in fen as yuan, rounded to two places. */
    public static BigDecimal fenToYuan(Double fen) {
        return new BigDecimal(fen == null ? 0 : fen).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    }

    /** The value with the given number of decimals, e.g. format(3.5, 2) = "3.50". */
    public static String format(Number value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value == null ? 0d : value.doubleValue());
    }
}
