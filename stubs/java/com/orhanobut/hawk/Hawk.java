package com.orhanobut.hawk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for Hawk 1.x (com.orhanobut.hawk, not served at 1.x): a key-value store kept across the
 * app's runs. Hawk.init(context)...build() picks the storage; put/get/remove keep each value as JSON
 * with its type, so get hands back the type that was put (lists and maps with their element types).
 */
public final class Hawk {
    private static final Gson GSON = new Gson();
    private static Storage storage;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static void build(Storage s) {
        storage = s;
    }

    private static Storage storage() {
        if (storage == null) throw new IllegalStateException("Hawk is not built: call Hawk.init(context)...build()");
        return storage;
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) return remove(key);
        return storage().put(key, typeOf(value) + "##" + GSON.toJson(value));
    }

    public static <T> T get(String key) {
        String stored = storage().get(key);
        if (stored == null) return null;
        int sep = stored.indexOf("##");
        try {
            return GSON.fromJson(stored.substring(sep + 2), parse(stored.substring(0, sep)));
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean remove(String key) {
        return storage().remove(key);
    }

    /** "C" + class name; a list or set: "L" + List or Set + "," + element class; a map: "M" + Map + "," + key + "," + value class. */
    private static String typeOf(Object value) {
        if (value instanceof Collection) {
            return "L" + (value instanceof java.util.Set ? "java.util.Set" : "java.util.List") + "," + classOf(((Collection<?>) value).isEmpty() ? null : ((Collection<?>) value).iterator().next());
        }
        if (value instanceof Map) {
            Map.Entry<?, ?> e = ((Map<?, ?>) value).isEmpty() ? null : ((Map<?, ?>) value).entrySet().iterator().next();
            return "Mjava.util.Map," + classOf(e == null ? null : e.getKey()) + "," + classOf(e == null ? null : e.getValue());
        }
        return "C" + value.getClass().getName();
    }

    private static String classOf(Object o) {
        return o == null ? Object.class.getName() : o.getClass().getName();
    }

    private static Type parse(String type) throws ClassNotFoundException {
        String[] names = type.substring(1).split(",");
        Type[] args = new Type[names.length - 1];
        for (int i = 1; i < names.length; i++) args[i - 1] = Class.forName(names[i]);
        Class<?> raw = Class.forName(names[0]);
        return args.length == 0 ? raw : TypeToken.getParameterized(raw, args).getType();
    }
}
