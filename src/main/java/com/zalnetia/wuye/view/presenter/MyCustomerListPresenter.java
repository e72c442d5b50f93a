/*
 * Asks the shared ApiPresenter for the marked customers in one state and hands the outcome to the
 * attached view: the response data on success, the exception's message text on failure.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespCustomersList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyCustomerListContact;

/**
 * Presenter for the marked-customer list. Each call requests the customers in one state and reports the response
 * back to the view.
 */
public class MyCustomerListPresenter extends BasePresenter<MyCustomerListContact.MyCustomerListView> implements MyCustomerListContact.MyCustomerListPresenter {
    @Override
    public void getMyCustomersReq(int state) {
        // state goes to getMarkCustomers unchanged, and the view's bindToLife() value is passed
        // along with the callback.
        ApiPresenter.getInstance().getMarkCustomers(state, mView.bindToLife(), new MyCall<RespCustomersList>() {
            @Override
            public void onSuccess(BaseResult<RespCustomersList> result) {
                mView.getMyCustomersSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // Failure forwards only the message string, to the view's
                // getMyCustomersReq(String).
                mView.getMyCustomersReq(e.getMsg());
            }
        });
    }
}
