/*
 * Declares the contract between a screen and its presenter for goods types, home data, goods of
 * one type, a good's detail and cart updates. Five presenter requests line up by name with success
 * and error pairs on the view, while getTypeIndex and getSelectedAttrs have no view callback. The
 * detail, attribute selection and cart update signatures repeat those in OptiRecomHotContact and
 * QueryContact.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespGoodsType;
import com.zalnetia.wuye.model.response.RespOpliHome;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;
import java.util.Map;

public interface OptimizationContact {

    interface OptimizationView extends BaseContract.BaseView {
        void getTypesSuccess(List<RespGoodsType> data);
        void getTypesError(String msg);

        void getHomeDateError(String msg);
        void getHomeDateSuccess(RespOpliHome data);

        void getTypeOfGoodsError(String msg);
        void getTypeOfGoodsSuccess(List<OplimizationGoodBean> data);

        void getGoodDetailSuc(RespOptiGoodsDetail detail);
        void getGoodDetailErr(String msg);

        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String msg);

    }

    interface OptimizationPresenter extends BaseContract.BasePresenter<OptimizationView> {
        void getTypes(String id);
        /**
         * Takes a RespGoodsType list, the same element type getTypesSuccess receives, plus a gid
         * string, and declares no callback for its result.
         */
        void getTypeIndex(List<RespGoodsType> lists, String gid);
        void getHomeDate();
        void getTypeOfGoodsData(ReqGoodsOfType reqParams);
        void getGoodDetail(String id);
        void getSelectedAttrs(List<String> attrIds, Map<String, OptiGoodAttrbValueInfo> valueInfoMap);
        void updateCarGood(ReqOptiUpdateCarGoods goodsReq);
    }
}
