/*
 * Loads two things for a code screen: the visit address entries for the cached user's telephone,
 * and the banner adverts of a given type. Results reach the view through its success and error
 * callbacks.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MineCodeContract;

import java.util.List;

public class MineCodePresenter extends BasePresenter<MineCodeContract.MineCodeView> implements MineCodeContract.MineCodePresenter{

    @Override
    public void getVisiteAddrInfoReq() {
        // The telephone is read from the cached user entity, which must exist when this runs.
        ApiPresenter.getInstance().getVisiteAddrInfo(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<List<RespVisiteAddrInfo>>() {
            @Override
            public void onSuccess(BaseResult<List<RespVisiteAddrInfo>> result) {
                // Null or empty data produces no view call at all, neither success nor error, so
                // the view keeps whatever it showed before.
                if (result.getData() != null && result.getData().size() > 0) {
                    mView.getVisiteAddrInfoSuc(result.getData());
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getVisiteAddrInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getBannersReq(int advType) {
        ApiPresenter.getInstance().getBannerAdvers(advType, mView.bindToLife(), new MyCall<RespBaseList<AdvertisementBean>>() {
            @Override
            public void onSuccess(BaseResult<RespBaseList<AdvertisementBean>> result) {
                // When the data or its list is null the view gets getBannersSuc(null), so it must
                // handle null. An empty list passes through as it is.
                if (result.getData() != null && result.getData().getList() != null) {
                    mView.getBannersSuc(result.getData().getList());
                }else{
                    mView.getBannersSuc(null);
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getBannersError(e.getMsg());
            }
        });
    }
}
