package com.zalnetia.shoplib.util;

import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;
import com.zalnetia.shoplib.entity.order.OrderInfoEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The order screens' texts. Amounts are kept by the server in thousandths of a yuan (as the shop's
 * prices are): 12500 shows as "12.50".
 */
public class OrderTextFormatter {
    private static final BigDecimal UNIT = new BigDecimal(1000);

    /** An amount (number or numeric text) in yuan with two decimals; what is no number counts 0. */
    public static String formatAmount(Object amount) {
        return toBigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatPrice(Object amount) {
        return formatAmount(amount);
    }

    public static String formatNumber(double amount) {
        return String.format(Locale.US, "%.2f", amount / 1000d);
    }

    /** An amount's text as a whole number of thousandths; what is no number gives 0. */
    public static int parseAmount(String amount) {
        try {
            return new BigDecimal(amount.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An amount in yuan. */
    public static BigDecimal toBigDecimal(Object amount) {
        BigDecimal v;
        try {
            v = new BigDecimal(String.valueOf(amount).trim());
        } catch (NumberFormatException e) {
            v = BigDecimal.ZERO;
        }
        return v.divide(UNIT);
    }

    /** The order's status as the server named it, else by its code. */
    public static String getStatusText(OrderInfoEntity info) {
        String s = info.getStatusStr();
        return s != null && s.length() > 0 ? s : formatStatus(info);
    }

    /** The order's status by its code. */
    public static String formatStatus(OrderInfoEntity info) {
        switch (info.getStatus()) {
            case OrderInfoEntity.STATUS_WAIT_QUERY:
                return info.getPayStatus() == 0 ? "待付款" : "待接单";
            case OrderInfoEntity.STATUS_DELIVERING:
                return "配送中";
            case OrderInfoEntity.STATUS_COMPLETE:
                return "已完成";
            case OrderInfoEntity.STATUS_SHOP_CANCEL:
                return "商家已取消";
            case OrderInfoEntity.STATUS_CUSTOMER_CANCEL:
                return "已取消";
            case OrderInfoEntity.STATUS_BACK_ORDER_REQUEST_ALEADY:
                return "退单申请中";
            case OrderInfoEntity.STATUS_BACK_MONEY_FIRST:
                return "已退款";
            default:
                return "";
        }
    }

    /** The goods to order, with the count in the cart as the amount to buy. */
    public static List<OrderGoodsInfoEntity> toOrderGoodsList(List<GoodsItemEntity> goodsList) {
        List<OrderGoodsInfoEntity> list = new ArrayList<>();
        for (GoodsItemEntity goods : goodsList) {
            OrderGoodsInfoEntity item = new OrderGoodsInfoEntity();
            item.setGoodsId(goods.getCommodityId());
            item.setName(goods.getName());
            item.setImager(goods.getImager());
            item.setUnit(goods.getUnit());
            item.setCategoryId(goods.getCategoryId());
            item.setPrice(parseAmount(goods.getPrice()));
            item.setAmount(goods.getCart_nums());
            item.setTotalAmount(item.getPrice() * item.getAmount());
            item.setIsNewUserGood(goods.getIsNewUserGood());
            // a pre-sell group goods bought at the group's price, not the original one
            item.setOriginalPriceFlag(goods.isPreGroupBuy() ? "0" : "1");
            list.add(item);
        }
        return list;
    }
}
