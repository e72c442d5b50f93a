package com.zalnetia.shoplib.cart;

/**
 * Whether the shop's cart is in use: the login screen resets it and turns it on.
 */
public class CartSettings {
    private static boolean enabled;

    public static void init() {
        enabled = false;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
