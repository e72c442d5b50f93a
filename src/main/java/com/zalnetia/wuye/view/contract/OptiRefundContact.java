/*
 * Pairs one request, fetching an order's detail by its orderId string, with a view success
 * callback that carries a RespOptiOrders and an error callback that carries a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespOptiOrders;

public interface OptiRefundContact {

    interface OptiRefundPresenter extends BaseContract.BasePresenter<OptiRefundView> {

        void getOrderDetailReq(String orderId);
    }

    interface OptiRefundView extends BaseContract.BaseView {

        void getOrderDetailSuc(RespOptiOrders data);

        void getOrderDetailError(String msg);
    }
}
