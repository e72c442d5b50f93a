/*
 * Handles verification-code login, plus a few follow-up account requests, for an
 * InputVeriCodeView. Two methods write into shared state before telling the view. A successful
 * code login stores the new session in UserSessionHolder, posts it on MyEventBus and updates
 * UserManager's user info. A successful unified-token call stores the token in UserSessionHolder.
 * The task list and gold exchange requests read the session from that same holder at call time.
 * The other success paths forward the result data, except getCodeReq, which sends a fixed text.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.UserLocation;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespLoginBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.VeriCodeContact;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VerCodePresenter extends BasePresenter<VeriCodeContact.InputVeriCodeView> implements VeriCodeContact.InputVeriCodePresenter {
    @Override
    public void veriCode(String code, String telephone) {
        UserLocation userLocation = UserManager.getManager().getUserLocation();//用户定位地址
        // Empty strings, not null, are sent when no location is known, so the request carries both
        // coordinate fields either way.
        String longitude = "";
        String latitude = "";
        if (userLocation != null) {
            longitude = String.valueOf(userLocation.getLongitude());
            latitude = String.valueOf(userLocation.getLatitude());
        }
        // The fixed "90" argument is also passed by getCodeReq, so both calls send the same value.
        ApiPresenter.getInstance().loginForVeriCodeReq(telephone, longitude, latitude, code, "90", mView.bindToLife(), new MyCall<RespLoginBean>() {
            @Override
            public void onSuccess(BaseResult<RespLoginBean> result) {
                RespLoginBean data = result.getData();
                // The session is stored before the event is posted, so code reacting to event 401
                // that reads UserSessionHolder finds the new session rather than the old one.
                UserSessionHolder.getHolder().setSession(data.getSession());
                MyEventBus.sendEvent(new Event<>(401, data.getSession()));
                // User info is optional in the response; when it is absent, the user info already
                // held by UserManager is left untouched.
                if (data.getUserInfo() != null) {
                    UserManager.getManager().setUserInfo(data.getUserInfo());
                }
                // A missing giveIntegral is reported as 0, so the view always gets a number: null
                // gives 0, and 20 gives 20.
                mView.veriCodeSuccess(data.getGiveIntegral()==null?0:data.getGiveIntegral());
            }

            @Override
            public void onError(ResultException e) {
                mView.veriCodeError(e.getMsg());
            }
        });
    }

    @Override
    public void getCodeReq(String telephone, String codeType, String sign) {
        ApiPresenter.getInstance().getVeriCodeReq(telephone, "90", codeType, sign, mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // The response body is ignored and the view gets a fixed text, so a success
                // message from the server is not shown.
                mView.getCodeSuccess("已发送验证码");
            }

            @Override
            public void onError(ResultException e) {
                mView.getCodeError(e.getMsg());
            }
        });
    }

    @Override
    public void getTaskCenterReq() {
        // Makes the same getTaskList call as TaskCenterPresenter, but reports to this view's own
        // task callbacks.
        ApiPresenter.getInstance().getTaskList(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<GetTaskListBean>() {
            @Override
            public void onSuccess(BaseResult<GetTaskListBean> result) {
                mView.getTaskCenterSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getTaskCenterError(e.getMsg());
            }
        });
    }

    @Override
    public void goldExchangePointsReq() {
        // The exchange request carries only the session; no amount is sent from here.
        ApiPresenter.getInstance().goldExchangePoints(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<GoldExchangePointsBean>() {
            @Override
            public void onSuccess(BaseResult<GoldExchangePointsBean> result) {
                mView.goldExchangePointsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.goldExchangePointsError(e.getMsg());
            }
        });
    }

    @Override
    public void unifiedTokenReq(String unifiedSession) {
        // The body is a JSON object with a single unifiedSession field; if put throws, the
        // exception is only printed and the object is sent as it then stands.
        final JSONObject object = new JSONObject();
        try {
            object.put("unifiedSession", unifiedSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as an explicit application/json RequestBody built from the object's string form.
        ApiPresenter.getInstance().unifiedToken(RequestBody.create(MediaType.parse("application/json"), object.toString()), mView.bindToLife(), new MyCall<UnifiedTokenBean>() {
            @Override
            public void onSuccess(BaseResult<UnifiedTokenBean> result) {
               // The token is stored before unifiedTokenSuc runs, so the view can rely on the
               // holder already having it.
               UserSessionHolder.getHolder().setToken(result.getData().getToken());
                mView.unifiedTokenSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.unifiedTokenError(e.getMsg());
            }
        });
    }
}
