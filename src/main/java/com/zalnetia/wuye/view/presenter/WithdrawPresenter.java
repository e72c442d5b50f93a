/*
 * Serves a WithdrawView. It fetches the agent amount, submits a cash application, loads
 * bank-binding data and requests a sign URL, each through the ApiPresenter singleton, and hands
 * each result to a matching view callback. The user is identified by the telephone or userId of
 * UserManager's cached user entity. That entity is dereferenced on every call, so it must be
 * present before any method runs. Errors reach the view as message text, except in
 * getBindingUserBank, which reports the error code.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.YunZhangHuSignUrl;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.model.response.RespCashApplyCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.WithdrawContract;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.WithdrawView> implements WithdrawContract.WithdrawPresenter {
    @Override
    public void getWithdrawReq() {
        // The amount arrives as a Long and is forwarded unconverted; any formatting is left to the
        // view.
        ApiPresenter.getInstance().getAgentAmount(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<Long>() {
            @Override
            public void onSuccess(BaseResult<Long> result) {
                mView.getWithdrawSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getWithdrawError(e.getMsg());
            }
        });
    }

    @Override
    public void getCashApply(int amount, int cashAccountId, int cashMode) {
        // amount, cashAccountId and cashMode are passed through without any range check, so they must
        // follow the server's conventions.
        ApiPresenter.getInstance().getCashApply(amount, cashAccountId, cashMode, UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<RespCashApplyCount>() {

            @Override
            public void onSuccess(BaseResult<RespCashApplyCount> result) {
                mView.getCashApplySuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCashApplyError(e.getMsg());
            }
        });
    }

    @Override
    public void getBindingUserBank() {
        // This is the only request here keyed by userId instead of telephone.
        ApiPresenter.getInstance().getBindingUserBank(UserManager.getManager().getCachedUserEntity().getUserId(), mView.bindToLife(), new MyCall<RespBindingUserBankCount>() {
            @Override
            public void onSuccess(BaseResult<RespBindingUserBankCount> result) {
                mView.getBindingUserBankSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // The error code, not the message, goes to the view, so the view has to map codes
                // to anything it displays.
                mView.getBindingUserBankError(e.getErrCode());
            }
        });
    }

    @Override
    public void yunZhangHuSignUrl() {
        // The second argument is a fixed URL literal, sent unchanged with the telephone on every
        // call.
        ApiPresenter.getInstance().yunZhangHuSignUrl(UserManager.getManager().getCachedUserEntity().getTelephone(),
                "https://open.you.163.com/", mView.bindToLife(), new MyCall<YunZhangHuSignUrl>() {
                    @Override
                    public void onSuccess(BaseResult<YunZhangHuSignUrl> result) {
                        mView.yunZhangHuSignUrlSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.yunZhangHuSignUrlError(e.getMsg());
                    }
                });
    }
}
