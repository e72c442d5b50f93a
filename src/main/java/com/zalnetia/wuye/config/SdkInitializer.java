package com.zalnetia.wuye.config;

import android.app.Application;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Starts the libraries the app uses before its first screen: the settings store (Prefs), utilcode
 * (SPUtils) and Fresco's images.
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        new Prefs.Builder()
                .setContext(application)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(application.getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        Utils.init(application);
        Fresco.initialize(application);
    }
}
