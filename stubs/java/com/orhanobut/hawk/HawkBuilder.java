package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Hawk 1.x's builder (see Hawk). The encryption method is accepted and not applied;
 * newSqliteStorage keeps the values in the app's SharedPreferences file "stub_hawk", so they last
 * across the app's runs.
 */
public class HawkBuilder {
    public enum EncryptionMethod {
        HIGHEST, MEDIUM, NO_ENCRYPTION
    }

    private final Context context;
    private Storage storage;

    public HawkBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        this.storage = storage;
        return this;
    }

    public void build() {
        Hawk.build(storage != null ? storage : newSqliteStorage(context));
    }

    public static Storage newSqliteStorage(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("stub_hawk", Context.MODE_PRIVATE);
        return new Storage() {
            @Override
            public boolean put(String key, String value) {
                return prefs.edit().putString(key, value).commit();
            }

            @Override
            public String get(String key) {
                return prefs.getString(key, null);
            }

            @Override
            public boolean remove(String key) {
                return prefs.edit().remove(key).commit();
            }
        };
    }
}
