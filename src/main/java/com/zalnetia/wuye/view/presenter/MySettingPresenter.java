/*
 * Handles account actions: logging out, editing the nickname and head image, and loading
 * user-center data. The edit and user-center requests send the current session string. Logout
 * sends none and, on success, wipes locally held user and shop-mall data before notifying the
 * view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MySettingContact;

public class MySettingPresenter extends BasePresenter<MySettingContact.MySettingView> implements MySettingContact.MySettingPresenter {
    @Override
    public void getUserInfoReq() {

    }

    @Override
    public void saveUserInfoReq() {

    }

    @Override
    public void unRegistReq() {
        // The request carries no session argument; only the view binding and the callback are
        // passed.
        ApiPresenter.getInstance().unLogin(mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // Local user info and shop-mall info are cleared before unRegistSuc runs, so the
                // view already sees the signed-out state when it reacts. Nothing is cleared unless
                // the server call succeeds.
                UserManager.getManager().clearUserInfo();
                ShopMallsManager.getManager().clearInfo();
                mView.unRegistSuc();
            }

            @Override
            public void onError(ResultException e) {
                // On failure the cached user and shop-mall data are left intact, so the local
                // signed-in state is unchanged.
                mView.unRegistError(e.getMsg());
            }
        });
    }

    /**
     * 编辑用户昵称
     */
    @Override
    public void editNicKnameReq(String nickname) {
        // The nickname goes to the server as given, keyed by the session string read now; no
        // trimming or empty check is done here.
        ApiPresenter.getInstance().editNicname(UserSessionHolder.getHolder().getSessionStr(), nickname,
                mView.bindToLife(), new MyCall<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The view receives the server's string data, not the nickname that was
                        // sent.
                        mView.editNicKnameSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.editNicKnameError(e.getMsg());
                    }
                });
    }

    /**
     * 编辑用户头像
     */
    @Override
    public void editHeadImgUrlReq(String headImgUrl) {
        // Same pattern as the nickname edit: the session string plus the new head image URL as
        // given.
        ApiPresenter.getInstance().editHeadImgUrl(
                UserSessionHolder.getHolder().getSessionStr(),
                headImgUrl, mView.bindToLife(), new MyCall<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        mView.editHeadImgUrlSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.editHeadImgUrlError(e.getMsg());
                    }
                });
    }

    /**
     * 获取用户中心信息
     */
    @Override
    public void getUserCenterMessageReq() {
        ApiPresenter.getInstance().getUserCenterMessage(UserSessionHolder.getHolder().getSessionStr(),
                mView.bindToLife(), new MyCall<RespUserCenterMessage>() {
                    @Override
                    public void onSuccess(BaseResult<RespUserCenterMessage> result) {
                        // The whole RespUserCenterMessage goes to the view, and nothing is cached
                        // here.
                        mView.getUserCenterMessageSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getUserCenterMessageError(e.getMsg());
                    }
                });
    }
}
