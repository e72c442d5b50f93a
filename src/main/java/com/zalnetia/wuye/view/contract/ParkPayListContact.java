/*
 * Declares a paged list request that takes page and pageSize ints, answered on the view by a list
 * of the nested RespParkPayList.ParkPayListInfo type on success or by an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespParkPayList;

import java.util.List;

public interface ParkPayListContact {

    interface ParkPayListView extends BaseContract.BaseView {
        void getPayListSuc(List<RespParkPayList.ParkPayListInfo> datas);
        void getPayListError(String msg);
    }

    interface ParkPayListPresenter extends BaseContract.BasePresenter<ParkPayListView> {
        void getPayListReq(int page, int pageSize);
    }
}
