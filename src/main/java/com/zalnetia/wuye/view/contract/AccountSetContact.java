/*
 * Declares the contract for binding a bank card to the user's account. The presenter is tied to
 * AccountSetView through BasePresenter, and each of its two request methods has a matching success
 * and error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;

public interface AccountSetContact {
    interface AccountSetPresenter extends BaseContract.BasePresenter<AccountSetView>{
        /**
         * 确认绑定
         * */
        void confirmBindReq(String bankName,String bankBranch,String cardNo,String cardholder);

        /**
         * 更新绑定
         * */
        void updateBindingUserBankReq(String bankName,String bankBranch,String cardNo,String cardholder,int userBankId);

    }

    interface AccountSetView extends BaseContract.BaseView{
        /**更新绑定数据*/
        void updateBindingUserBankSuc(RespBindingUserBankCount bindingUserBankInfo);
        void  updateBindingUserBankError(String err);
        /**解绑数据*/
        void confirmBindSuc(RespBindingUserBankCount unBindingUserBankInfo);
        /**
         * Answers confirmBindReq. The success callback carries the same RespBindingUserBankCount
         * type as the update path.
         */
        void confirmBindError(String err);

    }
}
