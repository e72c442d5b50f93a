/*
 * Declares one no-argument shop mall request, answered on the view by a list of
 * RespShopMalls.ShopMallInfo on success or by an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespShopMalls;

import java.util.List;

public interface ShopCenterContact {

    interface ShopCenterView extends BaseContract.BaseView {
        void getShopMallSuc(List<RespShopMalls.ShopMallInfo> data);
        void getShopMallError(String msg);
    }

    interface ShopCenterPresenter extends BaseContract.BasePresenter<ShopCenterView> {
        void getShopMallReq();
    }
}
