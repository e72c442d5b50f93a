package com.zalnetia.shoplib.activity.haolinju;

/**
 * 底部购物车弹窗的回调
 */
public interface ShopPopupListener {

    /**
     * 在弹窗里点了去结算
     */
    void onReadyToOrder();
}
