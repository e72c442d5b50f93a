package com.zalnetia.wuye.util;

import java.math.BigDecimal;

/**
 * Amounts handed on as "fen" shown in yuan. Their callers fill them with thousandths of a yuan
 * (RepairInfoEntity.getPriceAsLi), as the shop's payment screen is handed its order's amount.
 */
public class PriceUtil {

    /** 12500 is "12.50". */
    public static String fenToYuan(int fen) {
        return new BigDecimal(fen).movePointLeft(3).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
