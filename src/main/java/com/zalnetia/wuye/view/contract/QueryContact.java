/*
 * Declares a query screen contract covering a good's detail, attribute selection, cart updates,
 * and keyword searches for Opti goods, coupons, recommended properties and a union list. Each
 * search request takes a page number alongside its filters. getSelectedAttrs has no view callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;
import java.util.Map;

public interface QueryContact {

    interface QueryView extends BaseContract.BaseView {
        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String msg);

        void getGoodDetailSuc(RespOptiGoodsDetail detail);
        void getGoodDetailErr(String msg);

        void queryOptiGoodsSuc(List<OplimizationGoodBean> datas);
        void queryOptiGoodsError(String msg);

        /**
         * Unlike the other callbacks, queryCouponsSuc hands back an int type and a long shopId
         * alongside the list.
         */
        void queryCouponsSuc(List<HomeCouponInfoBean> datas, int type, long shopId);
        void queryCouponsError(String msg);

        void getRecommendPropertySuc(List<EstateListBean> datas);
        void getRecommendPropertyError(String msg);

        /**
         * Results of getUnionListReq arrive through this callback as a single GetUnionListBean,
         * not a list.
         */
        void ConsumerAgenciesSuc(GetUnionListBean data);
        void ConsumerAgenciesError(String msg);
    }

    interface QueryPresenter extends BaseContract.BasePresenter<QueryView> {
        void getGoodDetail(String id);

        void getSelectedAttrs(List<String> attrIds, Map<String, OptiGoodAttrbValueInfo> valueInfoMap);
        void updateCarGood(ReqOptiUpdateCarGoods goodsReq);

        void queryOptiGoodsReq(int shopId, int page, String keyword);

        /**
         * The coupon query is keyed by gid, while the goods query is keyed by shopId.
         */
        void queryCouponsReq(int gid, int page, String keyword);

        /**
         * Has the same signature as getRecommendPropertyReq in RecommendPropertyContact, with log
         * and lat passed as Strings.
         */
        void getRecommendPropertyReq(int shopId, int page, String log, String lat);

        /**
         * Uses boxed Integer parameters, unlike the int parameters of the other queries, so a
         * caller can pass null for any of them.
         */
        void getUnionListReq(Integer shopId, Integer page, String keyword, Integer groupId);
    }
}
