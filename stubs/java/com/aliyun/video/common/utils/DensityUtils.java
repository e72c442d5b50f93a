package com.aliyun.video.common.utils;

import android.content.Context;

/** Stand-in for the Aliyun video demo utilities (com.aliyun.video.common.utils, not served). */
public class DensityUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
