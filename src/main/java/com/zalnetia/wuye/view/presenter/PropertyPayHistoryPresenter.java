/*
 * Loads one page of charge history for an owner through the ApiPresenter singleton and passes the
 * list or the error message to the view. The owner id and nature both come from the
 * PropertyOwnerInfo argument.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.model.response.RespChargeHistory;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.PropertyPayHistoryContract;

import java.util.List;

public class PropertyPayHistoryPresenter extends BasePresenter<PropertyPayHistoryContract.PropertyPayHistoryView> implements PropertyPayHistoryContract.PropertyPayHistoryPresenter {
    /**
     * ownerInfo is dereferenced before the request is built, so a null owner throws here rather
     * than reaching onError.
     */
    @Override
    public void getHistoryListReq(int page, int chargeType, PropertyOwnerInfo ownerInfo) {

        // getChargeHostory takes chargeType before page, which is the reverse of this method's
        // parameter order.
        ApiPresenter.getInstance().getChargeHostory(ownerInfo.getOwnerId(), ownerInfo.getNature(), chargeType
                , page, mView.bindToLife(), new MyCall<List<RespChargeHistory>>() {
            @Override
            public void onSuccess(BaseResult<List<RespChargeHistory>> result) {
                // The page's list is forwarded as returned, with no null or empty check.
                mView.getHistoryListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHistoryListError(e.getMsg());
            }
        });
    }
}
