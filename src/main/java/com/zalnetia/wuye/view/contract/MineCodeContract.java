/*
 * Pairs two requests, banner ads selected by an int ad type and visit-address info, with success
 * and error callbacks that deliver lists of AdvertisementBean and RespVisiteAddrInfo.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;

import java.util.List;

public interface MineCodeContract {
    interface MineCodePresenter extends BaseContract.BasePresenter<MineCodeView> {
        /** 获取'我的二维码'页面广告 */
        void getBannersReq(int advType);
        /**
         * Unlike the MineContact and MyFriendsContract versions, this request takes no
         * phone.
         */
        void getVisiteAddrInfoReq();
    }

    interface MineCodeView extends BaseContract.BaseView {
        /** 获取广告成功 */
        void getBannersSuc(List<AdvertisementBean> banners);
        /**
         * Reports a failed banner request with a message instead of a list.
         */
        void getBannersError(String msg);
        void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> addrInfos);
        void getVisiteAddrInfoError(String msg);
    }
}
