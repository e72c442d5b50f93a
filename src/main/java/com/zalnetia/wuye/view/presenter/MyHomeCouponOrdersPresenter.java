/*
 * Loads two paged lists, consumed coupons and sent orders. Each method builds its own
 * ReqHomeCounponBag with the page index and size and sends it through a different ApiPresenter
 * endpoint. Each then unpacks a different part of the shared RespHomeCouponBag response for the
 * view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomeCounponBag;
import com.zalnetia.wuye.model.response.RespHomeCouponBag;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyHomeCouponOrdersContact;

public class MyHomeCouponOrdersPresenter extends BasePresenter<MyHomeCouponOrdersContact.MyHomeCouponOrdersView> implements MyHomeCouponOrdersContact.MyHomeCouponOrdersPresenter {
    @Override
    public void getCouponReq(int page, int pageSize) {
        // A fresh request object is built per call, so separate page loads never share paging
        // values.
        ReqHomeCounponBag bag = new ReqHomeCounponBag();
        bag.setPageIndex(page);
        bag.setPageSize(pageSize);
        ApiPresenter.getInstance().getHomeCouponOrders(bag, mView.bindToLife(), new MyCall<RespHomeCouponBag>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponBag> result) {
                // Only this request forwards getUrl() together with the coupon consume list; the
                // rest of the response is dropped.
                mView.getCouponsSuc(result.getData().getCouponConsumeList(), result.getData().getUrl());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCouponsError(e.getMsg());
            }
        });
    }

    @Override
    public void getSendCouponReq(int page, int pageSize) {
        ReqHomeCounponBag bag = new ReqHomeCounponBag();
        bag.setPageIndex(page);
        bag.setPageSize(pageSize);
        ApiPresenter.getInstance().getHomeSendOrders(bag, mView.bindToLife(), new MyCall<RespHomeCouponBag>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponBag> result) {
                // The response type is the same as for consumed coupons, but only
                // getSendOrderList() is read here.
                mView.getSendCouponSuc(result.getData().getSendOrderList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSendCouponError(e.getMsg());
            }
        });
    }
}
