/*
 * Declares the contract for loading shopping malls. getShopMallReq takes no arguments, and the
 * view receives either a list of the nested RespShopMalls.ShopMallInfo entries or an error string.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespShopMalls;

import java.util.List;

public interface ConsumerAgencyContract {
    interface ConsumerAgencyPresenter extends BaseContract.BasePresenter<ConsumerAgencyView> {
        /**
         * 请求商城信息
         *
         * */
        void getShopMallReq();
    }

    interface ConsumerAgencyView extends BaseContract.BaseView {
        /**
         * 刷新商城列表
         * */
        void getShopMallSuc(List<RespShopMalls.ShopMallInfo> datas);

        void getShopMallError(String errStr);
    }
}
