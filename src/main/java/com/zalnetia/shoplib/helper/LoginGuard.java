package com.zalnetia.shoplib.helper;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * Keeps goods and coupons that are only for the residents of a community (user-only) from others:
 * a guest is sent to the login, a user who is not a verified resident of the chosen community is
 * told so and offered the app's resident verification.
 */
public class LoginGuard {
    /** The community's authorization state of a verified resident. */
    private static final String AUTHORIZED = "1";
    private static final String AUTHENTICATION_SCREEN = "com.zalnetia.wuye.activity.other.AuthenticationActivity";

    /** True when the user is signed in; else opens the login. */
    public static boolean checkForAllCommunities(BaseFragmentActivity activity) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().requireLogin(activity, null);
            return false;
        }
        return true;
    }

    /** True when the user is a verified resident of the chosen community; else tells why. */
    public static boolean checkForOwnCommunity(BaseFragmentActivity activity) {
        if (!checkForAllCommunities(activity)) {
            return false;
        }
        AddressCommunityEntity community = CommunityCache.getInstance().getCommunity();
        if (community == null || !AUTHORIZED.equals(community.getAuthorizationStatus())) {
            show(activity);
            return false;
        }
        return true;
    }

    /** Tells the user the goods are for the community's residents only. */
    public static void show(final BaseFragmentActivity activity) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().requireLogin(activity, null);
            return;
        }
        activity.showQueryDialog("提示", "该商品仅限本小区认证住户购买", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                verifyResident(activity);
            }
        }, "去认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, "取消");
    }

    public static void toLogin(BaseFragmentActivity activity) {
        show(activity);
    }

    public static void guard(BaseFragmentActivity activity) {
        show(activity);
    }

    public static void showUserOnlyTip(BaseFragmentActivity activity) {
        show(activity);
    }

    /** Opens the app's resident verification (the login first for a guest). */
    public static void verifyResident(BaseFragmentActivity activity) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().requireLogin(activity, null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, AUTHENTICATION_SCREEN);
        activity.startActivity(intent);
    }
}
