/*
 * Loads the appointment list from the server. On success it hands the view only the nested
 * house-viewing list, and on failure it hands over the error message.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespMakeAppoits;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MakeAppointListContact;

public class MakeAppointListPresenter extends BasePresenter<MakeAppointListContact.MakeAppointListView> implements MakeAppointListContact.MakeAppointListPresenter{


    @Override
    public void getMakeAppointsReq() {
        ApiPresenter.getInstance().getLookHouseList(mView.bindToLife(), new MyCall<RespMakeAppoits>() {
            @Override
            public void onSuccess(BaseResult<RespMakeAppoits> resp) {
                // Unwraps data, then its list, then the look-house list, so the view never
                // receives the outer wrappers.
                mView.getMakeAppointsSuc(resp.getData().getList().getLookHouseList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMakeAppointsError(e.getMsg());
            }
        });
    }
}
