/*
 * Declares the property payment contract for reading the user's integral count, fetching pay info
 * for a PropertyRoomsInfo and a type, creating a charge order and paying it. The first three
 * requests pair with success and error callbacks, while payOrderReq has only payOrderError on the
 * view. The integral request and its callbacks match those in RechargeScoreContract.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.model.request.ReqCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespPayInfo;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;

public interface PropertyPayContract {

    interface PropertyPayView extends BaseContract.BaseView {
        void getUserIntegralSuc(RespUserIntegralCount data);
        void getUserIntegralError(String msg);

        void getPayInfoSuc(RespPayInfo data);
        void getPayInfoError(String msg);

        void createOrderSuc(RespCreateChargeOrder data);
        void createOrderError(String msg);

        void payOrderError(String msg);
    }

    interface PropertyPayPresenter extends BaseContract.BasePresenter<PropertyPayView> {
        void getUserIntegralReq();
        /**
         * type is an int passed alongside the rooms info, and its allowed values are not defined
         * in this contract.
         */
        void getPayInfoReq(PropertyRoomsInfo roomsInfo, int type);
        void createOrderReq(ReqCreateChargeOrder req);
        void payOrderReq(String orderId, String payType, int payMode);
    }
}
