/*
 * Delegates a single paged query to ApiPresenter.getIntergralList and relays its callback to the
 * attached view, keeping no state between calls.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyScoreListContact;

import java.util.List;

/**
 * Pages through integral records of one trade type. Unlike the other list presenters, this request
 * sends no session or phone.
 */
public class MyScoreListPresenter extends BasePresenter<MyScoreListContact.MyScoreListView> implements MyScoreListContact.MyScoreListPresenter {
    @Override
    public void getScoreListReq(int pageIndex, int pageSize, int tradeType) {
        // No check is made on pageIndex, pageSize or tradeType here; the values are sent
        // unchanged.
        ApiPresenter.getInstance().getIntergralList(pageIndex, pageSize, tradeType, mView.bindToLife(), new MyCall<List<RespIntegralInfo>>() {
            @Override
            public void onSuccess(BaseResult<List<RespIntegralInfo>> result) {
                // The list goes to the view as returned, so the view must handle a null or empty
                // page itself.
                mView.getScoreListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getScoreListError(e.getMsg());
            }
        });
    }
}
