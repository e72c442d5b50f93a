/*
 * Declares the contract for applying to become a certified broker. The presenter can send a
 * verification code to a mobile number and submit a ReqMarkAuthAgent, each with its own callback
 * pair.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqMarkAuthAgent;

public interface CertifiedBrokerContact {
    interface CertifiedBrokerPresenter extends BaseContract.BasePresenter<CertifiedBrokerView> {
        /**
         * 成为经纪人接口
         * @param req
         */
        void confirmBrokerReq(ReqMarkAuthAgent req);

        /**
         * 获取验证码
         * @param mobilePhone
         */
        void getVeriCode(String mobilePhone);
    }

    interface CertifiedBrokerView extends BaseContract.BaseView {
        /**
         * Neither success callback carries data; the view is told only that the step succeeded.
         */
        void getVeriCodeSuc();
        void getVeriCodeError(String errMsg);

        void confirmBrokerSuc();
        void confirmBrokerError(String errMsg);
    }
}
