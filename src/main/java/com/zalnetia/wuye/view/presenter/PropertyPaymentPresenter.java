/*
 * Fetches an owner's assets by owner id through the ApiPresenter singleton and passes the response
 * or the error message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespPropertyOwnerInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.PropertyPaymentContract;

public class PropertyPaymentPresenter extends BasePresenter<PropertyPaymentContract.PropertyPaymentView> implements PropertyPaymentContract.PropertyPaymentPresenter {
    @Override
    public void getOwnerAssetsReq(String ownerId) {
        ApiPresenter.getInstance().getOwnerAssets(ownerId, mView.bindToLife(), new MyCall<RespPropertyOwnerInfo>() {
            @Override
            public void onSuccess(BaseResult<RespPropertyOwnerInfo> result) {
                // The response bean is forwarded as returned, with no null check.
                mView.getOwnerAssetsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOwnerAssetsError(e.getMsg());
            }
        });
    }
}
