/*
 * Declares the login contract. Its requests ask for a code for a phone number, call
 * getloginForAliCode with an aliCode and telephone, fetch a graph image by uuid, exchange gold for
 * points, load the task centre and call unifiedTokenReq with a token string. Each request has a
 * success callback and a String error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;

/**
 * 描    述：登录
 */

public interface LoginContact {

    interface LoginView extends BaseContract.BaseView {

        void getCodeSuccess(String result);

        void getCodeError(String result);

        /**
         * Success here carries an int, and getLoginGraphImageSuccess carries an untyped Object, so
         * implementations must interpret or cast these values themselves.
         */
        void getloginForAliCodeSuccess(int result);

        void getloginForAliCodeError(String result);

        void getLoginGraphImageSuccess(Object result);

        void getLoginGraphImageError(String result);

        void goldExchangePointsSuc(GoldExchangePointsBean bean);

        void goldExchangePointsError(String result);

        void getTaskCenterSuc(GetTaskListBean getTaskListBean);

        void getTaskCenterError(String result);

        void unifiedTokenSuc(UnifiedTokenBean unifiedTokenBean);

        void unifiedTokenError(String result);


    }

    interface LoginPresenter extends BaseContract.BasePresenter<LoginView> {

        void getCode(String phone);

        void getloginForAliCode(String aliCode, String telephone);

        void getLoginGraphImage(String uuid);

        void goldExchangePointsReq();

        void getTaskCenterReq();

        void unifiedTokenReq(String acess_token);


    }
}
