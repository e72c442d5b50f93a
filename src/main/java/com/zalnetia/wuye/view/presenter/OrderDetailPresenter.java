/*
 * Serves an order-detail screen. Each method sends one request through the shared ApiPresenter,
 * tied to the view's lifecycle by bindToLife, and routes the reply to a matching success or error
 * method on the view. The first four calls pass the order id straight to ApiPresenter. The
 * product-order calls instead wrap it in a JSON object and send that as an application/json body.
 * Nothing is stored between calls, so requests may overlap and the view must handle replies in
 * whatever order they arrive.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.CompletedProductOrderBean;
import com.zalnetia.wuye.model.bean.GetProductOrderDetailBean;
import com.zalnetia.wuye.model.bean.StrictPayOrderBean;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OrderDetailContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContact.OrderDetailView> implements OrderDetailContact.OrderDetailPresenter {

    @Override
    public void getOrderDetailReq(String orderId) {
        ApiPresenter.getInstance().getOrderDetail(orderId, mView.bindToLife(), new MyCall<RespOptiOrders>() {
            @Override
            public void onSuccess(BaseResult<RespOptiOrders> result) {
                // The payload is handed to the view as received; no checks or mapping happen here.
                mView.getOrderDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOrderDetailError(e.getMsg());
            }
        });
    }

    @Override
    public void deleteOrderReq(String orderId) {
        // The List reply is not read; success is signalled to the view with no arguments.
        ApiPresenter.getInstance().deleteOptiOrder(orderId, mView.bindToLife(), new MyCall<List>() {
            @Override
            public void onSuccess(BaseResult<List> result) {
                mView.deleteOrderSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.deleteOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void payAgianReq(String orderId) {
        ApiPresenter.getInstance().payAgianOptiOrder(orderId, mView.bindToLife(), new MyCall<RespOptiCreateOrder>() {
            @Override
            public void onSuccess(BaseResult<RespOptiCreateOrder> result) {
                // The reply has the same type as an order-creation response and is passed to the
                // view unchanged.
                mView.payAgianSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.payAgianError(e.getMsg());
            }
        });
    }

    @Override
    public void confirmReceiptReq(String orderId) {
        ApiPresenter.getInstance().optiConfirmReceipt(orderId, mView.bindToLife(), new MyCall<List>() {
            @Override
            public void onSuccess(BaseResult<List> result) {
                mView.confirmReceiptSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.confirmReceiptError(e.getMsg());
            }
        });
    }

    //获取商品订单详情
    @Override
    public void getProductOrderDetailReq(String orderId) {
        // Builds a one-field body; for orderId "A12" the request body is {"orderId":"A12"}.
        JSONObject param = new JSONObject();
        try {
            param.put("orderId",orderId);
        } catch (JSONException e) {
            // A JSONException is only logged, and the request below is still sent with whatever
            // the object holds.
            e.printStackTrace();
        }
        // MediaType.parse supplies the JSON content type, and with no charset in that type OkHttp
        // encodes the string as UTF-8.
        ApiPresenter.getInstance().getProductOrderDetail(RequestBody.create(MediaType.parse("application/json"), param.toString()),
                mView.bindToLife(), new MyCall<GetProductOrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResult<GetProductOrderDetailBean> result) {
                        mView.getProductOrderDetailSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getProductOrderDetailError(e.getMsg());
                    }
                });
    }

    //取消商品订单
    @Override
    public void cancelProductOrderReq(String orderId) {
        // Same one-field JSON body as the detail request; the product-order actions differ only in
        // endpoint, response type and view callbacks.
        JSONObject param = new JSONObject();
        try {
            param.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().cancelProductOrder(RequestBody.create(MediaType.parse("application/json"), param.toString()),
                mView.bindToLife(), new MyCall<CancelProductOrderBean>() {
                    @Override
                    public void onSuccess(BaseResult<CancelProductOrderBean> result) {
                        mView.cancelProductOrderSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.cancelProductOrderError(e.getMsg());
                    }
                });
    }

    //完成商品订单
    @Override
    public void completedProductOrderReq(String orderId) {
        JSONObject param = new JSONObject();
        try {
            param.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().completedProductOrder(RequestBody.create(MediaType.parse("application/json"), param.toString()),
                mView.bindToLife(), new MyCall<CompletedProductOrderBean>() {
                    @Override
                    public void onSuccess(BaseResult<CompletedProductOrderBean> result) {
                        mView.completedProductOrderSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.completedProductOrderError(e.getMsg());
                    }
                });
    }

    //商品订单支付
    @Override
    public void strictPayOrderReq(String orderId) {
        // The view receives only the server reply; no payment helper is started here, unlike the
        // parking payment flow.
        JSONObject param = new JSONObject();
        try {
            param.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().strictPayOrder(RequestBody.create(MediaType.parse("application/json"), param.toString()),
                mView.bindToLife(), new MyCall<StrictPayOrderBean>() {
                    @Override
                    public void onSuccess(BaseResult<StrictPayOrderBean> result) {
                        mView.strictPayOrderSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.strictPayOrderError(e.getMsg());
                    }
                });
    }
}
