/*
 * Submits a name and car number to the addParkCar API. It then passes either the returned
 * RespAddParkCar data or the error message to the AddParkView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.AddParkContact;

public class AddParkPresenter extends BasePresenter<AddParkContact.AddParkView> implements AddParkContact.AddParkPresenter {

    @Override
    public void addCarNumReq(String name, String carNum) {
        // name and carNum are forwarded unchanged, with no local checks. The view's bindToLife()
        // result is handed to the API together with the callback.
        ApiPresenter.getInstance().addParkCar(name, carNum, mView.bindToLife(), new MyCall<RespAddParkCar>() {
            @Override
            public void onSuccess(BaseResult<RespAddParkCar> baseRet) {
                mView.addCarNumSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.addCarNumError(e.getMsg());
            }
        });
    }
}
