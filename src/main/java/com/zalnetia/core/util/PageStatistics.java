/*
 * Times each page's stay: the start time is kept by page name until the matching end call logs the
 * elapsed milliseconds.
 */
package com.zalnetia.core.util;

import android.content.Context;

import com.zalnetia.core.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计: 记录页面开始, 页面结束时记下停留时长.
 */
public class PageStatistics {
    private static final Map<String, Long> STARTS = new HashMap<>();

    public static void onPageStart(Context context, String pageName, boolean isFragment) {
        STARTS.put(pageName, System.currentTimeMillis());
    }

    public static void onPageEnd(Context context, String pageName, boolean isFragment) {
        // The entry is removed, so a second end call without a new start logs nothing.
        Long start = STARTS.remove(pageName);
        if (start != null) {
            LogUtil.log("PageStatistics", pageName + " " + (System.currentTimeMillis() - start) + "ms");
        }
    }
}
