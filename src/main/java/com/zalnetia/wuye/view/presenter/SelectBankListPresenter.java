/*
 * Loads the bank list for a bank-selection view through the ApiPresenter singleton and passes the
 * list unchecked to getBankListSuc, or the error's message to getBankListError. mView must be
 * attached first because the request is tied to mView.bindToLife().
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespBankListCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.SelectBankListContact;

import java.util.List;

public class SelectBankListPresenter extends BasePresenter<SelectBankListContact.SelectBankListView> implements SelectBankListContact.SelectBankListPresenter {
    @Override
    public void getBankList() {
        ApiPresenter.getInstance().getBankList(mView.bindToLife(), new MyCall<List<RespBankListCount>>() {
            @Override
            public void onSuccess(BaseResult<List<RespBankListCount>> result) {
                mView.getBankListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getBankListError(e.getMsg());
            }
        });
    }
}
