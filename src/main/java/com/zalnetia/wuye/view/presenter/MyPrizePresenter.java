/*
 * Requests the user's prize list through ApiPresenter and reports either the response data or the
 * error message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.GetUserPrizeBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyPrizeContract;

public class MyPrizePresenter extends BasePresenter<MyPrizeContract.MyPrizeView> implements MyPrizeContract.MyPrizePresenter {
    @Override
    public void getUserPrizeReq() {
        // No session, phone or paging argument is sent; the call carries only the view's
        // bindToLife() value and the callback.
        ApiPresenter.getInstance().getUserPrizeList(mView.bindToLife(), new MyCall<GetUserPrizeBean>() {
            @Override
            public void onSuccess(BaseResult<GetUserPrizeBean> result) {
                mView.getUserPrizeSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserPrizeError(e.getMsg());
            }
        });
    }
}
