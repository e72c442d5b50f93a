/*
 * Declares the order detail contract with eight presenter requests, each keyed by a single orderId
 * string and each matched by name to a success and error callback on the view. Two families sit
 * side by side: the calls answered with Opti response types (order detail, confirm receipt, pay
 * again, delete) and the product order calls (detail, strict pay, cancel, completed), whose
 * callbacks receive separate bean types.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.CompletedProductOrderBean;
import com.zalnetia.wuye.model.bean.GetProductOrderDetailBean;
import com.zalnetia.wuye.model.bean.StrictPayOrderBean;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespOptiOrders;

public interface OrderDetailContact {

    interface OrderDetailPresenter extends BaseContract.BasePresenter<OrderDetailView> {

        void getOrderDetailReq(String orderId);

        void confirmReceiptReq(String orderId);

        void payAgianReq(String orderId);

        void deleteOrderReq(String orderId);

        void getProductOrderDetailReq(String orderId);

        void strictPayOrderReq(String orderId);

        void cancelProductOrderReq(String orderId);

        void completedProductOrderReq(String orderId);
    }

    interface OrderDetailView extends BaseContract.BaseView {
        void completedProductOrderSuc(CompletedProductOrderBean data);
        void completedProductOrderError(String msg);

        void cancelProductOrderSuc(CancelProductOrderBean data);
        void cancelProductOrderError(String msg);

        void strictPayOrderSuc(StrictPayOrderBean data);
        void strictPayOrderError(String msg);

        void getProductOrderDetailSuc(GetProductOrderDetailBean data);
        void getProductOrderDetailError(String msg);

        void getOrderDetailSuc(RespOptiOrders data);
        void getOrderDetailError(String msg);

        /**
         * confirmReceiptSuc and deleteOrderSuc carry no data, unlike the other success callbacks
         * in this view.
         */
        void confirmReceiptSuc();
        void confirmReceiptError(String msg);

        /**
         * payAgianSuc receives a RespOptiCreateOrder rather than the RespOptiOrders type used for
         * the order detail.
         */
        void payAgianSuc(RespOptiCreateOrder data);
        void payAgianError(String msg);

        void deleteOrderSuc();
        void deleteOrderError(String msg);
    }
}
