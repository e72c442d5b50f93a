/*
 * Fetches the detail of one coupon group by its group number through ApiPresenter. It passes the
 * returned HomeGroupOrderInfo, or the error message, to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.GroupDetailContact;

public class GroupDetailPresenter extends BasePresenter<GroupDetailContact.GroupDetailView>
    implements GroupDetailContact.GroupDetailPresenter{


    @Override
    public void getGroupDetailReq(String couponGroupNo) {
        // The payload is not checked here: whatever data the response holds, null included, goes
        // to getGroupDetailSuc.
        ApiPresenter.getInstance().getMyHomeCouponDetail(couponGroupNo,mView.bindToLife(),new MyCall<HomeGroupOrderInfo>(){
            @Override
            public void onSuccess(BaseResult<HomeGroupOrderInfo> response) {
                mView.getGroupDetailSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGroupDetailError(e.getMsg());
            }
        });
    }
}
