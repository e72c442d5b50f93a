/*
 * Handles a room-confirmation flow against the server in four requests: a personal authentication
 * URL, a user–room record, a payment order and a configured tip. Three of them build a JSON object
 * from their arguments and send it as an application/json RequestBody, while the tip request
 * passes fixed codes. Each callback forwards data or the error message to the
 * ConfirmationRoomView, except that a created order goes straight to PayHelper.WexPay.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.bean.GetByCode;
import com.zalnetia.wuye.model.bean.PersonAuthUrlBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.ConfirmationRoomContact;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmationRoomPresenter extends BasePresenter<ConfirmationRoomContact.ConfirmationRoomView> implements ConfirmationRoomContact.ConfirmationRoomPresenter {


    @Override
    public void personAuthUrlReq(String idCardName, String idCardNo, String mobile, String callbackUrl, String roomGuid) {
        // Keys are fixed strings. With org.json, putting a null value removes the key, so a null
        // argument is left out of the body rather than sent as a JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCardName",idCardName);
            jsonObject.put("idCardNo",idCardNo);
            jsonObject.put("mobile",mobile);
            jsonObject.put("callbackUrl",callbackUrl);
            jsonObject.put("roomGuid",roomGuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped in an application/json RequestBody, so the five fields arrive
        // as one JSON object rather than as form or query parameters.
        ApiPresenter.getInstance().personAuthUrl(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<PersonAuthUrlBean>() {
            @Override
            public void onSuccess(BaseResult<PersonAuthUrlBean> baseRet) {
                mView.personAuthUrlSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.personAuthUrlError(e.getMsg());
            }
        });
    }

    @Override
    public void projectUserRoomCreateReq(String idCardName, String idCardNo, String mobile, String roomGuid, String userAddress, String userEmail, String userCountryName) {
        // Same pattern as personAuthUrlReq, but with seven fields: callbackUrl is absent, and
        // address, email and country name are added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCardName",idCardName);
            jsonObject.put("idCardNo",idCardNo);
            jsonObject.put("mobile",mobile);
            jsonObject.put("roomGuid",roomGuid);
            jsonObject.put("userAddress",userAddress);
            jsonObject.put("userEmail",userEmail);

            jsonObject.put("userCountryName",userCountryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().projectUserRoomCreate(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<ProjectUserRoomCreateBean>() {
            @Override
            public void onSuccess(BaseResult<ProjectUserRoomCreateBean> baseRet) {
                mView.projectUserRoomCreateSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.projectUserRoomCreateError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(String deviceInfo, String userRoomId,String spbillCreateIp) {
        // Builds a three-field body in the same way. All values, including userRoomId, travel as
        // JSON strings because the parameters are Strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceInfo",deviceInfo);
            jsonObject.put("userRoomId",userRoomId);
            jsonObject.put("spbillCreateIp",spbillCreateIp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().createOrder(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> baseRet) {
                // On success the WEXModel goes to PayHelper instead of the view, so the view is
                // not told here that the order was created. Only a failure reaches it, through
                // createOrderError.
                PayHelper.getInstance().WexPay(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void getByCode() {
        // "RGS_TIP" and "APP" are fixed arguments, so every call asks for the same entry. The
        // GetByCode result is passed to the view unchanged.
        ApiPresenter.getInstance().getByCode("RGS_TIP", "APP", mView.bindToLife(), new MyCall<GetByCode>() {
            @Override
            public void onSuccess(BaseResult<GetByCode> baseRet) {
                mView.getByCodeSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getByCodeError(e.getMsg());
            }
        });
    }
}
