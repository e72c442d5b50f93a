/*
 * Presenter for one order's detail screen: it loads the order, cancels it and starts a WeChat
 * payment, all through the ApiPresenter singleton. Load and cancel report results to the view.
 * Payment hands a successful result to PayHelper instead, so the view hears about payment only
 * when the request fails.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.HomeOrderDetailContact;

public class HomeOrderDetailPresenter extends BasePresenter<HomeOrderDetailContact.HomeOrderDetailView> implements HomeOrderDetailContact.HomeOrderDetailPresenter{
    @Override
    public void getOrderDetailReq(String orderNo,int orderType) {
        // The second argument is always null here, and only the order number and type vary between
        // calls.
        ApiPresenter.getInstance().getHomeOrderDetail(orderNo,null,orderType,mView.bindToLife(), new MyCall<HomeOrderInfo>() {
            @Override
            public void onSuccess(BaseResult<HomeOrderInfo> result) {
                mView.getOrderDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOrderDetailError(e.getMsg());
            }
        });
    }
    @Override
    public void cancelOrderReq(String orderNo, int moduleType, int cancelType) {
        // Sends the same cancelRegionalOrder request as HomeOrdersPresenter, passing moduleType
        // and cancelType through unchanged.
        ApiPresenter.getInstance().cancelRegionalOrder(orderNo,moduleType,cancelType,mView.bindToLife(), new MyCall<RespCancelHomeOrder>() {
            @Override
            public void onSuccess(BaseResult<RespCancelHomeOrder> result) {
                mView.cancelOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.cancelOrderError(e.getMsg());
            }
        });
    }
    @Override
    public void wxPayReq(String orderNo, String title, Integer type) {
        ReqWxPay reqWxPay = new ReqWxPay();
        reqWxPay.setOrderNo(orderNo);
        // The body is a fixed text regardless of the title argument, and type is sent as the pay
        // method.
        reqWxPay.setBody("购券订单");
        reqWxPay.setPayMethod(type);
        ApiPresenter.getInstance().wxPay(reqWxPay,mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // Success goes straight to the PayHelper singleton with the returned WEXModel and
                // does not call the view.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.wxPayError(e.getMsg());
            }
        });
    }




}
