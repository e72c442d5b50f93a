package com.zalnetia.paylib.common.config;

/**
 * Payment settings handed on by the app at start.
 */
public class PayConfig {
    /** The app id registered with WeChat pay. */
    public static String weixinAppId;
}
