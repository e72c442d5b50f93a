package com.zalnetia.core.util.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.zalnetia.core.activity.testing.CrashTestingActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.util.database.DatabaseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Records an error (e.g. a failed upload) as a {@link TestingInfo} in the testing store, which
 * TestingHistoryListActivity lists; in a debug build the record is shown at once in
 * CrashTestingActivity, which stores it.
 */
public class ErrorReporter {

    /** A record of a failed interface call, with the app and device it happened on. */
    public static TestingInfo create(String url) {
        Context context = AppContext.context;
        TestingInfo info = new TestingInfo();
        info.setId(UUID.randomUUID().toString());
        info.setErrorType(TestingInfo.ERROR_TYPE_INTERFACE);
        info.setUrl(url);
        info.setErrorMsg("上传失败：" + url);
        info.setTimeFommater(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        info.setMobileModel(Build.MODEL);
        info.setSystemVersion(Build.VERSION.RELEASE);
        info.setNetworkType(NetworkHelper.isWifi(context) ? "WIFI" : NetworkHelper.isConnected(context) ? "MOBILE" : "NONE");
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.setAppVersionName(pi.versionName);
            info.setAppVersionCode(String.valueOf(pi.versionCode));
        } catch (Exception ignored) {
        }
        return info;
    }

    public static void report(TestingInfo info) {
        Context context = AppContext.context;
        if (AppContext.isDebug) {
            Intent intent = new Intent(context, CrashTestingActivity.class);
            intent.putExtra("EXTRA_INFO", new Gson().toJson(info));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            DatabaseManager.getDaoSession(context).getTestingInfoDao().insert(info);
        }
    }
}
