/*
 * Drives coupon purchase in three steps. It confirms an ordinary or group order for a coupon id,
 * submits the purchase with a ReqHomeBuyCoupon, and then requests payment parameters for the
 * resulting order number. The ordinary and group variants call different ApiPresenter endpoints
 * and report through separate view callbacks, so the view can tell them apart. Payment works
 * differently from the rest: its success result goes straight to PayHelper rather than to the
 * view, and only failure is reported back through wxPayError.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.request.ReqHomeBuyCoupon;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.response.RespHomeByCoupon;
import com.zalnetia.wuye.model.response.RespHomeCouponConfirmOrder;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.CouponOrderContact;

public class CouponOrderPresenter extends BasePresenter<CouponOrderContact.CouponOrderView> implements CouponOrderContact.CouponOrderPresenter{

    @Override
    public void createOrderReq(int couponId) {
        ApiPresenter.getInstance().confirmHomeOrder(couponId, mView.bindToLife(), new MyCall<RespHomeCouponConfirmOrder>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponConfirmOrder> result) {
                mView.createOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void createGroupOrderReq(int couponId) {
        // Group confirmation returns the same RespHomeCouponConfirmOrder type as the ordinary one;
        // only the endpoint and the view callback differ.
        ApiPresenter.getInstance().confrimGroupOrderDetail(couponId, mView.bindToLife(), new MyCall<RespHomeCouponConfirmOrder>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponConfirmOrder> result) {
                mView.createGroupOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createGroupOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void buyCommondCouponReq(ReqHomeBuyCoupon coupon) {
        ApiPresenter.getInstance().buyHomeCoupon(coupon, mView.bindToLife(), new MyCall<RespHomeByCoupon>() {
            @Override
            public void onSuccess(BaseResult<RespHomeByCoupon> result) {
                mView.buyCommondCouponSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.buyCommondCouponError(e.getMsg());
            }
        });
    }

    @Override
    public void buyGroupCouponReq(ReqHomeBuyCoupon coupon) {
        ApiPresenter.getInstance().buyHomeGroup(coupon, mView.bindToLife(), new MyCall<RespHomeByCoupon>() {
            @Override
            public void onSuccess(BaseResult<RespHomeByCoupon> result) {
                mView.buyGroupCouponSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.buyGroupCouponError(e.getMsg());
            }
        });
    }

    @Override
    public void wxPayReq(String orderNo, String account, Integer payMethod) {
        // Builds the payment request from the order number and payment method, plus a fixed body
        // text naming it a coupon purchase order.
        ReqWxPay pay = new ReqWxPay();
        pay.setOrderNo(orderNo);
        pay.setBody("购券订单");
        pay.setPayMethod(payMethod);
        ApiPresenter.getInstance().wxPay(pay,mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // On success the WEXModel goes to the PayHelper singleton's WexPay and the view is
                // not called, so this presenter never tells the view about a successful payment
                // request.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // Failure to obtain payment parameters is the only payment outcome this presenter
                // reports to the view.
                mView.wxPayError(e.getMsg());
            }
        });
    }
}
