/*
 * Declares the contract for buying coupons. Ordinary and group coupons each have a create-order
 * request and a buy request, and WeChat Pay is started with a subject, a body and a price. Both
 * create callbacks deliver RespHomeCouponConfirmOrder, and both buy callbacks deliver
 * RespHomeByCoupon.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqHomeBuyCoupon;
import com.zalnetia.wuye.model.response.RespHomeByCoupon;
import com.zalnetia.wuye.model.response.RespHomeCouponConfirmOrder;

public interface CouponOrderContact {
    interface CouponOrderPresenter extends BaseContract.BasePresenter<CouponOrderView> {
        /**
         * 创建订单
         * */
        public void createOrderReq(int couponId);
        public void createGroupOrderReq(int couponId);

        /**
         * 购买优惠券
         * */
        public void buyCommondCouponReq(ReqHomeBuyCoupon reqHomeBuyCoupon);
        /**
         * Takes the same ReqHomeBuyCoupon type as buyCommondCouponReq, so the two buy paths share
         * one request model.
         */
        public void buyGroupCouponReq(ReqHomeBuyCoupon reqHomeBuyCoupon);

        /**微信支付*/
        public void wxPayReq(String subject, String body, Integer price );



    }
    interface CouponOrderView extends BaseContract.BaseView{
        public void createOrderSuc(RespHomeCouponConfirmOrder resHomeCreateOrder);
        public void createOrderError(String errStr);
        public void createGroupOrderSuc(RespHomeCouponConfirmOrder resHomeCouponConfirmOrder);
        public void createGroupOrderError(String errStr);
        /**购买优惠券成功*/
        public void buyCommondCouponSuc(RespHomeByCoupon byCoupon);
        public void buyCommondCouponError(String errStr);
        public void buyGroupCouponSuc(RespHomeByCoupon byCoupon);
        public void buyGroupCouponError(String errStr);
        //微信支付
        public void wxPayError(String errStr);

    }
}
