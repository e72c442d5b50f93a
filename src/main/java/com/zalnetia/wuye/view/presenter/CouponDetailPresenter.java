/*
 * Loads a coupon's detail data: the single-coupon info, the group-coupon info, and a paged list of
 * merchants tied to the coupon. Each public method issues one ApiPresenter call. Success goes to
 * the view's matching Suc method with the raw payload, and failure goes to the matching Error
 * method with the exception message. The three calls share no state, so the view may trigger them
 * in any order.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
import com.zalnetia.wuye.model.response.RespCouponDetail;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CouponDetailContact;

public class CouponDetailPresenter extends BasePresenter<CouponDetailContact.CouponDetailView> implements CouponDetailContact.CouponDetailPresenter{

    @Override
    public void getCouponInfoReq(int couponId) {
        ApiPresenter.getInstance().getHomeCouponInfo(couponId, mView.bindToLife(), new MyCall<RespCouponDetail>() {
            @Override
            public void onSuccess(BaseResult<RespCouponDetail> result) {
                mView.getCouponInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCouponInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getGroupCouponInfoReq(int groupCouponId) {
        ApiPresenter.getInstance().getGroupCouponDetail(groupCouponId, mView.bindToLife(), new MyCall<HomeGroupOrderInfo>() {
            @Override
            public void onSuccess(BaseResult<HomeGroupOrderInfo> result) {
                // As with the other callbacks here, result.getData() is handed over without a null
                // check.
                mView.getGroupCouponInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGroupCouponInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getConsumeMerchantList(int couponId, int page, int pageSize) {
        ApiPresenter.getInstance().getConsumeMerchantList(couponId, page, pageSize,mView.bindToLife(), new MyCall<ConsumeMerchantListBean>() {
            @Override
            public void onSuccess(BaseResult<ConsumeMerchantListBean> result) {
                mView.getConsumeMerchantListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getConsumeMerchantListError(e.getMsg());
            }
        });
    }
}
