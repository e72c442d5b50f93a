/*
 * Sends a user's bank-card binding to the server, either as a new binding or as an update of an
 * existing one, and reports the outcome to the AccountSetView. Each request adds identity fields
 * read from the cached user in UserManager. Each callback passes the response data on success, or
 * the error message on failure, to a matching view method.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.AccountSetContact;

public class AccountSetPresenter extends BasePresenter<AccountSetContact.AccountSetView> implements AccountSetContact.AccountSetPresenter {


    @Override
    public void confirmBindReq(String bankName, String bankBranch, String cardNo, String cardholder) {
        // Arguments go to bindingUserBank with bankBranch before bankName, the reverse of this
        // method's own parameter order. The telephone and userId are read from the cached user
        // entity when the request is made.
        ApiPresenter.getInstance().bindingUserBank(bankBranch, bankName, cardNo, cardholder,
                UserManager.getManager().getCachedUserEntity().getTelephone(),
                UserManager.getManager().getCachedUserEntity().getUserId(),
                mView.bindToLife(),new MyCall<RespBindingUserBankCount>() {
                    @Override
                    public void onSuccess(BaseResult<RespBindingUserBankCount> baseRet) {
                        mView.confirmBindSuc(baseRet.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.confirmBindError(e.getMsg());
                    }
                });
    }

    @Override
    public void updateBindingUserBankReq(String bankName, String bankBranch, String cardNo, String cardholder, int id) {
        // Unlike the bind request, the update sends the binding id and the userId but no
        // telephone. bankBranch again comes before bankName.
        ApiPresenter.getInstance().updateBindingUserBank(bankBranch, bankName, cardNo, cardholder,id,
                UserManager.getManager().getCachedUserEntity().getUserId(),
                mView.bindToLife(), new MyCall<RespBindingUserBankCount>() {
                    @Override
                    public void onSuccess(BaseResult<RespBindingUserBankCount> baseRet) {
                        mView.updateBindingUserBankSuc(baseRet.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.updateBindingUserBankError(e.getMsg());
                    }
                });
    }
}
