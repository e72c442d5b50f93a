/*
 * Runs a parking fee payment in three requests that the screen issues in order. It confirms the
 * car's order and any coupon, creates the order, then requests payment for the returned order
 * number. Each step is a separate network call bound to the view's lifecycle, and each step's
 * errors go to that step's own error method. On success of the payment request, the returned data
 * goes to PayHelper to start payment rather than back to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.request.ReqCreateParkCarOrder;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.response.RespConfirmParkOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.PayOfParkContact;

public class PayOfParkPresenter extends BasePresenter<PayOfParkContact.PayOfParkView> implements PayOfParkContact.PayOfParkPresenter {

    @Override
    public void confirmOrderReq(String carNum, int couponId) {
        ApiPresenter.getInstance().confirmParkOrder(carNum, couponId, mView.bindToLife(), new MyCall<RespConfirmParkOrder>() {
            @Override
            public void onSuccess(BaseResult<RespConfirmParkOrder> result) {
                // A non-empty showMsg means the server sent a notice instead of a confirmable
                // order. The view gets the fixed code "noCarInfo" rather than that text, and
                // confirmOrderSuc is not called.
                if (!StringUtils.isEmpty(result.getData().getShowMsg())) {
                    mView.confirmOrderError("noCarInfo");
                } else {
                    mView.confirmOrderSuc(result.getData());
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.confirmOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(ReqCreateParkCarOrder carOrder) {
        ApiPresenter.getInstance().createParkOrder(carOrder, mView.bindToLife(), new MyCall<RespCreateParkCarOrder>() {
            @Override
            public void onSuccess(BaseResult<RespCreateParkCarOrder> result) {
                mView.createOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void payOrderReq(String orderNo, String carNum, int payMethod) {
        // The car number is sent as the payment body text, and payMethod is passed through
        // unchanged.
        ReqWxPay wxPay = new ReqWxPay();
        wxPay.setPayMethod(payMethod);
        wxPay.setBody(carNum);
        wxPay.setOrderNo(orderNo);
        ApiPresenter.getInstance().payParkOrder(wxPay, mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // This method gives the view no success callback; the returned payment data goes
                // straight to PayHelper's WexPay.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.payOrderError(e.getMsg());
            }
        });
    }
}
