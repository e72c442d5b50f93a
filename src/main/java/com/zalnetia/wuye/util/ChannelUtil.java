/*
 * Reads the channel name from the app's own manifest meta-data, falling back to the caller's
 * default when the key is absent, blank or the lookup fails.
 */
package com.zalnetia.wuye.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel, from the manifest's meta-data "CHANNEL"; the default when none is set.
 */
public class ChannelUtil {

    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                // A value written as a number in the manifest comes back from the Bundle as an
                // Integer, so toString turns it into text; an empty value falls through to the
                // default.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package lookup failing is only logged, and the default is returned.
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
