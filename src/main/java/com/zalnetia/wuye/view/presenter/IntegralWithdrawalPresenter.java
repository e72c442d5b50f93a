/*
 * Sends the server calls of the withdrawal flow: it reads the user's bound bank card, signs an
 * agreement with a name and ID card, binds or updates a card, and submits a cash-out. Each method
 * sends one request through ApiPresenter and routes the result to a success or error callback on
 * the view. The presenter keeps no state between calls. Where a method takes no identity from the
 * caller, the telephone or userId comes from the cached user entity.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.UserBankBean;
import com.zalnetia.wuye.model.bean.YzfSignBean;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.IntegralWithdrawalContract;

import java.util.List;

public class IntegralWithdrawalPresenter extends BasePresenter<IntegralWithdrawalContract.IntegralWithdrawalView>
        implements IntegralWithdrawalContract.IntegralWithdrawalPresenter {
    @Override
    public void getBindingUserBank() {
        // Only the cached userId is sent. This is the only error path in the class that gives the
        // view the error code instead of the message text.
        ApiPresenter.getInstance().getBindingUserBank(
                UserManager.getManager().getCachedUserEntity().getUserId(),
                mView.bindToLife(), new MyCall<RespBindingUserBankCount>() {
                    @Override
                    public void onSuccess(BaseResult<RespBindingUserBankCount> result) {
                        mView.getBindingUserBankSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getBindingUserBankError(e.getErrCode());
                    }
                }
        );
    }

    @Override
    public void yzfSign(String name, String idCard) {
        // The agreement page address is a fixed string, not a parameter. Name and idCard come from
        // the caller, and the telephone comes from the cached user.
        ApiPresenter.getInstance().yzfSign("http://app.example/view/partners_agreement.html",  name, idCard,
                UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<YzfSignBean>() {
                    @Override
                    public void onSuccess(BaseResult<YzfSignBean> result) {
                        mView.yzfSignSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.yzfSignError(e.getMsg());
                    }
                });
    }

    @Override
    public void confirmBindReq(String bankName, String bankBranch, String cardNo, String cardholder) {
        // The caller passes bankName before bankBranch, but the request receives bankBranch first.
        // Keep this crossover if either signature changes, or the two fields will trade places.
        // Telephone and userId are added from the cache.
        ApiPresenter.getInstance().bindingUserBank(bankBranch, bankName, cardNo, cardholder,
                UserManager.getManager().getCachedUserEntity().getTelephone(),UserManager.getManager().getCachedUserEntity().getUserId(), mView.bindToLife(), new MyCall<RespBindingUserBankCount>() {
                    @Override
                    public void onSuccess(BaseResult<RespBindingUserBankCount> result) {
                        mView.confirmBindSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.confirmBindError(e.getMsg());
                    }
                });
    }

    @Override
    public void updateBindingUserBankReq(String bankName, String bankBranch, String cardNo, String cardholder, int id) {
        // The bankName and bankBranch arguments are crossed here just as in confirmBindReq. The
        // caller's id is forwarded after cardholder, and only userId, not the telephone, is added
        // from the cache.
        ApiPresenter.getInstance().updateBindingUserBank(bankBranch, bankName, cardNo, cardholder,  id,
                UserManager.getManager().getCachedUserEntity().getUserId(), mView.bindToLife(), new MyCall<RespBindingUserBankCount>() {
                    @Override
                    public void onSuccess(BaseResult<RespBindingUserBankCount> result) {
                        mView.updateBindingUserBankSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.updateBindingUserBankError(e.getMsg());
                    }
                });
    }

    @Override
    public void cashTicketUserDoCash(List<String> data, double amount, String mobile, UserBankBean userBank) {
        // Nothing here is read from the cached user. The String list, amount, mobile and bank bean
        // all come from the caller, so the mobile sent can differ from the cached telephone.
        ApiPresenter.getInstance().cashTicketUserDoCash(data, amount, mobile, userBank,
                mView.bindToLife(), new MyCall<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        mView.cashTicketUserDoCashSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.cashTicketUserDoCashError(e.getMsg());
                    }
                });
    }
}
