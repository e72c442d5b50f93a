/*
 * Keeps one shared Gson instance for all calls; Gson is thread-safe, so the instance can be used
 * across threads.
 */
package com.zalnetia.wuye.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One Gson for the app's stored and sent JSON.
 */
public class GsonUitl {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
