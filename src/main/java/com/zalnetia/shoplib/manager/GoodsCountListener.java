package com.zalnetia.shoplib.manager;

/**
 * Hears how many of one goods the cart holds ({@link CartManager#loadGoodsCount}).
 */
public interface GoodsCountListener {
    void onCount(int count);

    void onFailure();
}
