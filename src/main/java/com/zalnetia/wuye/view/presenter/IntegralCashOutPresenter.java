/*
 * Loads two sets of data for the points cash-out screen: statistics for the cached user's
 * telephone, and one page of cash tickets. Each method sends one ApiPresenter request and hands
 * the payload, or the error message, to the matching view callback. The presenter itself keeps no
 * state between calls.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zalnetia.wuye.model.bean.StatisticsBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.IntegralCashOutContact;

import java.util.List;

public class IntegralCashOutPresenter extends BasePresenter<IntegralCashOutContact.IntegralCashOutView>
        implements IntegralCashOutContact.IntegralCashOutPresenter {
    @Override
    public void getStatisticsReq() {
        // The telephone is read from the cached user entity at call time, so a user must already
        // be cached before this runs. On success the data payload goes to the view unchanged.
        ApiPresenter.getInstance().statistics(UserManager.getManager().getCachedUserEntity().getTelephone(),mView.bindToLife(),new MyCall<StatisticsBean>(){

            @Override
            public void onSuccess(BaseResult<StatisticsBean> result) {
                mView.getStatisticsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getStatisticsError(e.getMsg());
            }
        });
    }

    @Override
    public void cashTicketUserList(int pageNo, int pageSize) {
        // pageNo and pageSize pass straight through, and the third argument is fixed at 1 for
        // every call. On failure the view gets only the message text, never the error code.
        ApiPresenter.getInstance().cashTicketUserList(pageNo, pageSize, 1,mView.bindToLife(), new MyCall<List<CashTicketUserListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<CashTicketUserListBean>> result) {
                mView.cashTicketUserListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.cashTicketUserListError(e.getMsg());
            }
        });
    }
}
