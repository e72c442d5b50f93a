/*
 * Asks the server for splash-screen advertisements and passes the view at most one of them, the
 * first in the returned list.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.SplashContract;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> implements
        SplashContract.SplashPresenter {
    @Override
    public void getSplashBannersReq() {
        ApiPresenter.getInstance().getSplashBannerAdvers(mView.bindToLife(),
                new MyCall<RespBaseList<AdvertisementBean>>() {
                    @Override
                    public void onSuccess(BaseResult<RespBaseList<AdvertisementBean>>
                                                  baseResult) {
                        // A null body, a null list and an empty list all go to the error callback
                        // with a fixed message, so getSplashBannersSuc is reached only when at
                        // least one entry exists; with three entries only index 0 is passed on.
                        if (baseResult.getData() != null && baseResult.getData().getList() != null && baseResult.getData().getList().size() > 0) {
                            mView.getSplashBannersSuc(baseResult.getData().getList().get(0));
                        } else {
                            mView.getSplashBannersError("没有数据");
                        }
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getSplashBannersError(e.getMsg());
                    }
                });
    }
}
