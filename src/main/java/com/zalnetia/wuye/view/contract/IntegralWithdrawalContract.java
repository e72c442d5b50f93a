/*
 * Declares the withdrawal contract: reading, editing and confirming a bound bank account, cashing
 * out selected tickets, and a yzfSign call. Each of these has a success callback and an error
 * callback on the view, and three of the success callbacks share the RespBindingUserBankCount
 * type.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.UserBankBean;
import com.zalnetia.wuye.model.bean.YzfSignBean;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;

import java.util.List;

public interface IntegralWithdrawalContract {

    interface IntegralWithdrawalView extends BaseContract.BaseView {
        void getBindingUserBankSuc(RespBindingUserBankCount respBindingUserBankCount);

        /**
         * Unlike every other error callback in this contract, this one receives an int rather than
         * a String message.
         */
        void getBindingUserBankError(int result);

        void updateBindingUserBankSuc(RespBindingUserBankCount respBindingUserBankCount);

        void updateBindingUserBankError(String result);

        void confirmBindSuc(RespBindingUserBankCount respBindingUserBankCount);

        void confirmBindError(String result);

        void cashTicketUserDoCashSuc(String s);

        void cashTicketUserDoCashError(String result);

        void yzfSignSuc(YzfSignBean holdValue);

        void yzfSignError(String result);

    }

    interface IntegralWithdrawalPresenter extends BaseContract.BasePresenter<IntegralWithdrawalView> {

        void getBindingUserBank();

        /**
         * 编辑/添加用户账户
         */
        void updateBindingUserBankReq(String bankName, String bankBranch, String cardNo, String cardholder, int userBankId);

        /**
         * 三方银行卡确认绑定
         */
        void confirmBindReq(String bankName, String bankBranch, String cardNo, String cardholder);

        /**
         * Takes the selected ticket ids, their total as a double, a mobile number and the
         * UserBankBean in one call.
         */
        void cashTicketUserDoCash(List<String> ids, double totalAmount, String mobile, UserBankBean bankBean);

        void yzfSign(String name, String uid);

    }
}
