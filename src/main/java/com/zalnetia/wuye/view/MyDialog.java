/*
 * Thin AppCompatDialog subclass that passes its context and theme resource straight through.
 */
package com.zalnetia.wuye.view;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

public class MyDialog extends AppCompatDialog {
    public MyDialog(Context context, int theme) {
        super(context, theme);
    }
}
