/*
 * Declares the contract for coupon bag details. The presenter looks up a gifted coupon by
 * couponSendId and a coupon by couponId, and each lookup has its own success and error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.response.RespHomeConPonDetail;

public interface CouponBagDetailContact {
    interface CouponBagDetailPresenter extends BaseContract.BasePresenter<CouponBagDetailView> {
        /**
         * This takes a send-record id, whereas getCouponInfoReq takes the coupon's own id.
         */
        void getSendCouponDetailReq(int couponSendId);
        void getCouponInfoReq(int couponId);
    }

    interface CouponBagDetailView extends BaseContract.BaseView {
        //赠送优惠券详情
        void getSendCouponDetailSuc(HomeConsumeInfo sender);
        void getSendCouponDetailError(String couponDetail);

        //查询优惠券详情
        void getCouponInfoSuc(RespHomeConPonDetail respHomeCouponDeTail);
        void getCouponInfoError(String couponinfoerror);
    }
}
