/*
 * Requests the dmPhotoList data using the session string held by UserSessionHolder. It passes the
 * resulting list of DmPhotoListBean, or the error message, to the BusinessView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.bean.DmPhotoListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.BusinessContract;

import java.util.List;

public class BusinessPresenter extends BasePresenter<BusinessContract.BusinessView> implements BusinessContract.BusinessPresenter {
    @Override
    public void dmPhotoListReq() {
        // Identifies the user by session string rather than by the cached telephone or userId that
        // other presenters here use. The session is read from the singleton holder when the
        // request is made.
        ApiPresenter.getInstance().dmPhotoList(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<List<DmPhotoListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<DmPhotoListBean>> baseRet) {
                mView.dmPhotoListSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.dmPhotoListError(e.getMsg());
            }
        });
    }
}
