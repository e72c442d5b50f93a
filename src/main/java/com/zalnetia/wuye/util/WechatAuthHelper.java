package com.zalnetia.wuye.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnetia.shoplib.config.ShopConfig;

/**
 * Sign-in with WeChat: asks the WeChat app for the user's authorisation. The answer comes back
 * through the WeChat app; without it installed the callback hears so at once.
 */
public class WechatAuthHelper {

    public interface Callback {
        void onSuccess(String openId, String accessToken, String unionId, String nickName, String headImage);

        void onCancel();

        void onError(String msg);
    }

    public static void authorize(Activity activity, Callback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ShopConfig.wechatAppId, true);
        if (!api.isWXAppInstalled()) {
            callback.onError("请先安装微信");
            return;
        }
        api.registerApp(ShopConfig.wechatAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!api.sendReq(req)) {
            callback.onError("微信登录失败");
        }
    }
}
