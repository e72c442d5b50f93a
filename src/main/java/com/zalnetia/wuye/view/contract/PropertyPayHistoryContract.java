/*
 * Declares a paged charge history request that takes a page number, an int charge type and a
 * PropertyOwnerInfo, answered on the view by a RespChargeHistory list or by an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.model.response.RespChargeHistory;

import java.util.List;

public interface PropertyPayHistoryContract {

    interface PropertyPayHistoryView extends BaseContract.BaseView {
        void getHistoryListSuc(List<RespChargeHistory> data);
        void getHistoryListError(String msg);
    }

    interface PropertyPayHistoryPresenter extends BaseContract.BasePresenter<PropertyPayHistoryView> {
        void getHistoryListReq(int page, int chargeType, PropertyOwnerInfo ownerInfo);
    }
}
