/*
 * Declares the verification-code contract. Its presenter requests a code, checks a code, exchanges
 * a code for a unified token, converts gold to points and loads the task list. The view declares a
 * success/error pair for each, and veriCodeSuccess reports an int result rather than a bean.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;

public interface VeriCodeContact {
    interface InputVeriCodeView extends BaseContract.BaseView{
        void getCodeSuccess(String codeSuccess);
        void getCodeError(String errorMsg);

        void veriCodeSuccess(int result);
        void veriCodeError(String errorMsg);

        //MVP接口: 获取统一code
        void unifiedTokenSuc(UnifiedTokenBean data);
        void unifiedTokenError(String errorMsg);


        //MVP接口: 积分充值
        void goldExchangePointsSuc(GoldExchangePointsBean data);
        void goldExchangePointsError(String errorMsg);

        /**
         * Here the error callback is declared before the success one, the reverse of the other
         * pairs in this view.
         */
        void getTaskCenterError(String errorMsg);
        void getTaskCenterSuc(GetTaskListBean info);
    }
    interface InputVeriCodePresenter extends BaseContract.BasePresenter<InputVeriCodeView>{
        /**
         * Requesting a code takes the phone plus register and openId Strings, while veriCode takes
         * the phone and the entered code.
         */
        void getCodeReq(String phone,String register,String openId);
        void veriCode(String phone,String codeNum);

        //MVP接口: 获取统一code
        void unifiedTokenReq(String code);
        //MVP接口: 积分充值
        void goldExchangePointsReq();
        void getTaskCenterReq();
    }
}
