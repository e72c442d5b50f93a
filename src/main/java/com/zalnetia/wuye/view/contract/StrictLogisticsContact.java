/*
 * Declares a logistics contract. The presenter takes an order serial string, and the view receives
 * either a list of GetProductOrderPackagesBean entries or an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetProductOrderPackagesBean;

import java.util.List;

public interface StrictLogisticsContact {
    interface StrictLogisticsView extends BaseContract.BaseView{
        void getProductOrderPackagesSuc(List<GetProductOrderPackagesBean> data);
        void getProductOrderPackagesError(String errorMsg);

    }
    interface StrictLogisticsPresenter extends BaseContract.BasePresenter<StrictLogisticsView>{
        void getProductOrderPackagesReq(String orderSn);

    }
}
