/*
 * Defines two paged coupon queries whose success callbacks both deliver HomeConsumeInfo lists;
 * only the second also returns a tips string.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeConsumeInfo;

import java.util.List;

public interface MyHomeCouponOrdersContact {

    interface MyHomeCouponOrdersView extends BaseContract.BaseView {
        void  getSendCouponSuc(List<HomeConsumeInfo> coupons);
        void  getSendCouponError(String msg);

        void  getCouponsSuc(List<HomeConsumeInfo> coupons,String tips);
        void  getCouponsError(String msg);
    }

    interface MyHomeCouponOrdersPresenter extends BaseContract.BasePresenter<MyHomeCouponOrdersView> {
        /**
         * Both requests take page size before page number, the reverse of other paged contracts
         * here.
         */
        void  getSendCouponReq(int pageSize,int pageNo);

        void  getCouponReq(int pageSize,int pageNo);
    }
}
