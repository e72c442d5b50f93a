package com.zalnetia.core.util.common;

import com.zalnetia.core.base.app.AppContext;

import java.io.File;

/**
 * The app's working folders (e.g. compressed images before upload).
 */
public class FileUtils {

    /** The folder of that name in the app's cache, created when missing. */
    public static String getDirPath(String name) {
        File dir = new File(AppContext.context.getCacheDir(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
