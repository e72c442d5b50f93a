/*
 * Declares the cart screen contract for loading the cart, deleting goods and updating a good, each
 * with a success and error callback on the view. deleteCarGoods takes every good to delete in one
 * String, and deleteCarGoodsSuccess carries no payload.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiCarList;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;

public interface OptimizationShoppingCarContact {

    interface OptimizationShoppingCarView extends BaseContract.BaseView {
        void getCarDatasSuccess(RespOptiCarList data);
        void getCarDatasError(String msg);

        void deleteCarGoodsSuccess();
        void deleteCarGoodsError(String msg);

        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String msg);
    }

    interface OptimizationShoppingCarPresenter extends BaseContract.BasePresenter<OptimizationShoppingCarView> {
        void getCarDatas();
        /**
         * getSelectedGoods, getSelectedGoodsIds and setAllDatasIsSelected all take the same
         * OptiCarGoodIntroduce list type and declare no callbacks, and setAllDatasIsSelected takes
         * the target checked state as isCheck.
         */
        void getSelectedGoods(List<OptiCarGoodIntroduce> datas);
        void getSelectedGoodsIds(List<OptiCarGoodIntroduce> datas);
        void setAllDatasIsSelected(List<OptiCarGoodIntroduce> datas, boolean isCheck);

        void deleteCarGoods(String goodsStr);
        void updateCarGood(ReqOptiUpdateCarGoods goodsReq);
    }
}
