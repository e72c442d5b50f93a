/*
 * Backs a message screen with four independent requests: home page switches, a gold-coin reward, a
 * sign-in award and categories. Each method starts one call through the shared ApiPresenter. It
 * routes the success data or the error message to the matching pair of view callbacks. No method
 * depends on another, so they may be called in any order.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.HomePageOffonBean;
import com.zalnetia.wuye.model.RewardGoldCoinBean;
import com.zalnetia.wuye.model.SignInInAwardBean;
import com.zalnetia.wuye.model.bean.CategoryBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MessageFragContact;

import java.util.List;

public class MessageFragPresenter extends BasePresenter<MessageFragContact.MessageView> implements MessageFragContact.MessagePresenter {
    @Override
    public void getHomePageOffon() {
        ApiPresenter.getInstance().getHomePageOffon(mView.bindToLife(), new MyCall<HomePageOffonBean>() {
            @Override
            public void onSuccess(BaseResult<HomePageOffonBean> result) {
                mView.getHomePageOffonSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHomePageOffonError(e.getMsg());
            }
        });

    }

    @Override
    public void getRewardGoldCoin(String extra) {
        // The reward request carries the caller's extra string and the cached user's id converted
        // with Integer.valueOf, so a user entity must be cached before this runs.
        ApiPresenter.getInstance().getRewardGoldCoin(extra, Integer.valueOf(UserManager.getManager().getCachedUserEntity().getUserId()), mView.bindToLife(), new MyCall<RewardGoldCoinBean>() {
            @Override
            public void onSuccess(BaseResult<RewardGoldCoinBean> result) {
                mView.getRewardGoldCoinSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRewardGoldCoinError(e.getMsg());
            }
        });
    }

    @Override
    public void getSignInAwardReq() {
        // The sign-in award request is identified by the stored session string, not by a user id.
        ApiPresenter.getInstance().getSignInAward(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<SignInInAwardBean>() {
            @Override
            public void onSuccess(BaseResult<SignInInAwardBean> result) {
                mView.getSignInAwardSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSignInAwardError(e.getMsg());
            }
        });
    }

    @Override
    public void getCategoryReq() {
        ApiPresenter.getInstance().category(mView.bindToLife(), new MyCall<List<CategoryBean>>() {
            @Override
            public void onSuccess(BaseResult<List<CategoryBean>> result) {
                    // Unlike the other three callbacks, this one reads result.getResults() instead
                    // of getData(), so the category list comes from that field of the response.
                    mView.getCategorySuccess(result.getResults());
            }

            @Override
            public void onError(ResultException e) {
                    mView.getCategoryError(e.getMsg());
            }
        });
    }
}
