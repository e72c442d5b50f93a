package com.aliyun.video.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the Aliyun video demo utilities (com.aliyun.video.common.utils, not served). */
public class ToastUtils {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
