package com.zalnetia.shoplib.manager;

import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

/**
 * Hears the end of a change of the cart on the server (adding goods, changing a count).
 * The screens name the same steps differently, so every name is here and each screen overrides
 * the ones it uses.
 */
public interface CartOperationListener {
    /** The server took the change: the goods' id and the cart's new count. */
    default void onSuccess(String goodsId, int cartCount) {
    }

    default void onAddSucceeded(String goodsId, int cartCount) {
    }

    /** The goods' new quantity in the cart. */
    default void onSuccess(int quantity) {
    }

    default void onQuantityChanged(String goodsId, int quantity) {
    }

    default void onQuantityResult(int quantity) {
    }

    /** The change the count went through on this device. */
    default void onCountChanged(int delta) {
    }

    default void onUpdated(int delta) {
    }

    default void onProgress(int progress) {
    }

    /** The goods' purchase limit was reached. */
    default void onQuantityLimit(String name, int quantityLimit) {
    }

    /** The server refused: the goods, its id, the count that was asked for, the message and code. */
    default void onFailure(ShoppingGoodEntity entity, String goodsId, int count, String message, int code) {
    }

    default void onAddFailed(ShoppingGoodEntity entity, String goodsId, int count, String message, int code) {
    }

    default void onError(ShoppingGoodEntity entity, String goodsId, int count, String message, int code) {
    }

    default void onSyncFailed(ShoppingGoodEntity entity, String goodsId, int count, String message, int code) {
    }
}
