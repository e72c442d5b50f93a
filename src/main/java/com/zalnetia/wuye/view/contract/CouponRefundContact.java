/*
 * Declares the contract for coupon refunds. Both requests are keyed by couponId: one fetches the
 * refund, the other adds delivery details. Each has a success callback with no data and an error
 * callback with a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;

public interface CouponRefundContact {
    interface CouponRefundPresenter extends BaseContract.BasePresenter<CouponRefundView> {
        /**
         * 获取优惠券退款数据
         * @param couponId
         */
        public void refundCouponReq(int couponId);
        /**
         * 添加退款快递信息
        */
        public void appSendOrderReq(int couponId);
    }
    interface CouponRefundView extends BaseContract.BaseView{
        /**成功获取优惠券退款信息*/
        public void refundCouponSuc();
        public void refundCouponError(String errInfo);
        /**成功添加快递信息*/
        public void appSendOrderSuc();
        public void appSendOrderError(String errInfo);

    }
}
