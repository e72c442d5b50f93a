package com.zalnetia.wuye.util;

/**
 * The words for a service order's status (1 waiting to be accepted, 2 waiting for the service,
 * 3 complete, 4 cancelled by the shop, 5 cancelled by the user); an accepted order not yet paid
 * (payStatus 0) waits for its payment.
 */
public class ServiceOrderStatusUtil {

    public static String getStatusText(String status, int payStatus) {
        switch (status == null ? "" : status) {
            case "1":
                return payStatus == 0 ? "待付款" : "待接单";
            case "2":
                return "待服务";
            case "3":
                return "已完成";
            case "4":
                return "商家已取消";
            case "5":
                return "已取消";
            default:
                return "";
        }
    }

    /** The title of the order's detail screen. */
    public static String getStatusTitle(String status, int payStatus) {
        String text = getStatusText(status, payStatus);
        return text.isEmpty() ? "订单详情" : "订单" + text;
    }
}
