/*
 * Pairs a parameterless coupon request with a success callback taking a list of OptiCouponInfoBean
 * and an error callback with a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OptiCouponInfoBean;

import java.util.List;

public interface MyCouponOrdersContact {

    interface MyCouponOrdersView extends BaseContract.BaseView {
        void  getOtpiCouponsSuc(List<OptiCouponInfoBean> data);
        void  getOtpiCouponsError(String msg);

    }

    interface MyCouponOrdersPresenter extends BaseContract.BasePresenter<MyCouponOrdersView>{
        void  getOtpiCouponsReq();
    }
}
