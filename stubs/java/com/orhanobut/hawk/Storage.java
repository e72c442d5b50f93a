package com.orhanobut.hawk;

/** Stand-in for Hawk 1.x's storage (see Hawk): keeps the encoded values by key. */
public interface Storage {
    boolean put(String key, String value);

    String get(String key);

    boolean remove(String key);
}
