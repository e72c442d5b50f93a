/*
 * Declares one request for an owner's assets by userId, answered on the view by a
 * RespPropertyOwnerInfo on success or by an error message on failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespPropertyOwnerInfo;

public interface PropertyPaymentContract {

    interface PropertyPaymentView extends BaseContract.BaseView {
        void getOwnerAssetsSuc(RespPropertyOwnerInfo data);
        void getOwnerAssetsError(String msg);
    }

    interface PropertyPaymentPresenter extends BaseContract.BasePresenter<PropertyPaymentView> {
        void getOwnerAssetsReq(String userId);
    }
}
