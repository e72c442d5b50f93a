/*
 * Sends the two requests of a house-viewing form: asking for a verification code for a phone
 * number, and saving the filled-in request object. On success the view is told only that the call
 * worked, with no payload. On failure it receives just the error message.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqMarkSaveLookHouse;
import com.zalnetia.wuye.model.response.RespMarkApartment;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.LookHouseContact;

public class LookHousePresenter extends BasePresenter<LookHouseContact.LookHouseView>
        implements LookHouseContact.LookHousePresenter {
    @Override
    public void getVeriCode(String telePhone) {
        // The RespMarkApartment data in the result is ignored, so the view learns only that the
        // code request succeeded.
        ApiPresenter.getInstance().getMarkVeriCode(telePhone, mView.bindToLife(),new MyCall<RespMarkApartment>(){

            @Override
            public void onSuccess(BaseResult<RespMarkApartment> result) {
                mView.getVeriCodeSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.getVeriCodeError(e.getMsg());
            }
        });
    }

    @Override
    public void saveLookHouseReq(ReqMarkSaveLookHouse req) {
        // The request object goes through exactly as the caller built it. Nothing is added from
        // the cached user or session here.
        ApiPresenter.getInstance().saveMarkLookHouse(req,mView.bindToLife(),new MyCall<Object>(){

            @Override
            public void onSuccess(BaseResult<Object> result) {
                mView.saveLookHouseSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.saveLookHouseError(e.getMsg());
            }
        });
    }
}
