package com.zalnetia.wuye.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application (the manifest's AppApplication), for code that has no Context at hand.
 */
public class MyApplication {

    public static Application getApplication() {
        return Utils.getApp();
    }
}
