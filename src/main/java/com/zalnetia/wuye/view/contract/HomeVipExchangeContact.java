/*
 * Pairs a view and presenter for a paged VIP exchange listing. The request is a ReqHomeCouponList,
 * and the view gets either one page of HomeCouponInfoBean items with the page number and a long
 * total count, or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;

import java.util.List;

public interface HomeVipExchangeContact {

    interface HomeVipExchangeView extends BaseContract.BaseView {

        void getHomeVipExchangeSuc(List<HomeCouponInfoBean> couponInfoBeans, int pageNo, long totalCount);

        void getHomeVipExchangeError(String result);

    }

    interface HomeVipExchangePresenter extends BaseContract.BasePresenter<HomeVipExchangeView> {

        void getHomeVipExchangeReq(ReqHomeCouponList reqHomeCouponList);

    }

}
