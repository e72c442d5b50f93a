/*
 * Declares a balance contract whose presenter has two parameterless requests and whose view
 * receives an integral count or a gold balance, each with an error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.model.response.UserGoldBalanceBean;

public interface UserIntergralContact {
    interface UserIntergralView extends BaseContract.BaseView{
        void getUserIntegralSuc(RespUserIntegralCount resp);
        void getUserIntegralError(String errorMsg);

        /**
         * Gold balance results come as a UserGoldBalanceBean, separate from the
         * RespUserIntegralCount above.
         */
        void getUserGoldBalanceSuc(UserGoldBalanceBean resp);
        void getUserGoldBalanceError(String errorMsg);
    }
    interface UserIntergralPresenter extends BaseContract.BasePresenter<UserIntergralView>{
        void getUserIntegralReq();

        void getUserGoldBalanceReq();
    }
}
