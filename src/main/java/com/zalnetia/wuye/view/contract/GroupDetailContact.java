/*
 * Pairs a view and presenter for loading one HomeGroupOrderInfo by an order id string, with a
 * typed success callback and a String error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;

public interface GroupDetailContact {

    interface GroupDetailView extends BaseContract.BaseView {

        void getGroupDetailSuc(HomeGroupOrderInfo groupOrderInfo);

        void getGroupDetailError(String result);

    }

    interface GroupDetailPresenter extends BaseContract.BasePresenter<GroupDetailView> {

        void getGroupDetailReq(String orderId);
    }

}
