/*
 * Pairs one gold-income request on the presenter with a success callback taking a
 * GetUserGoldIncomeBean and an error callback taking a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;

public interface MarkTabContract {
    interface MarkTabView extends BaseContract.BaseView {
        void getUserGoldIncomeSuccess(GetUserGoldIncomeBean b);
        void getUserGoldIncomeError(String msg);
    }

    interface MarkTabPresenter extends BaseContract.BasePresenter<MarkTabView> {
        void getUserGoldIncomeReq();
    }
}
