/*
 * Fetches one Long amount via getAgentAmount for the cached user's telephone and passes it, or the
 * error message, to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyProfitContact;

public class MyProfitPresenter extends BasePresenter<MyProfitContact.MyProfitView> implements MyProfitContact.MyProfitPresenter {
    @Override
    public void getMyProfitReq() {
        // A cached user entity must exist before this is called, since its telephone is read here
        // to select whose amount is returned.
        ApiPresenter.getInstance().getAgentAmount(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<Long>() {
            @Override
            public void onSuccess(BaseResult<Long> result) {
                mView.getMyProfitSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMyProfitError(e.getMsg());
            }
        });
    }

}
