package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.YunZhangHuSignUrl;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.model.response.RespCashApplyCount;

/**
 * Declares the withdrawal contract. The presenter loads the withdrawable amount and bound bank
 * account, submits a cash application and fetches a signing URL. The view receives each result or
 * an error.
 */
public interface WithdrawContract {
    interface WithdrawView extends BaseContract.BaseView{
        /**
         * The amount arrives as a boxed Long.
         */
        void getWithdrawSuc(Long resp);
        void getWithdrawError(String errorMsg);
        void getBindingUserBankSuc(RespBindingUserBankCount resp);
        /**
         * This error callback receives an int, not a String message like the other error callbacks
         * here.
         */
        void getBindingUserBankError(int errorMsg);

        void getCashApplySuc(RespCashApplyCount resp);
        void getCashApplyError(String errorMsg);

        void yunZhangHuSignUrlSuc(YunZhangHuSignUrl resp);
        void yunZhangHuSignUrlError(String errorMsg);
    }
    interface WithdrawPresenter extends BaseContract.BasePresenter<WithdrawView>{
        void getWithdrawReq();
        void getBindingUserBank();
        /**
         * Amount, account id and cash mode are all passed as plain ints.
         */
        void getCashApply(int amount,int cashAccountId,int cashMode);
        void yunZhangHuSignUrl();
    }
}
