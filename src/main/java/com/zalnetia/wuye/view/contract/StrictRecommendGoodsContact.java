/*
 * Declares the recommended-goods contract. The presenter issues hot-list, recommended-list,
 * product-detail, add-to-cart and cart-count requests. The view declares a success/error callback
 * pair for each of them. List results come back as List values, and the detail and cart results
 * come back as single beans.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetHotBatchBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.GetRecommendBatchBean;

import java.util.List;

public interface StrictRecommendGoodsContact {
    interface StrictRecommendGoodsView extends BaseContract.BaseView{
        void getHotBatchSuc(List<GetHotBatchBean>  data);
        void getHotBatchError(String errorMsg);
        void getRecommendBatchSuc(List<GetRecommendBatchBean> data);
        void getRecommendBatchError(String errorMsg);
        void getBatchBySpuIdSuc(BatchBySpuIdBean data);
        void getBatchBySpuIdError(String errorMsg);
        void addProductCartSuc(AddProductCartBean data);
        void addProductCartError(String errorMsg);
        void getProductCartNumSuc(GetProductCartNumBean data);
        /**
         * This error callback is spelled Err rather than Error, so implementing classes must use
         * that exact name.
         */
        void getProductCartNumErr(String errorMsg);

    }


    interface StrictRecommendGoodsPresenter extends BaseContract.BasePresenter<StrictRecommendGoodsView>{
        void getRecommendBatchReq();
        void getHotBatchReq();
        /**
         * All three identifiers are passed as Strings. The view callback with the matching name
         * takes a single BatchBySpuIdBean rather than a list.
         */
        void getBatchBySpuIdReq(String spuId,String skuId,String type);
        //添加商品到购物车
        void addProductCartReq(int quantity,String specSkuId);
        //获取购物车商品数量
        void getProductCartNumReq();

    }
}
