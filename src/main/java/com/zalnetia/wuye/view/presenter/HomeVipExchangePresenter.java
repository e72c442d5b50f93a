/*
 * Requests the points-exchange coupon list through ApiPresenter and forwards the list, the coupon
 * count and the server's now value to the bound view in one callback, or the error message on
 * failure.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.HomeVipExchangeContact;

public class HomeVipExchangePresenter extends BasePresenter<HomeVipExchangeContact.HomeVipExchangeView> implements HomeVipExchangeContact.HomeVipExchangePresenter{
    @Override
    public void getHomeVipExchangeReq(ReqHomeCouponList reqHomeCouponList) {
        ApiPresenter.getInstance().getIntegralList(reqHomeCouponList,mView.bindToLife(), new MyCall<RespHomeCouponList>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponList> result) {
                // Reads the list with getList rather than getCouponList, which the other coupon
                // screens use on the same response type. The payload is assumed to be non-null.
                mView.getHomeVipExchangeSuc(result.getData().getList(),result.getData().getCouponCount(),result.getData().getNow());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHomeVipExchangeError(e.getMsg());
            }
        });
    }
}
