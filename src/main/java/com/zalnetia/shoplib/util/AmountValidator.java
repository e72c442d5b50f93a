package com.zalnetia.shoplib.util;

import java.math.BigDecimal;

/**
 * Checks amounts that arrive as text.
 */
public class AmountValidator {

    /** A number other than 0. */
    public static boolean isValidAmount(String amount) {
        BigDecimal v = parse(amount);
        return v != null && v.signum() != 0;
    }

    /** A number above 0. */
    public static boolean isPositive(String amount) {
        BigDecimal v = parse(amount);
        return v != null && v.signum() > 0;
    }

    private static BigDecimal parse(String amount) {
        try {
            return new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
