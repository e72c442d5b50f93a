package com.zalnetia.core.util.common;

import android.widget.Toast;

import com.zalnetia.core.base.app.AppContext;

/**
 * One short toast at a time, with the application context.
 */
public class ToastUtil {
    private static Toast toast;

    public static void show(CharSequence msg) {
        if (msg == null || msg.length() == 0 || AppContext.context == null) return;
        if (toast != null) toast.cancel();
        toast = Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
