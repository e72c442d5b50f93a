/*
 * Loads two balances for a UserIntergralView through the ApiPresenter singleton and forwards each
 * result's data, or its error message, to a matching view callback. The two requests identify the
 * user differently. The integral count is keyed by the telephone of UserManager's cached user
 * entity, and the gold balance by the session string from UserSessionHolder, so the cached entity
 * has to be present for the first.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.model.response.UserGoldBalanceBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.UserIntergralContact;

public class UserIntergralPresenter extends BasePresenter<UserIntergralContact.UserIntergralView>
        implements UserIntergralContact.UserIntergralPresenter {
    @Override
    public void getUserIntegralReq() {
        // getCachedUserEntity() is dereferenced at once, so this must only be called after a user
        // entity has been cached.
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
    public void getUserGoldBalanceReq() {
        // Only the session identifies the user here; the telephone is not sent.
        ApiPresenter.getInstance().getUserGoldBalance(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<UserGoldBalanceBean>() {

            @Override
            public void onSuccess(BaseResult<UserGoldBalanceBean> result) {
                mView.getUserGoldBalanceSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserGoldBalanceError(e.getMsg());
            }
        });
    }
}
