/*
 * Pairs a view and presenter for one order's detail, for cancelling it, and for a wxPay request.
 * Detail and cancel each have a success and an error callback, while payment has only wxPayError
 * on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;

public interface HomeOrderDetailContact {

    interface HomeOrderDetailView extends BaseContract.BaseView {

        void getOrderDetailSuc(HomeOrderInfo homeOrderInfo);

        void getOrderDetailError(String result);

        void cancelOrderSuc(RespCancelHomeOrder cancelHomeOrder);

        void cancelOrderError(String result);

        void wxPayError(String result);

    }

    interface HomeOrderDetailPresenter extends BaseContract.BasePresenter<HomeOrderDetailView> {
        void getOrderDetailReq(String orderId, int type);

        /**
         * Takes the order id, an int type and an int reason code, the same signature
         * HomeOrdersContact declares.
         */
        void cancelOrderReq(String orderId, int type, int reason);

        void wxPayReq(String orderId, String money, Integer payType);
    }

}
