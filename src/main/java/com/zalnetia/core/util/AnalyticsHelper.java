package com.zalnetia.core.util;

import android.content.Context;

import com.zalnetia.core.util.common.LogUtil;

/**
 * 统计初始化: 记下统计平台、渠道和 key (no analytics SDK is bundled; page times go to PageStatistics).
 */
public class AnalyticsHelper {
    private static String platform;
    private static String channel;

    public static void init(Context context, boolean debug, String platform, String channel, String appKey) {
        AnalyticsHelper.platform = platform;
        AnalyticsHelper.channel = channel;
        LogUtil.log("AnalyticsHelper", platform + " channel " + channel);
    }
}
