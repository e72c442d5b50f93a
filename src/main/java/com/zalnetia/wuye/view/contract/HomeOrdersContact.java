/*
 * Pairs a view and presenter for a filtered, paged order list and for order cancellation, each
 * with a typed success callback and a String error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;

import java.util.List;

public interface HomeOrdersContact {

    interface HomeOrdersView extends BaseContract.BaseView {
        void getOrderListSuc(List<HomeOrderInfo> homeOrderInfoList);

        void getOrderListError(String result);

        void cancelOrderSuc(RespCancelHomeOrder cancelHomeOrder);

        void cancelOrderError(String result);

    }

    interface HomeOrdersPresenter extends BaseContract.BasePresenter<HomeOrdersView> {

        /**
         * Filters by order type, status and time type, then pages with pageNo before pageSize.
         */
        void getOrderListReq(int orderType, int status, int timeType, int pageNo, int pageSize);

        void cancelOrderReq(String orderId, int type, int reason);
    }


}
