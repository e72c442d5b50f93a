/*
 * Backs the refund screen with two separate server calls. One loads the refund reasons as a list
 * of strings, and the other submits a refund request that the caller builds as a ReqOptiRefund.
 * Each call forwards its result or error message to the matching ApplyRefundView method. The
 * presenter keeps no state between the two calls.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqOptiRefund;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ApplyRefundContact;

import java.util.List;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContact.ApplyRefundView> implements ApplyRefundContact.ApplyRefundPresenter {


    @Override
    public void getRefundReasonReq() {
        ApiPresenter.getInstance().getRefundReasons(mView.bindToLife(), new MyCall<List<String>>() {
            @Override
            public void onSuccess(BaseResult<List<String>> baseRet) {
                mView.getRefundReasonSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRefundReasonError(e.getMsg());
            }
        });
    }

    @Override
    public void refundOrderReq(ReqOptiRefund req) {

        // The response body is typed as Object and never read, so success reaches the view with no
        // data.
        ApiPresenter.getInstance().refundOptiOrder(req, mView.bindToLife(), new MyCall<Object>() {
            @Override
            public void onSuccess(BaseResult<Object> baseRet) {
                mView.refundOrderSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.refundOrderError(e.getMsg());
            }
        });
    }
}
