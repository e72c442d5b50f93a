package com.zalnetia.shoplib.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the signed-in user counts as a new user of the shop (goods for new users only), as the
 * goods details last answered, and whether an old user has acknowledged the new-user warning.
 */
public class NewUserManager {
    private static final NewUserManager INSTANCE = new NewUserManager();
    private static boolean newUser;

    private final Map<String, Boolean> newUserGoods = new HashMap<>();
    private boolean oldUserAcknowledged;
    private boolean goodsNewUser;

    public static NewUserManager getInstance() {
        return INSTANCE;
    }

    public static void setNewUser(boolean isNewUser) {
        newUser = isNewUser;
    }

    public static boolean isNewUser() {
        return newUser;
    }

    public void setOldUserAcknowledged(boolean acknowledged) {
        oldUserAcknowledged = acknowledged;
    }

    public boolean isOldUserAcknowledged() {
        return oldUserAcknowledged;
    }

    /** Whether the goods last shown is one for new users' rules. */
    public void setGoodsNewUser(boolean goodsNewUser) {
        this.goodsNewUser = goodsNewUser;
    }

    /** Remembers whether a goods is for new users only. */
    public void putNewUserGoods(String commodityId, boolean forNewUsers) {
        newUserGoods.put(commodityId, forNewUsers);
    }
}
