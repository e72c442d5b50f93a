/*
 * Fetches one page of point-giving applications for the cached user and hands the list, or the
 * error message, to the view. It makes a single request and keeps no state of its own.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.GivePointApplyListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.IntegralExchangeListContract;

import java.util.List;

public class IntegralExchangeListPresenter extends BasePresenter<IntegralExchangeListContract.IntegralExchangeListView>
        implements IntegralExchangeListContract.IntegralExchangeListPresenter {
    @Override
    public void givePointApplyListReq(Integer pageNo,Integer pageSize) {

        // Telephone and userId both come from the cached user entity, which is read twice at call
        // time. pageNo and pageSize are boxed Integers and go through as given, so a null page
        // argument reaches ApiPresenter unchanged.
        ApiPresenter.getInstance().givePointApplylist(UserManager.getManager().getCachedUserEntity().getTelephone(),
                UserManager.getManager().getCachedUserEntity().getUserId(),pageNo, pageSize, mView.bindToLife(), new MyCall<List<GivePointApplyListBean>>() {
                    @Override
                    public void onSuccess(BaseResult<List<GivePointApplyListBean>> result) {
                        mView.givePointApplyListSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.givePointApplyListError(e.getMsg());
                    }
                });
    }
}
