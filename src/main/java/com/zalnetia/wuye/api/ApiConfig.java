package com.zalnetia.wuye.api;

/**
 * The app's server addresses. They come from one setting, the system property app.server.url, which
 * the build points at the stand-in server on this machine.
 */
public class ApiConfig {
    public static String serverUrl = System.getProperty("app.server.url", "http://127.0.0.1:18089/");
    public static String serverKey = "";
}
