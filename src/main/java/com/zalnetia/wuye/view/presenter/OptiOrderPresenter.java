/*
 * Requests the order list described by a ReqOptiOrders through the ApiPresenter singleton and
 * hands the returned list, or the error message, to the attached view; mView is read at once, so a
 * view must be attached before the call.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqOptiOrders;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OptiOrderContact;

import java.util.List;

public class OptiOrderPresenter extends BasePresenter<OptiOrderContact.OptiOrderView> implements OptiOrderContact.OptiOrderPresenter {

    @Override
    public void getOptiOrdersReq(ReqOptiOrders request) {
        ApiPresenter.getInstance().getOptiOrderList(request, mView.bindToLife(), new MyCall<List<RespOptiOrders>>() {
            @Override
            public void onSuccess(BaseResult<List<RespOptiOrders>> result) {
                // The list is passed on as returned, with no check for null or empty.
                mView.getOptiOrdersSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOptiOrdersError(e.getMsg());
            }
        });
    }
}
