/*
 * Fetches the address list from the server and delivers it to the AddressView, or delivers the
 * error message if the request fails.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespAddressList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.AddressContact;

public class AddressPresenter extends BasePresenter<AddressContact.AddressView> implements AddressContact.AddressPresenter {

    @Override
    public void getAddressReq() {
        ApiPresenter.getInstance().getAddressList(mView.bindToLife(), new MyCall<RespAddressList>() {
            @Override
            public void onSuccess(BaseResult<RespAddressList> baseRet) {
                // Unwraps two levels, first the RespAddressList in the result's data and then its
                // list, so the view receives only the list. A null data field would throw when
                // getList() is called.
                mView.getAddressSuc(baseRet.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAddressError(e.getMsg());
            }
        });
    }
}
