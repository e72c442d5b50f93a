/*
 * Drives the property payment flow in four steps: fetch the charge info for a room, car or goods
 * item, fetch the user's points, create a charge order, then pay it. Each step is a separate
 * ApiPresenter call tied to the view through bindToLife(). Results and errors go back to mView,
 * except a successful payment, whose WEXModel goes to PayHelper.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.request.ReqCreateChargeOrder;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.response.RespCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespPayInfo;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.PropertyPayContract;

public class PropertyPayPresenter extends BasePresenter<PropertyPayContract.PropertyPayView> implements PropertyPayContract.PropertyPayPresenter {
    @Override
    public void getPayInfoReq(PropertyRoomsInfo info, int nature) {

        // item type: 1 = room, 2 = goods, 3 = car
        int itemId=0;
        // The branches check room, then car, then goods, and the first positive id wins. For
        // roomId null, carId 5 and goodsId 7, the request uses itemId 5 and itemType 3. If none is
        // positive, itemId 0 with itemType 1 is sent.
        int itemType=1;

        if(info.getRoomId()!=null&&info.getRoomId()>0){
            itemId=info.getRoomId();
            itemType=1;
        }else if(info.getCarId()!=null&&info.getCarId()>0){
            itemId=info.getCarId();
            itemType=3;
        }else if(info.getGoodsId()!=null&&info.getGoodsId()>0){
            itemId=info.getGoodsId();
            itemType=2;
        }
        ApiPresenter.getInstance().getChargeInfo(itemId, itemType, nature, info.getProjectId(), mView.bindToLife(), new MyCall<RespPayInfo>() {
            @Override
            public void onSuccess(BaseResult<RespPayInfo> result) {
                mView.getPayInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getPayInfoError(e.getMsg());
            }
        });

    }

    @Override
    public void getUserIntegralReq() {

        // The phone number comes from the cached user entity, which is dereferenced directly, so
        // it must be present before this call.
        ApiPresenter.getInstance().getUserIntergral(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<RespUserIntegralCount>() {
            @Override
            public void onSuccess(BaseResult<RespUserIntegralCount> result) {
                mView.getUserIntegralSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserIntegralError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(ReqCreateChargeOrder req) {
        ApiPresenter.getInstance().createChargeOrder(req, mView.bindToLife(), new MyCall<RespCreateChargeOrder>() {
            @Override
            public void onSuccess(BaseResult<RespCreateChargeOrder> result) {
                mView.createOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void payOrderReq(String billNo, String body, int payMethod) {

        // billNo, body and payMethod are passed through unchanged. The callbacks capture billNo
        // and payMethod.
        ApiPresenter.getInstance().payChargeOrder(billNo, body, payMethod, mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {

                ReqWxPay reqWxPay=new ReqWxPay();
                reqWxPay.setOrderNo(billNo);
                reqWxPay.setBody("");
                reqWxPay.setPayMethod(payMethod);
                // A successful payment produces no view callback. The returned WEXModel goes to
                // PayHelper.WexPay, and only failures reach the view, through payOrderError.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.payOrderError(e.getMsg());
            }
        });
    }
}
