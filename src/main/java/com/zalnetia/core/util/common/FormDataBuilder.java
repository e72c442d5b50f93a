package com.zalnetia.core.util.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON of the app's form data and request values.
 */
public class FormDataBuilder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** JSON without the fields that the strategy skips. */
    public static String toJson(Object o, com.google.gson.ExclusionStrategy strategy) {
        return new GsonBuilder().setExclusionStrategies(strategy).create().toJson(o);
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** An indented copy of a JSON text. */
    public static String formatJson(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
    }

    /** A deep copy of a list, made through its JSON (elements of the first one's class). */
    public static <T> List<T> copy(List<T> list) {
        if (list == null || list.isEmpty()) return list;
        Type type = com.google.gson.reflect.TypeToken.getParameterized(java.util.ArrayList.class, list.get(0).getClass()).getType();
        return GSON.fromJson(GSON.toJson(list), type);
    }

    /** The image paths as one request value: a JSON array. */
    public static String build(List<String> imagePaths) {
        return GSON.toJson(imagePaths);
    }
}
