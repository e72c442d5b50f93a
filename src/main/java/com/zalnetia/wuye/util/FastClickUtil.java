/*
 * Reports whether a click comes within 500 ms of the previous check; one shared timestamp covers
 * every caller.
 */
package com.zalnetia.wuye.util;

/**
 * 防止连续点击: 距上次点击不到500毫秒算作连点.
 */
public class FastClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
