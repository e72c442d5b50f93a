/*
 * Fetches two kinds of coupon detail, one by coupon id and one by send-coupon id, through the
 * ApiPresenter singleton. Each outcome is relayed to the matching success or error callback on
 * mView. The two requests share no state and follow the same pattern: the view supplies
 * bindToLife() and the callback reports back to it.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.response.RespHomeConPonDetail;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CouponBagDetailContact;

public class CouponBagDetailPresenter extends BasePresenter<CouponBagDetailContact.CouponBagDetailView> implements CouponBagDetailContact.CouponBagDetailPresenter{

    @Override
    public void getCouponInfoReq(int couponId) {
        ApiPresenter.getInstance().getCouponDetail(couponId, mView.bindToLife(), new MyCall<RespHomeConPonDetail>() {
            @Override
            public void onSuccess(BaseResult<RespHomeConPonDetail> result) {
                // The payload is passed on as is, without the null check ConsumerAgencyPresenter
                // applies, so null data reaches the view unchanged.
                mView.getCouponInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // Only the message text of the ResultException reaches the view.
                mView.getCouponInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getSendCouponDetailReq(int sendCouponId) {
        ApiPresenter.getInstance().getSendCouponDetail(sendCouponId, mView.bindToLife(), new MyCall<HomeConsumeInfo>() {
            @Override
            public void onSuccess(BaseResult<HomeConsumeInfo> result) {
                mView.getSendCouponDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSendCouponDetailError(e.getMsg());
            }
        });
    }
}
