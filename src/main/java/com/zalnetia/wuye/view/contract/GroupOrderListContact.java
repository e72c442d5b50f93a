/*
 * Pairs a view and presenter for a status-filtered, paged group order list that returns
 * RespHomeGroupOrders or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespHomeGroupOrders;

public interface GroupOrderListContact {

    interface GroupOrderListView extends BaseContract.BaseView {
        void getGroupOrdersSuc(RespHomeGroupOrders homeGroupOrders);

        void getGroupOrdersError(String result);

    }

    interface GroupOrderListPresenter extends BaseContract.BasePresenter<GroupOrderListView> {

        /**
         * Page size comes before page number here, so callers passing the ints by position must
         * not swap them.
         */
        void getGroupOrdersReq(int status, int pageSize, int pageNo);

    }
}
