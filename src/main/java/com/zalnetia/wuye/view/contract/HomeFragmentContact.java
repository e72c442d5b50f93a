/*
 * Declares the home screen contract. The presenter has parameterless requests for home data,
 * sign-in, sign-in config, push data, shop malls and an app update, plus coupon-type and
 * goods-by-type requests and a method that takes a ViewPager and the menu list. Most lookups have
 * a success and a String error callback on the view. toUpdateResponse is the only view callback
 * without an error counterpart.
 */
package com.zalnetia.wuye.view.contract;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.RespHomeData;
import com.zalnetia.wuye.model.response.RespQueryAppPushData;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UpdateAPPInfo;
import com.zalnetia.wuye.model.response.UserSignInInfo;

import java.util.List;

/**
 * 描    述：首页
 */

public interface HomeFragmentContact {

    interface HomeView extends BaseContract.BaseView {
        void getHomeDataSuccess(RespHomeData respHomeData);

        void getHomeDataError(String result);

        void getSignInSuccess(SignInBean signInBean);

        void getSignInError(String result);

        void getUserSignInSuccess(UserSignInInfo signInBean);

        void getUserSignInError(String result);

        void getSignInConfigSuccess(GetSignInConfigInfo signInConfigInfo);

        void getSignInConfigError(String result);

        void getCouponTypesSuc(List<HomeCouponTypes> httpResultData);

        void getCouponTypesError(String result);

        /**
         * Receives a page number along with the goods list, unlike getCouponTypesSuc, which
         * receives only the type list.
         */
        void getGoodsOfTypeSuccess(List<HomeCouponInfoBean> couponInfoBeans, int pageNo);

        void getGoodsOfTypeError(String result);

        void getqueryAppPushSuccess(RespQueryAppPushData appPushData);

        void getqueryAppPushError(String result);

        void getShopMallSuc(List<RespShopMalls.ShopMallInfo> list);

        void getShopMallError(String result);

        void toUpdateResponse(UpdateAPPInfo updateAPPInfo);
    }

    interface HomePresenter extends BaseContract.BasePresenter<HomeView> {
        void getHomeDataReq();

        /**
         * Declared separately from getHomeDataReq, yet the view has only the single
         * getHomeDataSuccess and getHomeDataError pair for home data.
         */
        void getRefreshHomeDataReq();

        void getSignInReq();

        void getSignInConfigReq();

        /**
         * 签到（签到管理）
         */
        void getUserSignInReq();

        void getCouponTypesReq(ReqHomepListBase reqHomepListBase);

        /**
         * Takes the loaded coupon-type list and an int type and returns void, so anything it
         * derives can reach callers only through other means such as the view.
         */
        void getTypeIndex(List<HomeCouponTypes> couponTypesList, int type);

        void getGoodsOfType(ReqHomeCouponList reqHomeCouponList);


        void getqueryAppPushPresenter();

        void getShopMallReq();

        void getUpdateApp();


        /**
         * Unlike the other presenter methods, this takes Android objects directly: a Context and
         * the ViewPager to work on, plus the HomeMenuInfo list.
         */
        void getMudllarPager(Context context, ViewPager viewPager, List<HomeMenuInfo> homeMenuInfoList);
    }
}
