package com.zalnetia.wuye.util;

import android.content.Context;
import android.net.Uri;

/**
 * Uris of the app's own images, for views that load images by Uri (Fresco).
 */
public class ImageUtils {
    /** res://package/id of a drawable or mipmap. */
    public static Uri resourceUri(Context context, int resId) {
        return Uri.parse("res://" + context.getPackageName() + "/" + resId);
    }
}
