/*
 * Declares a park order flow that creates an order from a ReqCreateParkCarOrder, pays an order,
 * and confirms one by car number and coupon id. Create and confirm each have a success and error
 * callback, but payment has only payOrderError, so no payment success result reaches the view
 * through this interface.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespConfirmParkOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;

public interface PayOfParkContact {

    interface PayOfParkView extends BaseContract.BaseView {
        void createOrderSuc(RespCreateParkCarOrder data);
        void createOrderError(String msg);

        void payOrderError(String msg);

        void confirmOrderSuc(RespConfirmParkOrder data);
        void confirmOrderError(String msg);
    }

    interface PayOfParkPresenter extends BaseContract.BasePresenter<PayOfParkView> {
        void createOrderReq(ReqCreateParkCarOrder req);
        /**
         * payType is a String while payMode is an int, the same signature PropertyPayContract
         * declares.
         */
        void payOrderReq(String orderId, String payType, int payMode);
        void confirmOrderReq(String carNum, int couponId);
    }
}
