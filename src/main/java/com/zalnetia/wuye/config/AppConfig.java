package com.zalnetia.wuye.config;

import android.text.TextUtils;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.BuildConfig;

/**
 * The app's switches: LoRa doors, the LoRa test mode with its test account, and the shop and
 * community kinds that some screens treat apart.
 */
public class AppConfig {
    /** LoRa doors are listed and opened (the door list is fetched after login and at the splash). */
    public static boolean loRaDoorEnabled = true;
    /** LoRa test mode: a test account sees the LoRa doors of the demo house. */
    public static boolean loRaTestMode = false;
    /** The account that LoRa test mode applies to. */
    public static String testAccount = "";
    /** The community whose door opens with a login only. */
    public static String specialCommunityId = "";
    /** The shop type of a shop around the community (not the community's own). */
    public static int circumShopType = 2;

    /** The app's build flavour, handed on to the shop library. */
    public static Object getValue() {
        return BuildConfig.FLAVOR;
    }

    public static boolean isLoRaDoorEnabled() {
        return loRaDoorEnabled;
    }

    public static boolean isLoRaTestMode() {
        return loRaTestMode;
    }

    public static boolean isTestAccount(String account) {
        return !TextUtils.isEmpty(account) && account.equals(testAccount);
    }

    public static boolean hasCommunity(AddressCommunityEntity community) {
        return community != null && !TextUtils.isEmpty(community.getCommunityId());
    }

    public static boolean isCircumShop(int shopType) {
        return shopType == circumShopType;
    }

    public static boolean isSpecialCommunity(String communityId) {
        return !TextUtils.isEmpty(communityId) && communityId.equals(specialCommunityId);
    }
}
