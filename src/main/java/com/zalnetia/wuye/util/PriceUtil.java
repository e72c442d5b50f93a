package com.zalnetia.wuye.util;

import java.math.BigDecimal;

/**
 * Amounts in fen shown in yuan.
 */
public class PriceUtil {

    /** 1250 fen is "12.50". */
    public static String fenToYuan(int fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
