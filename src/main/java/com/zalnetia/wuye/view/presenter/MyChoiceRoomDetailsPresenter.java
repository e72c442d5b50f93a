/*
 * Drives a room detail screen through the room list, order creation and contract steps. Every
 * request body is JSON sent as an application/json RequestBody. The room list query is serialized
 * from a QueryListBean with Gson; the other bodies are built by hand with JSONObject. Order
 * creation hands its result straight to PayHelper.WexPay, while the other calls report to the
 * view.
 */
package com.zalnetia.wuye.view.presenter;

import com.google.gson.Gson;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.MyChoiceRoomDetailsContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChoiceRoomDetailsPresenter extends BasePresenter<MyChoiceRoomDetailsContact.MyChoiceRoomDetailsView> implements MyChoiceRoomDetailsContact.MyChoiceRoomDetailsPresenter{
    @Override
    public void projectUserRoomListReq(QueryListBean bean) {
        // Gson writes the bean's non-null fields as the query, so adding a field to QueryListBean
        // changes the request body.
        ApiPresenter.getInstance().projectUserRoomList(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean)), mView.bindToLife(), new MyCall<List<ProjectUserRoomCreateBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ProjectUserRoomCreateBean>> result) {
                mView.projectUserRoomListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.projectUserRoomListError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(String deviceInfo, String userRoomId, String spbillCreateIp) {
        JSONObject object = new JSONObject();
        // If a put throws, the trace is printed and the request is still sent with the keys added
        // so far. A null argument leaves its key out, because JSONObject.put with a null value
        // removes that mapping.
        try {
            object.put("deviceInfo", deviceInfo);
            object.put("userRoomId",userRoomId);
            object.put("spbillCreateIp", spbillCreateIp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().createOrder(RequestBody.create(MediaType.parse("application/json"),object.toString()),mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // On success the order data goes straight to PayHelper.WexPay and the view gets no
                // success callback. The view hears from this request only on failure.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void createContractReq(String userRoomId) {
        JSONObject object = new JSONObject();
        try {
            // Same body shape as contractViewUrlReq: a single userRoomId key.
            object.put("userRoomId", userRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().createContract(RequestBody.create(MediaType.parse("application/json"), object.toString()), mView.bindToLife(), new MyCall<EstatecreateContractBean>() {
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
    public void contractPageUrlReq(String callbackUri, String mobile, String signContractId, String userRoomId) {
        JSONObject object = new JSONObject();
        try {
            // The JSON key is callbackUrl even though the parameter is named callbackUri; the
            // server sees only the key.
            object.put("callbackUrl", callbackUri);
            object.put("mobile", mobile);
            object.put("signContractId", signContractId);
            object.put("userRoomId", userRoomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // contractPageUrlReq and contractViewUrlReq both resolve to a VEntity, but they report
        // through separate view callbacks.
        ApiPresenter.getInstance().contractPageUrl(RequestBody.create(MediaType.parse("application/json"), object.toString()), mView.bindToLife(), new MyCall<VEntity>() {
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
    public void contractViewUrlReq(String userRoomId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userRoomId", userRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().contractViewUrl(RequestBody.create(MediaType.parse("application/json"), object.toString()),mView.bindToLife(), new MyCall<VEntity>() {
            @Override
            public void onSuccess(BaseResult<VEntity> result) {
                // The view receives the VEntity as returned, without any check here.
                mView.contractViewUrlSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.contractViewUrlError(e.getMsg());
            }
        });
    }
}
