/*
 * The shop server's endpoints as an enum implementing core's Endpoint, each constant holding a
 * path relative to the shop's base URL. getPath joins ApiConfig.baseUrl and the path each time it
 * is called, so the base must be set before requests are built. Until then the bare path is
 * returned. Callers pass the constant, so a name may differ from its path, as
 * testrequestReceivingProvidersMenuOrder does from shop/order/receivingOrder.
 */
package com.zalnetia.shoplib.api;

import com.zalnetia.core.net.api.Endpoint;

/**
 * The shop server's endpoints: each one's path under the shop's base URL (ApiConfig.baseUrl).
 */
public enum ApiEndpoint implements Endpoint {
    // communities, houses and delivery addresses
    getDistributionCommunityList("shop/community/getDistributionCommunityList"),
    getCommunities("shop/community/getCommunities"),
    selectHouse("shop/community/selectHouse"),
    getStoreDeliveryAddress("shop/address/getStoreDeliveryAddress"),
    addReceiptAddress("shop/address/addReceiptAddress"),
    modifyReceiptAddress("shop/address/modifyReceiptAddress"),
    deleteDeliveryAddress("shop/address/deleteDeliveryAddress"),
    setDefaultAddress("shop/address/setDefaultAddress"),
    // goods
    getStoreBaseInfo("shop/store/getStoreBaseInfo"),
    getCommodityCategoryList("shop/goods/getCommodityCategoryList"),
    searchGoods("shop/goods/searchGoods"),
    searchByActivity("shop/goods/searchByActivity"),
    requestProvidersMenuList("shop/goods/requestProvidersMenuList"),
    getCommodityDetail("shop/goods/getCommodityDetail"),
    getFlashSaleGoodsList("shop/goods/getFlashSaleGoodsList"),
    getThematicCommodityPage("shop/goods/getThematicCommodityPage"),
    getUsableStoreCoupons("shop/coupon/getUsableStoreCoupons"),
    getStoreCouponToUser("shop/coupon/getStoreCouponToUser"),
    checkOrderInfo("shop/order/checkOrderInfo"),
    getChannelsQrCodeByApp("shop/user/getChannelsQrCodeByApp"),
    userIntegral("shop/user/userIntegral"),
    // cart, orders, payment (shop-orders)
    getCartInfo("shop/cart/getCartInfo"),
    getCartInfoByGoodsInfo("shop/cart/getCartInfoByGoodsInfo"),
    mergeCartGoods("shop/cart/mergeCartGoods"),
    delCartGoodsArray("shop/cart/delCartGoodsArray"),
    addCartGoods("shop/cart/addCartGoods"),
    getCartCount("shop/cart/getCartCount"),
    getStoreInfo("shop/store/getStoreInfo"),
    getPayInfo("shop/order/getPayInfo"),
    getDefaultAddress("shop/address/getDefaultAddress"),
    createStoreOrder("shop/order/createStoreOrder"),
    getStoreOrderDetail("shop/order/getStoreOrderDetail"),
    storePay("shop/order/storePay"),
    cancelStoreOrder("shop/order/cancelStoreOrder"),
    cancelApplication("shop/order/cancelApplication"),
    /**
     * The server sees only the path: a request made with this name goes to
     * shop/order/receivingOrder.
     */
    testrequestReceivingProvidersMenuOrder("shop/order/receivingOrder"),
    testrequestRemindProvidersMenuOrder("shop/order/remindOrder"),
    _groupPreSale_getGroupPreSaleOrderList("shop/groupPreSale/getGroupPreSaleOrderList"),
    _groupPreSale_getGroupPreSaleOrderDetail("shop/groupPreSale/getGroupPreSaleOrderDetail"),
    getStoreOrderList("shop/order/getStoreOrderList"),
    getMyStoreCoupons("shop/coupon/getMyStoreCoupons"),
    getInvalidStoreCoupons("shop/coupon/getInvalidStoreCoupons"),
    getThematicCoupons("shop/coupon/getThematicCoupons"),
    getStoreCouponDetail("shop/coupon/getStoreCouponDetail"),
    receiveStoreCoupon("shop/coupon/receiveStoreCoupon"),
    getCouponPush("shop/coupon/getCouponPush"),
    $dispatching$getDistributionDay("shop/dispatching/getDistributionDay"),
    ;

    /**
     * Paths have no leading slash, so the base URL must end with one. A base "X/" turns
     * "shop/cart/getCartInfo" into "X/shop/cart/getCartInfo".
     */
    private final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }

    /** The full address: the shop's base URL and the path. */
    @Override
    public String getPath() {
        // The base is read on each call, not stored in the constant, because the constants are
        // built when the enum first loads, which may be before baseUrl is set. A null base gives
        // the relative path unchanged.
        return ApiConfig.baseUrl == null ? path : ApiConfig.baseUrl + path;
    }
}
