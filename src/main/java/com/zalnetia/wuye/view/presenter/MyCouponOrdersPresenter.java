/*
 * Fetches the coupon list through getMyOptiCouponList in one request and passes the list or the
 * error message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyCouponOrdersContact;

import java.util.List;

public class MyCouponOrdersPresenter extends BasePresenter<MyCouponOrdersContact.MyCouponOrdersView> implements MyCouponOrdersContact.MyCouponOrdersPresenter {
    @Override
    public void getOtpiCouponsReq() {
        // The first argument is fixed at -1 on every call, so callers cannot vary it. The list is
        // forwarded without a null or empty check.
        ApiPresenter.getInstance().getMyOptiCouponList(-1, mView.bindToLife(), new MyCall<List<OptiCouponInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OptiCouponInfoBean>> result) {
                mView.getOtpiCouponsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOtpiCouponsError(e.getMsg());
            }
        });
    }
}
