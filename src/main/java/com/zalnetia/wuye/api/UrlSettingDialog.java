/*
 * Shows an AlertDialog whose text field starts with the current server address, and on OK writes
 * the trimmed entry into three static address fields; Cancel and dismissal change nothing.
 */
package com.zalnetia.wuye.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.zalnetia.core.base.app.AppContext;

/**
 * The testers' dialog to point the app at another server: shows the server address and takes a new
 * one for this run.
 */
public class UrlSettingDialog {
    private final Context context;

    public UrlSettingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setText(ApiConfig.serverUrl);
        new AlertDialog.Builder(context)
                .setTitle("服务器地址")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = input.getText().toString().trim();
                        // Blank or whitespace-only input is ignored because trim() empties it, so
                        // OK on a cleared field keeps the old address.
                        if (!TextUtils.isEmpty(url)) {
                            // All three holders get the same string, and it lives only in static
                            // fields, so it lasts until the process ends.
                            ApiConfig.serverUrl = url;
                            AppContext.serverUrl = url;
                            com.zalnetia.shoplib.api.ApiConfig.baseUrl = url;
                        }
                    }
                })
                .show();
    }
}
