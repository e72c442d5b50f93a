package com.zalnetia.wuye.model.request;

/**
 * 订单管理
 */

public class ReqOptiOrders {

    /**
     * type : 商品类型，0为普通商品，1为优惠券礼品
     * page : 第几页
     * limit : 一页的总条数
     */

    public Integer type;
    /**
     * Boxed, so page or limit stays null rather than 0 when left unset.
     */
    public Integer page;
    public Integer limit;
}
