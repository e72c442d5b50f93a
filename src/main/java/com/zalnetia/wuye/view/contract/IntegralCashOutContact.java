/*
 * Pairs a view and presenter for a statistics summary and a paged list of cash ticket user
 * entries, each answered by a typed success callback or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zalnetia.wuye.model.bean.StatisticsBean;

import java.util.List;

public interface IntegralCashOutContact {

    interface IntegralCashOutView extends BaseContract.BaseView {
        void getStatisticsSuc(StatisticsBean statisticsBean);

        void getStatisticsError(String result);

        void cashTicketUserListSuc(List<CashTicketUserListBean> cashTicketUserListBeans);

        void cashTicketUserListError(String result);

    }

    interface IntegralCashOutPresenter extends BaseContract.BasePresenter<IntegralCashOutView> {

        void getStatisticsReq();

        /**
         * Pages by pageNo then pageSize, and the result arrives as a plain list without a total
         * count.
         */
        void cashTicketUserList(int pageNo, int pageSize);
    }

}
