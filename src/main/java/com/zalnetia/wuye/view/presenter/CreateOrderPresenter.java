/*
 * Covers order creation for two flows plus exchange orders. The opti flow fetches discount info by
 * ids and then creates the order from a ReqOptiCreateOrder. The strict flow confirms a cart and
 * then creates the order. The opti and exchange calls pass model objects straight to ApiPresenter,
 * while both strict calls build a JSON object by hand and wrap it as an OkHttp RequestBody with an
 * application/json media type. Every method reports back through a paired success and error method
 * on mView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.bean.StrictCreatOrderBean;
import com.zalnetia.wuye.model.request.ReqOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespConfirmOrder;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CreateOrderContact;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderPresenter extends BasePresenter<CreateOrderContact.CreateOrderView> implements CreateOrderContact.CreateOrderPresenter{

    @Override
    public void getOrderDiscountInfo(String ids) {
        // ids arrives as a single string and is forwarded untouched; no splitting or validation
        // happens here.
        ApiPresenter.getInstance().confirmOptiOrder(ids,mView.bindToLife(), new MyCall<RespConfirmOrder>() {
            @Override
            public void onSuccess(BaseResult<RespConfirmOrder> result) {
                mView.getOrderDiscountInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOrderDiscountInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(ReqOptiCreateOrder order) {
        ApiPresenter.getInstance().createOptiOrder(order,  mView.bindToLife(), new MyCall<RespOptiCreateOrder>() {
            @Override
            public void onSuccess(BaseResult<RespOptiCreateOrder> result) {
                mView.createOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    /**
     * 创建兑换订单
     * @param orderBean
     */
    @Override
    public void createExchangeOrder(CreateExchangeOrderBean orderBean) {
        ApiPresenter.getInstance().createExchangeOrder(orderBean, mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // The exchange endpoint returns a plain String payload, which is passed to the
                // view as is.
                mView.createExchangeOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createExchangeOrderError(e.getMsg());
            }
        });
    }

    /**
     * 严选购物车确认订单
     * @param cartIds
     */
    @Override
    public void strictConfirmOrderReq(String cartIds) {
        JSONObject param = new JSONObject();
        try {
            // The cart ids go under the key "cartIds" as one string value, not as a JSON array.
            param.put("cartIds",cartIds);
        } catch (JSONException e) {
            // A JSONException is only printed and the request is sent anyway, so a failed put
            // produces a body missing that key.
            e.printStackTrace();
        }
        // The body is the JSON text of param; for example, cartIds "12" becomes {"cartIds":"12"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        ApiPresenter.getInstance().strictConfirmOrder(requestBody, mView.bindToLife(), new MyCall<StrictConfirmOrderBean>() {
            @Override
            public void onSuccess(BaseResult<StrictConfirmOrderBean> result) {
                mView.strictConfirmOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.strictConfirmOrderError(e.getMsg());
            }
        });
    }

    /**
     * 严选创建订单
     * @param buyerAccount
     * @param expFee
     * @param key
     * @param receiverAddressDetail
     * @param receiverCityName
     * @param receiverDistrictName
     * @param receiverMobile
     * @param receiverName
     * @param receiverProvinceName
     * @param receiverTownName
     * @param scorePay
     * @param wxPay
     */
    @Override
    public void strictCreatOrderReq(String buyerAccount, double expFee, String key, String receiverAddressDetail,
                                    String receiverCityName, String receiverDistrictName, String receiverMobile,
                                    String receiverName, String receiverProvinceName, String receiverTownName,
                                    double scorePay, double wxPay) {
        // All twelve arguments are copied into one JSON object under keys equal to the parameter
        // names, so renaming a key here changes the request the server receives.
        JSONObject param = new JSONObject();
        try {
            param.put("buyerAccount",buyerAccount);
            // expFee, scorePay and wxPay are doubles written as JSON numbers, and
            // JSONObject.put(String, double) rejects NaN and infinite values with a JSONException.
            param.put("expFee",expFee);
            param.put("key",key);
            param.put("receiverAddressDetail",receiverAddressDetail);
            param.put("receiverCityName",receiverCityName);
            param.put("receiverDistrictName",receiverDistrictName);
            param.put("receiverMobile",receiverMobile);
            param.put("receiverName",receiverName);
            param.put("receiverProvinceName",receiverProvinceName);
            param.put("receiverTownName",receiverTownName);
            param.put("scorePay",scorePay);
            param.put("wxPay",wxPay);
        } catch (JSONException e) {
            // Because of this catch, a rejected value stops the puts at that point, and the body
            // is sent without that key and every key after it. For example, a NaN expFee leaves
            // only buyerAccount in the body.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The parsed StrictCreatOrderBean goes to strictCreatOrderSuc without any inspection.
        ApiPresenter.getInstance().strictCreatOrder(requestBody, mView.bindToLife(), new MyCall<StrictCreatOrderBean>() {
            @Override
            public void onSuccess(BaseResult<StrictCreatOrderBean> result) {
                mView.strictCreatOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.strictCreatOrderError(e.getMsg());
            }
        });
    }
}
