/*
 * Declares the main Strict selection screen contract. The presenter combines server requests with
 * two UI helpers: index data, categories, paged category products, product detail and add-to-cart.
 * The UI helpers build a pager and locate a category index. The view declares a success/error pair
 * only for the server requests, so the helper methods have no callback here.
 */
package com.zalnetia.wuye.view.contract;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;

import java.util.List;

public interface StrictSelectionContact {
    interface StrictSelectionView extends BaseContract.BaseView{
        void getApiIndexSuc(GetApiIndexBean data);
        void getApiIndexError(String errorMsg);
        void getYanXuanGetCategorysSuc(List<YanXuanGetCategorysBean > data);
        void getYanXuanGetCategorysError(String errorMsg);
        void getCategoryBatchsSuc(List<CategoryBatchsBean> data);
        void getCategoryBatchsError(String errorMsg);

        void getBatchBySpuIdSuc(BatchBySpuIdBean  data);
        void getBatchBySpuIdError(String errorMsg);
        void addProductCartSuc(AddProductCartBean data);
        void addProductCartError(String errorMsg);
    }


    interface StrictSelectionPresenter extends BaseContract.BasePresenter<StrictSelectionView>{
        void getApiIndexReq();
        void getYanXuanGetCategorysReq();

        //全品质分类商品列表
        void getCategoryBatchsReq(String parentId,int size,int page);
        /**
         * Unlike the other presenter methods, this one is handed an Android Context and a
         * support-library ViewPager along with the category list. That means the implementation
         * works with UI objects directly.
         */
        void getMudllarPager(Context context, ViewPager viewPager, List<YanXuanGetCategorysBean> typeList);
        /**
         * Takes the category list and a name String, and returns void.
         */
        void getTypeIndex(List<YanXuanGetCategorysBean> typeList,String name);

        void getBatchBySpuIdReq(String spuId,String skuId,String type);
        //添加商品到购物车
        void addProductCartReq(int quantity,String specSkuId);

        /**
         * Takes attribute keys and a list of SkuListBean entries and returns void. The view
         * declares no callback named for it.
         */
        void getSelectedAttrs(List<String> keys, List<BatchBySpuIdBean.SkuListBean> valueMap);
    }
}
