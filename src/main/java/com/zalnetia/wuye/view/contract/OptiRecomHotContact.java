/*
 * Declares the view and presenter pair for a screen that loads a good's detail, updates cart
 * goods, reads a cart count and fetches a recommended list. Four presenter requests line up by
 * name with a success and error callback pair on the view, while getSelectedAttrs has no matching
 * callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;
import java.util.Map;

public interface OptiRecomHotContact {

    interface OptiRecomHotView extends BaseContract.BaseView {
        void getGoodDetailSuc(RespOptiGoodsDetail detail);
        void getGoodDetailErr(String msg);

        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String msg);

        void getOptiCarNumSuc(RespOptiGetCarNum data);
        void getOptiCarNumError(String msg);

        void getRecommondSuc(List<OplimizationGoodBean> data);
        void getRecommondError(String msg);
    }

    /**
     * Binding the type parameter to OptiRecomHotView types any implementation against this
     * screen's view rather than any BaseView.
     */
    interface OptiRecomHotPresenter extends BaseContract.BasePresenter<OptiRecomHotView> {
        void getGoodDetail(String id);
        /**
         * Takes a list of attribute id strings plus a map from String keys to
         * OptiGoodAttrbValueInfo, returns nothing and has no view callback.
         */
        void getSelectedAttrs(List<String> attrIds, Map<String, OptiGoodAttrbValueInfo> valueInfoMap);
        void updateCarGood(ReqOptiUpdateCarGoods req);
        void getOptiCarNumReq();
        void getRecommondReq(ReqGoodsOfType reqGoodsOfType);
    }

}
