/*
 * Keeps a static copy of the goods being ordered and derives three offer flags from it. checkGoods
 * replaces the copy, and refreshFlags must run after it, because the three has-methods return only
 * what the last refreshFlags call computed.
 */
package com.zalnetia.shoplib.manager;

import android.content.Context;

import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What kinds of offer the goods being ordered hold: new-user goods, goods at a special price
 * (flash buy) and goods at their plain price.
 */
public class PromotionHelper {
    private static boolean newUser;
    private static final List<OrderGoodsInfoEntity> goods = new ArrayList<>();
    private static boolean newUserGoods;
    private static boolean flashBuy;
    private static boolean productBuy;

    public static void setNewUser(boolean isNewUser) {
        newUser = isNewUser;
    }

    public static void checkGoods(Context context, List<OrderGoodsInfoEntity> goodsList) {
        goods.clear();
        if (goodsList != null) {
            goods.addAll(goodsList);
        }
    }

    /**
     * Resets all three flags before scanning, so they reflect only the current copy; an empty list
     * leaves all three false.
     */
    public static void refreshFlags() {
        newUserGoods = false;
        flashBuy = false;
        productBuy = false;
        for (OrderGoodsInfoEntity item : goods) {
            // An item counts as special when it is a new-user good or its original-price flag is
            // "0". For example, one new-user item plus one item flagged "1" sets all three flags
            // true.
            boolean special = item.isNewUserGood() || "0".equals(item.getOriginalPriceFlag());
            newUserGoods |= item.isNewUserGood();
            flashBuy |= special;
            productBuy |= !special;
        }
    }

    public static boolean hasNewUserGoods() {
        return newUserGoods;
    }

    public static boolean hasFlashBuy() {
        return flashBuy;
    }

    public static boolean hasProductBuy() {
        return productBuy;
    }
}
