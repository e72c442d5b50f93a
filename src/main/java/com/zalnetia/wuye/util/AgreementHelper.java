package com.zalnetia.wuye.util;

import android.app.Activity;
import android.content.Intent;

import com.zalnetia.wuye.api.ApiConfig;

/**
 * Shows the user agreement, a page of the app's server, in the app's web screen.
 */
public class AgreementHelper {

    public static void open(Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.zalnetia.wuye.activity.other.WebActivity");
        intent.putExtra("url", ApiConfig.serverUrl + "agreement.html");
        intent.putExtra("title", "用户协议");
        activity.startActivity(intent);
    }
}
