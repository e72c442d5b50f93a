/*
 * Wraps a single request. The session string from UserSessionHolder is read at call time, the
 * paged query runs through ApiPresenter, and its callback reports to whichever view is attached
 * through mView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyGoldListContact;

import java.util.List;

/**
 * Pages through the current session's gold bill records. pageIndex, pageSize and tradeType go to the server
 * unchanged, and the list reaches the view as returned.
 */
public class MyGoldListPresenter extends BasePresenter<MyGoldListContact.MyGoldListView> implements MyGoldListContact.MyGoldListPresenter {
    @Override
    public void getgoldBillListReq(int pageIndex, int pageSize, int tradeType) {
        // The session string is read anew on each call rather than stored, so each page uses
        // whatever session the holder has at that moment.
        ApiPresenter.getInstance().goldBillList(UserSessionHolder.getHolder().getSessionStr(), pageIndex, pageSize, tradeType, mView.bindToLife(), new MyCall<List<GoldBillListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<GoldBillListBean>> result) {
                mView.getgoldBillListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // On failure only the exception's message text reaches the view, and no partial
                // list is delivered.
                mView.getgoldBillListError(e.getMsg());
            }
        });
    }
}
