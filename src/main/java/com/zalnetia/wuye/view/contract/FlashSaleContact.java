/*
 * Pairs a view and a presenter for two lookups: a paged coupon list and a subject list. Both
 * presenter requests take the same ReqHomeCouponList type, and each lookup has a typed success
 * callback and a String error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.response.RespSubjectList;

import java.util.List;

public interface FlashSaleContact {

    interface FlashSaleView extends BaseContract.BaseView {

        /**
         * Receives one page of items together with its page number and a long total count.
         */
        void getFlashSaleSuc(List<HomeCouponInfoBean> couponInfoBeans, int pageNo, long totalCount);

        void getFlashSaleError(String result);

        void getSubjectListSuc(RespSubjectList respSubjectList);

        void getSubjectListError(String result);

    }

    interface FlashSalePresenter extends BaseContract.BasePresenter<FlashSaleView> {

        void getFlashSaleReq(ReqHomeCouponList reqHomeCouponList);

        // 楼层专题列表
        void getSubjectListReq(ReqHomeCouponList reqHomeCouponList);

    }

}
