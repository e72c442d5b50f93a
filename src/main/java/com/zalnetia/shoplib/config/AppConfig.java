package com.zalnetia.shoplib.config;

/**
 * The shop's switches, set by {@link ShopConfig#init} and by the screens that learn them from the
 * server (the shop's open state).
 */
public class AppConfig {
    /** Debug build: with core's debug switch on, hidden communities show. */
    public static boolean isDebug = false;
    /** Show communities whose isShow is false too. */
    public static boolean showAllCommunities = false;
    public static boolean showAll = false;
    /** Community search may show hidden communities when core's setting allows it. */
    public static boolean allowHiddenCommunities = false;
    /** Page actions are recorded (BaseActivity.onEvent(StatisticsEvent)). */
    public static boolean eventEnabled = false;
    public static boolean searchEnabled = true;
    /** Whether the current community's shop is open, as the shop list last answered. */
    public static boolean shopOpen = true;

    /** Ids the pages and the payment calls are known by. */
    public static class PageId {
        public static String ORDER_DETAIL = "order_detail";
        public static String SERVICE_ORDER_DETAIL = "service_order_detail";
        public static String PAY_TYPE_LIST = "pay_type_list";
        public static String TOGETHER_PAY = "together_pay";
        /** The WeChat app id that payments are made with (ShopConfig.initWechat). */
        public static String APP_ID = "";
        public static String WEIXIN_PAY = "";
        public static String ID = "";
    }
}
