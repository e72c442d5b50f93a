package com.zalnetia.shoplib.manager;

/**
 * Hears the answer of {@link StoreInfoManager#loadStoreInfo}: the StoreInfoEntity, or the failure's
 * message (under either name).
 */
public interface StoreInfoCallback {
    void onSuccess(Object storeInfo);

    default void onFailure(String msg) {
    }

    default void onError(String msg) {
    }
}
