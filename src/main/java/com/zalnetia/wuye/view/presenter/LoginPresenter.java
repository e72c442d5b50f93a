/*
 * Handles sign-in and the calls made around it: sending a verification code, fetching a graph
 * image, logging in with an Ali code, exchanging a unified session for a token, and loading the
 * task list and the gold-to-points exchange. A successful login writes the session into
 * UserSessionHolder and the user info into UserManager. The task and exchange requests read that
 * session back at call time, so they depend on a login having stored it first. unifiedTokenReq
 * likewise stores the returned token before the view is told.
 */
package com.zalnetia.wuye.view.presenter;

import com.blankj.utilcode.util.StringUtils;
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
import com.zalnetia.wuye.view.contract.LoginContact;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContact.LoginView> implements LoginContact.LoginPresenter {

    @Override
    public void getCode(String phone) {
        // StringUtils.isEmpty is true for null or zero length, so the substring below always has a
        // first character. Only the first character is checked. For example, "13800000000" sends a
        // request, "23800000000" gets the message asking for a correct phone number, and " 138"
        // also fails because it starts with a space.
        if (!StringUtils.isEmpty(phone)) {
            if (phone.substring(0, 1).equals("1")) {
                postGetCode(phone, "", "");
            } else {
                mView.getCodeError("请输入正确的手机号");
            }
        } else {
            // For a null or empty phone, no request is sent and the view is asked to enter a phone
            // number.
            mView.getCodeError("请输入手机号");
        }
    }

    @Override
    public void getloginForAliCode(String aliCode, String telephone) {
        UserLocation userLocation = UserManager.getManager().getUserLocation();
        // Both coordinates default to empty strings and are sent that way when no location is
        // cached. Otherwise each double is turned into text with String.valueOf.
        String lng = "";
        String lat = "";
        if (userLocation != null) {
            lng = String.valueOf(userLocation.getLongitude());
            lat = String.valueOf(userLocation.getLatitude());
        }
        ApiPresenter.getInstance().loginForAliCode(telephone, lng, lat, aliCode, "90", mView.bindToLife(), new MyCall<RespLoginBean>() {
            @Override
            public void onSuccess(BaseResult<RespLoginBean> result) {
                RespLoginBean data = result.getData();
                // The session is stored before event 401 is posted, so anything that reacts to the
                // event already finds the new session in the holder.
                UserSessionHolder.getHolder().setSession(data.getSession());
                MyEventBus.sendEvent(new Event<>(401, data.getSession()));
                // 赋值用户数据
                if (data.getUserInfo() != null) {
                    UserManager.getManager().setUserInfo(data.getUserInfo());
                }
                // A null giveIntegral is reported as 0, so it is never unboxed.
                mView.getloginForAliCodeSuccess(data.getGiveIntegral() == null ? 0 : data.getGiveIntegral());
            }

            @Override
            public void onError(ResultException e) {
                mView.getloginForAliCodeError(e.getMsg());
            }
        });

    }

    private void postGetCode(String phone, String key, String code) {
        // getCode always passes an empty key and code. The returned String is ignored, and the
        // view always gets the fixed "code sent" text.
        ApiPresenter.getInstance().getVeriCodeReq(phone, key, code, "90", mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> result) {
                mView.getCodeSuccess("已发送验证码");
            }

            @Override
            public void onError(ResultException e) {
                mView.getCodeError(e.getMsg());
            }
        });
    }

    @Override
    public void getLoginGraphImage(String phone) {
        ApiPresenter.getInstance().getLoginGraphImage(phone, mView.bindToLife(), new MyCall<Object>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                mView.getLoginGraphImageSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getLoginGraphImageError(e.getMsg());
            }
        });
    }

    @Override
    public void getTaskCenterReq() {
        // The session string is read from the holder when the method is called, so it must already
        // hold a session, such as the one getloginForAliCode stores.
        ApiPresenter.getInstance().getTaskList(UserSessionHolder.getHolder().getSessionStr(),
                mView.bindToLife(), new MyCall<GetTaskListBean>() {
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
        ApiPresenter.getInstance().goldExchangePoints(UserSessionHolder.getHolder().getSessionStr(),
                mView.bindToLife(), new MyCall<GoldExchangePointsBean>() {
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
        JSONObject json = new JSONObject();
        try {
            // With this literal key, org.json throws here only for values it cannot hold. A null
            // unifiedSession removes the key instead, and the body sent is then "{}".
            json.put("unifiedSession", unifiedSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiPresenter.getInstance().unifiedToken(body, mView.bindToLife(), new MyCall<UnifiedTokenBean>() {
            @Override
            public void onSuccess(BaseResult<UnifiedTokenBean> result) {
                // The token is saved in UserSessionHolder before the view callback runs, so the
                // view already finds it there.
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
