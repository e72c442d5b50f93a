/*
 * Pairs a parameterless user-prize request with a success callback taking a GetUserPrizeBean and
 * an error callback with a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetUserPrizeBean;

public interface MyPrizeContract {
    interface MyPrizePresenter extends BaseContract.BasePresenter<MyPrizeView> {
         void getUserPrizeReq();
    }

    interface MyPrizeView extends BaseContract.BaseView {
        /**
         * 获取大奖信息成功
         */
        void getUserPrizeSuc(GetUserPrizeBean b);
        void getUserPrizeError(String msg);
    }
}
