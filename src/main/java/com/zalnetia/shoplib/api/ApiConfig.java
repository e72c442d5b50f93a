package com.zalnetia.shoplib.api;

/**
 * The shop server's address, handed on from the app's setting by ShopConfig.init.
 */
public class ApiConfig {
    public static String baseUrl;
}
