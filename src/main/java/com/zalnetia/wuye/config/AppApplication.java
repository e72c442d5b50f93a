/*
 * Prepares process-wide state when the app starts: multidex loading, logging, shared context
 * holders, encrypted SQLite-backed Hawk storage, analytics, the shop module, the Bugly upgrade
 * checker, and an empty cart. onCreate runs these steps in a fixed order because later steps read
 * earlier results. Hawk must be built before the stored project id and interface-URL flag are
 * read, and the channel must be known before analytics starts. The running instance and the
 * channel are kept in static fields for other classes to read.
 */
package com.zalnetia.wuye.config;

import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.AnalyticsHelper;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.config.ShopConfig;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.api.ApiConfig;
import com.zalnetia.wuye.util.ChannelUtil;
import com.zalnetia.wuye.util.ContextHelper;

/**
 * APP的入口
 */
public class AppApplication extends MultiDexApplication {
    /**
     * Distribution channel read during onCreate, falling back to "official"; it stays null until
     * onCreate has run.
     */
    public static String channel;
    /**
     * Assigned at the start of onCreate, so it is still null for anything that runs earlier,
     * including attachBaseContext.
     */
    public static AppApplication instance;

    /**
     * Returns the instance stored by onCreate; a caller that runs before that gets null.
     */
    public static AppApplication getApplication() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here rather than in onCreate so classes held in secondary dex files can be loaded
        // before onCreate needs them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        boolean isDebug = false;
        LogUtil.init("LinJu-TAG", true, true, 7);
        AppContext.init(this, isDebug);
        ContextHelper.init(this);

        // Storage has to be built before the Hawk.get calls further down, which read values saved
        // in earlier sessions.
        Hawk.init(getApplicationContext())
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSqliteStorage(getApplicationContext()))
                .build();
        //存储
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSqliteStorage(this))
                .build();

        // Uses the project id saved in an earlier session, or "16" when none has been stored yet.
        AppContext.serviceProjectId = Hawk.get("HAWK_KEY_SERVICE_PROJECT_ID", "16");//默认
        AppContext.loginAction = "com.zalnetia.findapp.action.login";

        // ChannelUtil falls back to "official" when it finds no channel; the result is logged and
        // then handed to analytics.
        channel = ChannelUtil.getChannel(this, "official");
        LogUtil.log("渠道信息：" + channel);
        AnalyticsHelper.init(this, false, "umeng", channel, "YOUR_UMENG_APP_KEY");
        SdkInitializer.getInstance().init(this);
        // Combines the API server address and key with the saved interface-URL flag, which is
        // false when it was never stored.
        ShopConfig.init(ApiConfig.serverUrl, ApiConfig.serverKey, Hawk.get("HAWK_KEY_INTERFACE_URL_CHECKED", false), false, AppConfig.getValue());
        ShopConfig.initWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        Log.d("bugly", "开启bugly");
        initUpgradeSdk();
        // Empties the cart held by CartManager on every launch, so no items carry over from an
        // earlier process.
        CartManager.getInstance().clear();
    }

    /**
     * 初始化升级SDK
     */
    private void initUpgradeSdk() {
        // Every Beta field is assigned before Bugly.init at the end of this method, so new upgrade
        // settings belong above that call.
        Beta.autoInit = true;// 自动初始化
        Beta.autoCheckUpgrade = true;// 自动检查新版本
        Beta.upgradeCheckPeriod = 60 * 1000;// 升级检查周期为60s
        Beta.initDelay = 1000;// 启动延时为1s
        Beta.largeIconId = R.drawable.ic_launcher;// 通知栏大图标
        Beta.smallIconId = R.drawable.ic_launcher;// 状态栏小图标
        Beta.defaultBannerId = R.drawable.ic_launcher;// 更新弹窗Banner图片
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);// 更新资源保存在sd卡的Download目录
        Beta.showInterruptedStrategy = true;
        Beta.canShowUpgradeActs.add(HomeActivity.class);// 只允许HomeActivity显示更新弹窗

        // Called last so it picks up the Beta settings above; the third argument is the library's
        // debug switch.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);// 设置Bugly的AppId
    }

}
