package com.zalnetia.wuye.util;

import com.baidu.location.LocationClient;

/**
 * The location client that the city and login screens start; unregister() stops it.
 */
public class LocationUtils {

    private static LocationClient sClient;

    public static void register(LocationClient client) {
        sClient = client;
    }

    public static void unregister() {
        if (sClient != null) {
            sClient.stop();
            sClient = null;
        }
    }
}
