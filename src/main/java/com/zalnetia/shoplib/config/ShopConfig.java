package com.zalnetia.shoplib.config;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.api.ApiConfig;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.cache.CommunityCache;

/**
 * The shop library's start: the app hands on its server address and switches (AppApplication),
 * the splash reloads the chosen community, and a new sign-in drops the previous user's data.
 */
public class ShopConfig {
    /** Pages' statistics are recorded (the app's BaseActivity). */
    public static boolean statisticsEnabled = false;
    public static String serverKey;
    /** The app's own setting handed on at init. */
    public static Object appValue;
    public static String wechatAppId;
    public static String wechatAppSecret;

    /**
     * @param serverUrl          the shop server's base URL (ApiConfig.baseUrl)
     * @param interfaceUrlChecked the tester's switch to the checking interface: every community shows
     * @param isDebug            debug build
     */
    public static void init(String serverUrl, String serverKey, boolean interfaceUrlChecked, boolean isDebug, Object value) {
        ApiConfig.baseUrl = serverUrl;
        AppContext.serverUrl = serverUrl;
        ShopConfig.serverKey = serverKey;
        AppConfig.showAllCommunities = interfaceUrlChecked;
        AppConfig.isDebug = isDebug;
        appValue = value;
    }

    /** At the splash: the chosen community is read again from storage. */
    public static void init() {
        CommunityCache.getInstance().restore();
    }

    public static void initWechat(String appId, String appSecret) {
        wechatAppId = appId;
        wechatAppSecret = appSecret;
        AppConfig.PageId.APP_ID = appId;
        AppConfig.PageId.WEIXIN_PAY = appId;
        AppConfig.PageId.ID = appId;
    }

    /** After a new sign-in: the previous user's addresses are forgotten. */
    public static void reset() {
        AddressCache.clear();
    }
}
