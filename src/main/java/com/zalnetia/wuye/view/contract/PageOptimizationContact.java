/*
 * Declares a page contract with three no-argument requests, for the Opti cart count, a cost config
 * and a product cart count, each matched to a success and error callback on the view. The two cart
 * counts come back as different types, RespOptiGetCarNum and GetProductCartNumBean, so the view
 * receives them through separate callbacks.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;

public interface PageOptimizationContact {

    interface PageOptimizationView extends BaseContract.BaseView {

        void getOptiCarNumSuc(RespOptiGetCarNum data);

        void getOptiCarNumError(String msg);

        void getCostConfigSuc(GetCostConfigBean data);

        void getCostConfigErr(String msg);

        void getProductCartNumSuc(GetProductCartNumBean data);

        void getProductCartNumErr(String msg);
    }

    interface PageOptimizationPresenter extends BaseContract.BasePresenter<PageOptimizationView> {
        void getOptiCarNumReq();
        void getCostConfigReq();
        void getProductCartNumReq();
    }

}
