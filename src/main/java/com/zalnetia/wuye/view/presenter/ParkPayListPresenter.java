/*
 * Loads one page of parking payment records and hands the view only the record list, not the
 * wrapping response.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespParkPayList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ParkPayListContact;

import java.util.Collections;

public class ParkPayListPresenter extends BasePresenter<ParkPayListContact.ParkPayListView> implements ParkPayListContact.ParkPayListPresenter {

    /**
     * pageIndex and pageSize are forwarded as given, with no range check here.
     */
    @Override
    public void getPayListReq(final int pageIndex, int pageSize) {
        ApiPresenter.getInstance().getParkingPayList(pageIndex, pageSize, mView.bindToLife(), new MyCall<RespParkPayList>() {
            @Override
            public void onSuccess(BaseResult<RespParkPayList> result) {
                // A missing payload becomes an empty list, so the view gets an empty page instead
                // of null. A payload whose own list is null is still passed through as null.
                if (result.getData() == null) {
                    mView.getPayListSuc(Collections.emptyList());
                    return;
                }
                mView.getPayListSuc(result.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getPayListError(e.getMsg());
            }
        });
    }
}
