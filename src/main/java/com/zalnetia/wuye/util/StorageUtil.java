package com.zalnetia.wuye.util;

import com.zalnetia.core.base.app.AppContext;

import java.io.File;

/**
 * Where the app keeps the images it makes (crops, compressed copies): a folder in its own files.
 */
public class StorageUtil {

    public static String getImageDir() {
        File dir = new File(AppContext.context.getExternalFilesDir(null) != null
                ? AppContext.context.getExternalFilesDir(null) : AppContext.context.getFilesDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
