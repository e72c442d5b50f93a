/*
 * Requests the user's gold income using the current session string. It hands the result or the
 * error text to the view, tied to the view's lifecycle through bindToLife().
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkTabContract;

public class MarkTabPresenter extends BasePresenter<MarkTabContract.MarkTabView> implements MarkTabContract.MarkTabPresenter{

    @Override
    public void getUserGoldIncomeReq() {
        ApiPresenter.getInstance().getUserGoldIncome(UserSessionHolder.getHolder().getSessionStr(),mView.bindToLife(), new MyCall<GetUserGoldIncomeBean>(){
            @Override
            public void onSuccess(BaseResult<GetUserGoldIncomeBean> resp) {
                // The income bean is passed on whole, so any formatting is left to the view.
                mView.getUserGoldIncomeSuccess(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserGoldIncomeError(e.getMsg());
            }
        });
    }
}
