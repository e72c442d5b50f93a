package com.zalnetia.wuye.config;

import android.app.Application;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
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
        // Fresco's image pipeline and its views; the app ships no native image codecs, so the
        // native library loader that Fresco.initialize would also start is not needed.
        ImagePipelineFactory.initialize(application);
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(application));
    }
}
