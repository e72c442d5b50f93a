/*
 * Runs the network requests behind a payment-result screen: banner lists, order cancellation,
 * order creation, contract creation and signing-page lookup. Each method hands its arguments to
 * the ApiPresenter singleton along with mView.bindToLife() and a MyCall whose onSuccess or onError
 * forwards the data or the error message to a matching view callback. Most of the order and
 * contract methods first pack string arguments into a JSONObject and send it as an
 * application/json RequestBody. The only state the methods share is the mView inherited from
 * BasePresenter, which each one reads when called, so a view must already be attached.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.model.response.YouxianPayAdverBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.PayResultContract;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultPresenter extends BasePresenter<PayResultContract.PayResultView> implements PayResultContract.PayResultPresenter {


    @Override
    public void getBannersReq(int advType) {
        ApiPresenter.getInstance().getBannerAdvers(advType,mView.bindToLife(), new MyCall<RespBaseList<AdvertisementBean>>() {
            @Override
            public void onSuccess(BaseResult<RespBaseList<AdvertisementBean>> result) {
                // Both the wrapper and its list are checked, and null is passed to the view when
                // either is missing, so getBannersSuc must accept null.
                if(result.getData()!=null&&result.getData().getList()!=null){
                    mView.getBannersSuc(result.getData().getList());
                }else{
                    mView.getBannersSuc(null);
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getBannersError(e.getMsg());
            }
        });
    }

    @Override
    public void getOptiPayBannersReq() {
        ApiPresenter.getInstance().getOptiPayResultBanners(mView.bindToLife(), new MyCall<List<YouxianPayAdverBean>>() {
            @Override
            public void onSuccess(BaseResult<List<YouxianPayAdverBean>> resultBase) {
                // Unlike getBannersReq, getData() is forwarded with no null check.
                mView.getOptiPayBannersSuc(resultBase.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOptiPayBannersError(e.getMsg());
            }
        });
    }

    /**
     * Overload for orders identified by orderNo and type. The view learns only whether
     * cancelling succeeded, never the failure reason.
     */
    @Override
    public void cancelPay(String orderNo, int type) {
        ApiPresenter.getInstance().cancelHomeOrder(orderNo, type,mView.bindToLife(), new MyCall<RespCancelHomeOrder>() {

            @Override
            public void onSuccess(BaseResult<RespCancelHomeOrder> result) {
                mView.setCancelPay(true);
            }

            @Override
            public void onError(ResultException e) {
                mView.setCancelPay(false);
            }
        });
    }

    @Override
    public void cancelPay(String optiOrderId) {
        // This overload sends a single id to deleteOptiOrder and ignores the returned list. It
        // reports through the same setCancelPay callback as the other overload, so the view cannot
        // tell which request finished.
        ApiPresenter.getInstance().deleteOptiOrder(optiOrderId, mView.bindToLife(), new MyCall<List>() {
            @Override
            public void onSuccess(BaseResult<List> resultBase) {
                mView.setCancelPay(true);
            }

            @Override
            public void onError(ResultException e) {
                mView.setCancelPay(false);
            }
        });
    }

    @Override
    public void createOrderReq(String s, String s1, String s2) {
        // s becomes deviceInfo, s1 becomes userRoomId and s2 becomes spbillCreateIp. If a put
        // throws, the exception is only printed and the request still goes out with the keys added
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceInfo",s);
            jsonObject.put("userRoomId",s1);
            jsonObject.put("spbillCreateIp",s2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type has no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().createOrder(requestBody, mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // On success the view gets no callback. The WEXModel goes straight to
                // PayHelper.WexPay, and only a failure reaches the view, through createOrderError.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void createContractReq(String s) {
        // Only userRoomId is sent. The response bean is passed to createContractSuc unchanged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userRoomId",s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().createContract(requestBody, mView.bindToLife(), new MyCall<EstatecreateContractBean>() {

            @Override
            public void onSuccess(BaseResult<EstatecreateContractBean> result) {
                mView.createContractSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createContractError(e.getMsg());
            }
        });
    }

    @Override
    public void contractPageUrlReq(String s, String s1, String s2, String s3) {
        // s becomes callbackUrl, s1 mobile, s2 signContractId and s3 userRoomId. A put that throws
        // is only printed, and the request is sent regardless.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callbackUrl",s);
            jsonObject.put("mobile",s1);
            jsonObject.put("signContractId",s2);
            jsonObject.put("userRoomId",s3);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().contractPageUrl(requestBody, mView.bindToLife(), new MyCall<VEntity>() {

            @Override
            public void onSuccess(BaseResult<VEntity> result) {
                mView.contractPageUrlSuc(result.getData());

            }

            @Override
            public void onError(ResultException e) {
                mView.contractPageUrlError(e.getMsg());
            }
        });
    }

    @Override
    public void cancelProductOrderReq(String orderId) {
        // This cancels through cancelProductOrder, an endpoint separate from both cancelPay
        // overloads. The view receives the response bean or the error message, not a boolean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().cancelProductOrder(requestBody, mView.bindToLife(), new MyCall<CancelProductOrderBean>() {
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
}
