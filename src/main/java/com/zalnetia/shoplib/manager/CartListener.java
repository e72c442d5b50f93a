package com.zalnetia.shoplib.manager;

/**
 * Hears the cart's count from {@link CartManager#loadCartCount}: first the count known on this
 * device, then the server's. The screens name the same three steps differently, so every name is
 * here and each screen overrides the ones it uses.
 */
public interface CartListener {
    /** The load starts. */
    default void onStart() {
    }

    /** The server could not be asked. */
    default void onFailure() {
    }

    /** The cart holds nothing. */
    default void onCartEmpty() {
    }

    /** The count known on this device. */
    default void onCountLoaded(int count) {
    }

    default void onCount(int count) {
    }

    default void onLocalCount(int count) {
    }

    default void onCartCountChanged(int count) {
    }

    /** The count the server answered. */
    default void onCountUpdated(int count) {
    }

    default void onCountChanged(int count) {
    }

    default void onRemoteCount(int count) {
    }

    default void onCartItemsChanged(int count) {
    }
}
