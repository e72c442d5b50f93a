/*
 * Declares the contract for the coupon detail screen. The presenter loads ordinary coupon details,
 * group coupon details and a paged list of merchants where the coupon can be used. Each request
 * has a success and error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
import com.zalnetia.wuye.model.response.RespCouponDetail;

public interface CouponDetailContact {
    interface CouponDetailPresenter extends BaseContract.BasePresenter<CouponDetailView> {
        //消费商家列表
        public void getConsumeMerchantList(int page, int pageSize, int couponType);

        /**
         * 查询优惠券详情
         *
         * @param couponId
         */
        public void getCouponInfoReq(int couponId);

        /**
         * Takes the same couponId argument as getCouponInfoReq but leads to a HomeGroupOrderInfo
         * result instead of RespCouponDetail.
         */
        public void getGroupCouponInfoReq(int couponId);
    }

    interface CouponDetailView extends BaseContract.BaseView {
        public void getCouponInfoSuc(RespCouponDetail respCouponInfo);

        public void getCouponInfoError(String errStr);

        public void getGroupCouponInfoSuc(HomeGroupOrderInfo groupOrderInfoBean);

        public void getGroupCouponInfoError(String errStr);

        //消费商家列表
        public void getConsumeMerchantListSuc(ConsumeMerchantListBean consumeMerchantListBean);

        public void getConsumeMerchantListError(String errStr);

    }
}
