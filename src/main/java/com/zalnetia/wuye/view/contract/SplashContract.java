/*
 * Declares a splash-screen contract: one parameterless presenter request and a view success/error
 * pair whose success side carries an AdvertisementBean.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.AdvertisementBean;

public interface SplashContract {
    interface SplashView extends BaseContract.BaseView{
        void getSplashBannersSuc(AdvertisementBean advertisementBean);
        void getSplashBannersError(String errorMsg);
    }
    interface SplashPresenter extends BaseContract.BasePresenter<SplashView>{
        void getSplashBannersReq();
    }
}
