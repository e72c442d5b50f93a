/*
 * Looks up resource ids by name at runtime, caching the Resources and package name taken from the
 * first Context passed in.
 */
package com.zalnetia.wuye.util;

import android.content.Context;
import android.content.res.Resources;

public class ReflexUtils {

    private static Resources mResources;

    private static String mPackageName;
    //根据名称获取控件id
    public static int getIdentifier(Context context, String idName) {
        // Restricts the lookup to the id type, which is used for view ids.
        return getIdentifier(context, idName, "id");
    }

    //根据名称和类型获取资源id
    private static int getIdentifier(Context context, String name, String defType) {
        // Once cached, later contexts are ignored; Resources.getIdentifier returns 0 when no
        // resource of that name and type exists.
        if (mResources == null) mResources = context.getResources();
        return mResources.getIdentifier(name, defType, getPackageName(context));
    }

    //获取包名
    private static String getPackageName(Context context) {
        if (mPackageName == null) {
            mPackageName = context.getPackageName();
        }
        return mPackageName;
    }
}
