/*
 * Pairs an order query, built from a ReqOptiOrders request object, with a success callback
 * delivering a RespOptiOrders list and an error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqOptiOrders;
import com.zalnetia.wuye.model.response.RespOptiOrders;

import java.util.List;

public interface OptiOrderContact {
    interface OptiOrderView extends BaseContract.BaseView {
        void  getOptiOrdersSuc(List<RespOptiOrders> sucData);
        void  getOptiOrdersError(String msg);
    }
    interface OptiOrderPresenter extends BaseContract.BasePresenter<OptiOrderView> {
        void  getOptiOrdersReq(ReqOptiOrders reqOptiOrders);
    }
}
