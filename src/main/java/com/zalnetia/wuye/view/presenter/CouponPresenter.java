/*
 * Handles shop coupons: listing them by a status value, fetching the general coupon list, claiming
 * one by id, and filtering a given list by order price. The three network methods use the usual
 * ApiPresenter-to-view callback pattern. getCouponValidReq instead works locally on a new thread
 * and delivers its result through MyEventBus rather than mView, so a subscriber to that event
 * receives it, not the view contract.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CouponContact;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter extends BasePresenter<CouponContact.CouponView> implements CouponContact.CouponPresenter{

    @Override
    public void getCouponListReq(int status) {
        ApiPresenter.getInstance().getMyOptiCouponList(status, mView.bindToLife(), new MyCall<List<OptiCouponInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OptiCouponInfoBean>> result) {
                mView.getCouponListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCouponListError(e.getMsg());
            }
        });
    }

    @Override
    public void getOptiCouponListReq() {
        ApiPresenter.getInstance().getOptiCouponList(mView.bindToLife(), new MyCall<List<OptiCouponInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OptiCouponInfoBean>> result) {
                mView.getOptiCouponListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOptiCouponListError(e.getMsg());
            }
        });
    }

    @Override
    public void receiveCouponReq(int couponId) {
        // The response body is declared as a raw List and then ignored; success only triggers
        // receiveCouponSuc, with no data.
        ApiPresenter.getInstance().receiveCoupon(couponId, mView.bindToLife(), new MyCall<List>() {
            @Override
            public void onSuccess(BaseResult<List> result) {
                mView.receiveCouponSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.receiveCouponError(e.getMsg());
            }
        });
    }

    /**
     * 获取可使用的店铺券
     * @param price
     * @param optiCouponInfoBeans
     */
    @Override
    public void getCouponValidReq(double price, List<OptiCouponInfoBean> optiCouponInfoBeans) {
        // Each call starts a new thread and posts its own event, so the results of overlapping
        // calls can arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<OptiCouponInfoBean> couponValid = new ArrayList<>();
                for (OptiCouponInfoBean optiCouponInfoBean:optiCouponInfoBeans){
                    // A coupon qualifies when its minimum use price is at most the order price.
                    // For example, price 50 keeps coupons with minimums 0, 30 and 50 but drops one
                    // with 60.
                    if(optiCouponInfoBean.getUse_min_price() <= price){
                        couponValid.add(optiCouponInfoBean);
                    }
                }
                // The filtered list, which may be empty, is posted as event code 96.
                MyEventBus.sendEvent(new Event<>(96,couponValid));
            }
        }).start();
    }
}
