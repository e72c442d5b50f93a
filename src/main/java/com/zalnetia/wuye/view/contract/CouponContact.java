/*
 * Declares the contract for coupons. The presenter can list usable coupons, list coupons page by
 * page, claim a coupon by id and check a coupon's discount against order entries. The view
 * declares callback pairs for listing and claiming.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OptiCouponInfoBean;

import java.util.List;

public interface CouponContact {
    interface CouponPresenter extends BaseContract.BasePresenter<CouponView> {
        //获取可用优惠券列表
        void getOptiCouponListReq();

        /**
         * 获取优惠券
         *
         * @param page
         */
        void getCouponListReq(int page);

        /**
         * 领取优惠券
         *
         * @param couponId
         */
        void receiveCouponReq(int couponId);

        /**
         * 获取优惠券的优惠信息
         *
         * @param discount    优惠券的券面额
         * @param createOrder 创建订单参数
         */
        void getCouponValidReq(double discount, List< OptiCouponInfoBean > createOrder);
    }

    interface CouponView extends BaseContract.BaseView {

        //领取优惠券
        void receiveCouponSuc();

        void receiveCouponError(String couponReceiveError);

        //获取可用优惠券列表
        void getOptiCouponListSuc(List<OptiCouponInfoBean> data);

        void getOptiCouponListError(String couponListError);


        /**
         * 获取优惠券
         */
        void getCouponListSuc(List<OptiCouponInfoBean> couponData);

        void getCouponListError(String couponError);

    }
}
