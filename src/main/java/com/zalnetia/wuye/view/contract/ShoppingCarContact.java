/*
 * Declares a cart contract whose only view callbacks cover updating a cart good, while the
 * selection helpers over OptiCarGoodIntroduce lists have no callbacks. Its presenter is a subset
 * of OptimizationShoppingCarContact's, without cart loading, deletion or the selected ids helper.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;

public interface ShoppingCarContact {

    interface ShoppingCarView extends BaseContract.BaseView {
        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String msg);
    }

    interface ShoppingCarPresenter extends BaseContract.BasePresenter<ShoppingCarView> {
        void getSelectedGoods(List<OptiCarGoodIntroduce> datas);
        /**
         * isCheck is the checked state to apply across the passed list, and the method declares no
         * callback.
         */
        void setAllDatasIsSelected(List<OptiCarGoodIntroduce> datas, boolean isCheck);

        void updateCarGood(ReqOptiUpdateCarGoods goodsReq);

    }
}
