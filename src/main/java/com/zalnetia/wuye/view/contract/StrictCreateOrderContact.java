/*
 * Declares the order-creation contract for the Strict goods flow. The presenter sends confirm,
 * create, exchange-create and discount-info requests. The view gets one success/error pair per
 * outcome, with errors always delivered as a String message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.request.ReqOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespConfirmOrder;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;

public interface StrictCreateOrderContact {
    interface StrictCreateOrderView extends BaseContract.BaseView{
        void strictConfirmOrderSuc(StrictConfirmOrderBean bean);
        void strictConfirmOrderError(String errorMsg);
        void createOrderSuc(RespOptiCreateOrder resp);
        void createOrderError(String errorMsg);
        /**
         * The exchange-order success callback receives only the order id as a String, whereas
         * createOrderSuc receives a full RespOptiCreateOrder.
         */
        void createExchangeOrderSuc(String orderId);
        void createExchangeOrderError(String errorMsg);
        void getOrderDiscountInfoSuc(RespConfirmOrder orderDiscount);
        void getOrderDiscountInfoError(String errorMsg);
    }


    interface StrictCreateOrderPresenter extends BaseContract.BasePresenter<StrictCreateOrderView>{
        //全品质生成订单
        void createOrderReq(ReqOptiCreateOrder req);

        //全品质内购生成订单
        void createExchangeOrder(CreateExchangeOrderBean bean);


        /**
         * This request is keyed by a spuId string, while the others take a request object, a
         * CreateExchangeOrderBean or an orderId.
         */
        void strictConfirmOrderReq(String spuId);

        //全品质获取优惠详情
        void getOrderDiscountInfo(String orderId);
    }
}
