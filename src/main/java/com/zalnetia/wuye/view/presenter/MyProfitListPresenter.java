package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.response.RespProfitInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyProfitListContact;

public class MyProfitListPresenter extends BasePresenter<MyProfitListContact.MyProfitListView> implements MyProfitListContact.MyProfitListPresenter {
    @Override
    public void getScoreListReq(int pageIndex, int pageSize, int ptype) {
        // Requires a cached user entity, whose telephone selects whose profit records are paged.
        // pageIndex, pageSize and ptype go to the server unchanged, and the whole RespProfitInfo reaches
        // the view.
        ApiPresenter.getInstance().getProfitList(UserManager.getManager().getCachedUserEntity().getTelephone(), pageIndex, pageSize, ptype, mView.bindToLife(), new MyCall<RespProfitInfo>() {
            @Override
            public void onSuccess(BaseResult<RespProfitInfo> result) {
                mView.getMyProfitListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMyProfitListError(e.getMsg());
            }
        });
    }
}
