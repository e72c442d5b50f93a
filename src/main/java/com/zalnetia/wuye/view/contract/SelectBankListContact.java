/*
 * Declares a single no-argument bank list request, answered on the view by a RespBankListCount
 * list on success or by an error message on failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespBankListCount;

import java.util.List;

public interface SelectBankListContact {
    interface SelectBankListView extends BaseContract.BaseView {
        void getBankListSuc(List<RespBankListCount > data);
        void getBankListError(String msg);
    }

    interface SelectBankListPresenter extends BaseContract.BasePresenter<SelectBankListView> {
        void getBankList();
    }
}
