/*
 * Declares the category-browsing contract. The presenter loads the category list, then a paged
 * product list under a parentId, plus product detail, add-to-cart and cart count. The view
 * declares a success/error pair for each of these, with the cart-count error spelled Err.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;

import java.util.List;

public interface StrictSelectionCategoryContact {
    interface StrictSelectionCategoryView extends BaseContract.BaseView{
        /**
         * Both category results arrive as lists, and either may be empty depending on what the
         * implementation passes.
         */
        void getYanXuanGetCategorysSuc(List<YanXuanGetCategorysBean > data);
        void getYanXuanGetCategorysError(String errorMsg);
        void getCategoryBatchsSuc(List<CategoryBatchsBean > data);
        void getCategoryBatchsError(String erroMsg);

        void getBatchBySpuIdSuc(BatchBySpuIdBean  data);
        void getBatchBySpuIdError(String errorMsg);
        void addProductCartSuc(AddProductCartBean data);
        void addProductCartError(String errorMsg);
        void getProductCartNumSuc(GetProductCartNumBean data);
        void getProductCartNumErr(String errorMsg);

    }


    interface StrictSelectionCategoryPresenter extends BaseContract.BasePresenter<StrictSelectionCategoryView>{
        void getYanXuanGetCategorysReq();
        /**
         * Product lists are paged by int size and page counts beneath a String parentId.
         */
        void getCategoryBatchsReq(String parentId,int size,int page);

        void getBatchBySpuIdReq(String spuId,String skuId,String type);
        //添加商品到购物车
        void addProductCartReq(int quantity,String specSkuId);
        //获取购物车商品数量
        void getProductCartNumReq();
    }
}
