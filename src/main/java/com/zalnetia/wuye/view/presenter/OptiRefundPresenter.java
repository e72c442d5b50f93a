/*
 * Loads one order by its id through the ApiPresenter singleton and passes the RespOptiOrders data,
 * or the error message, to the attached view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OptiRefundContact;

public class OptiRefundPresenter extends BasePresenter<OptiRefundContact.OptiRefundView> implements OptiRefundContact.OptiRefundPresenter {

    @Override
    public void getOrderDetailReq(String orderId) {

        ApiPresenter.getInstance().getOrderDetail(orderId, mView.bindToLife(), new MyCall<RespOptiOrders>() {
            @Override
            public void onSuccess(BaseResult<RespOptiOrders> result) {
                // The callback reads mView again when the reply arrives, not only when the request
                // is sent.
                mView.getOrderDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOrderDetailError(e.getMsg());
            }
        });
    }
}
