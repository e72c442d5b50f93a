/*
 * Declares the contract for creating orders. Covered are general orders from ReqOptiCreateOrder,
 * strict-selection confirm and create steps keyed by serviceId, discount lookup by orderId and
 * offline exchange orders. Each request has its own success and error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.bean.StrictCreatOrderBean;
import com.zalnetia.wuye.model.request.ReqOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespConfirmOrder;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;

public interface CreateOrderContact {
    interface  CreateOrderPresenter extends BaseContract.BasePresenter<CreateOrderView>{
        /**
         * 请求创建订单
         * @param orderInfo
         * */
        public void createOrderReq(ReqOptiCreateOrder orderInfo);

        public void strictConfirmOrderReq(String serviceId);

        /**
         * Prices come as doubles (originPrice, totalFee, amount), while payType, addrId and all
         * contact fields are strings.
         */
        public void strictCreatOrderReq(String serviceId, double originPrice, String addrId, String name, String phone, String address, String credentials,
                                        String contact, String contactPhone, String payType, double  totalFee,double amount);
        /**
         * The discount result arrives as RespConfirmOrder through getOrderDiscountInfoSuc.
         */
        public void getOrderDiscountInfo(String orderId);
        //创建线下兑换订单
        public void createExchangeOrder(CreateExchangeOrderBean bean);

    }

    interface CreateOrderView extends BaseContract.BaseView{
        /**成功获取订单信息*/
        public void createOrderSuc(RespOptiCreateOrder createOrderInfo);
        public void createOrderError(String errMsg);
        /**确认下单*/
        void strictConfirmOrderSuc(StrictConfirmOrderBean strictConfirmOrderBean);
        void strictConfirmOrderError(String errMsg);
        /**严选el确认订单*/
        void strictCreatOrderSuc(StrictCreatOrderBean strictCreatOrderBean);
        void strictCreatOrderError(String errMsg);
        /**优惠券*/
        void getOrderDiscountInfoSuc(RespConfirmOrder confirmOrder);
        void getOrderDiscountInfoError(String errMsg);

        //创建兑换订单
        void createExchangeOrderSuc(String data);
        void createExchangeOrderError(String errMsg);
    }


}
