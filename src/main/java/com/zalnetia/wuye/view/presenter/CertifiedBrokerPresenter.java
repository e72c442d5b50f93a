/*
 * Drives broker certification in two steps. getVeriCode asks the server for a verification code
 * for a phone number, and confirmBrokerReq submits a ReqMarkAuthAgent built by the caller. Both
 * report only success or the error message to the CertifiedBrokerView, and neither passes response
 * data on.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqMarkAuthAgent;
import com.zalnetia.wuye.model.response.RespMarkApartment;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CertifiedBrokerContact;

public class CertifiedBrokerPresenter extends BasePresenter<CertifiedBrokerContact.CertifiedBrokerView> implements CertifiedBrokerContact.CertifiedBrokerPresenter {
    @Override
    public void getVeriCode(String phone) {
        // The RespMarkApartment body returned for the code request is not read, so the view only
        // learns that the request succeeded.
        ApiPresenter.getInstance().getMarkVeriCode(
                phone,
                mView.bindToLife(),
                new MyCall<RespMarkApartment>() {
                    @Override
                    public void onSuccess(BaseResult<RespMarkApartment> baseRet) {
                        mView.getVeriCodeSuc();
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getVeriCodeError(e.getMsg());
                    }
                }
        );
    }

    @Override
    public void confirmBrokerReq(ReqMarkAuthAgent req) {
        // The presenter keeps no record of an earlier code request, so ordering the two steps is
        // left to the caller.
        ApiPresenter.getInstance().markAuthAgent(
                req,
                mView.bindToLife(),
                new MyCall<Object>() {
                    @Override
                    public void onSuccess(BaseResult<Object> baseRet) {
                        mView.confirmBrokerSuc();
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.confirmBrokerError(e.getMsg());
                    }
                }
        );
    }
}
