/*
 * Sends two order actions by order id, a refund request and an appSendOrder request, and tells the
 * view only whether each one succeeded.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CouponRefundContact;

public class CouponRefundPresenter extends BasePresenter<CouponRefundContact.CouponRefundView> implements CouponRefundContact.CouponRefundPresenter{

    @Override
    public void refundCouponReq(int orderId) {
        ApiPresenter.getInstance().refundCoupon(orderId, mView.bindToLife(), new MyCall<HomeGroupOrderInfo>() {
            @Override
            public void onSuccess(BaseResult<HomeGroupOrderInfo> result) {
                // The returned HomeGroupOrderInfo is discarded, so the view gets a bare success
                // signal with no order data.
                mView.refundCouponSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.refundCouponError(e.getMsg());
            }
        });
    }

    @Override
    public void appSendOrderReq(int orderId) {
        ApiPresenter.getInstance().appSendOrder(orderId, mView.bindToLife(), new MyCall<HomeGroupOrderInfo>() {
            @Override
            public void onSuccess(BaseResult<HomeGroupOrderInfo> result) {
                // As with refunds, the response body is not used and only success is signalled.
                mView.appSendOrderSuc();
            }

            @Override
            public void onError(ResultException e) {
                // Errors pass along only the ResultException message.
                mView.appSendOrderError(e.getMsg());
            }
        });
    }
}
