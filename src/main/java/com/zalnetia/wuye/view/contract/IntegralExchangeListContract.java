/*
 * Pairs a view and presenter for a paged list of point-give applications, answered with a list of
 * GivePointApplyListBean or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GivePointApplyListBean;

import java.util.List;

// 积分兑换列表
public interface IntegralExchangeListContract {

    interface IntegralExchangeListView extends BaseContract.BaseView {

        void givePointApplyListSuc(List<GivePointApplyListBean> givePointApplyListBeanList);

        void givePointApplyListError(String result);

    }

    interface IntegralExchangeListPresenter extends BaseContract.BasePresenter<IntegralExchangeListView> {

        /**
         * Uses boxed Integer page arguments, so a caller can pass null, which the int-based
         * listing requests cannot take.
         */
        void givePointApplyListReq(Integer pageNo, Integer pageSize);

    }

}
