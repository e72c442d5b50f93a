/*
 * Declares the product-detail contract. The presenter covers detail lookup, add-to-cart, immediate
 * purchase, attribute selection and cart count. The view receives a success/error pair for each
 * server request, with the immediate-purchase result as a NowBuyBean.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.NowBuyBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;

import java.util.List;
import java.util.Map;

public interface StrictSelectionDetailContact {
    interface StrictSelectionDetailView extends BaseContract.BaseView{
        void getBatchBySpuIdSuc(BatchBySpuIdBean  data);
        void getBatchBySpuIdError(String errorMsg);
        void addProductCartSuc(AddProductCartBean data);
        /**
         * The immediate-purchase pair is declared between the add-to-cart success and error
         * callbacks, but implementations must still provide all of them.
         */
        void strictNowBuySuc(NowBuyBean data);
        void strictNowBuyError(String errorMsg);
        void addProductCartError(String errorMsg);
        void getProductCartNumSuc(GetProductCartNumBean data);
        void getProductCartNumErr(String errorMsg);
    }


    interface StrictSelectionDetailPresenter extends BaseContract.BasePresenter<StrictSelectionDetailView>{
        void getBatchBySpuIdReq(String spuId,String skuId,String type);
        //添加商品到购物车
        void addProductCartReq(int quantity,String specSkuId);
        //立即购买
        void strictNowBuyReq(int quantity, String specSkuId);
        /**
         * This getSelectedAttrs takes a Map from String to OptiGoodAttrbValueInfo, not the
         * SkuListBean list used by the selection screen's presenter.
         */
        void getSelectedAttrs(List<String> keys, Map<String, OptiGoodAttrbValueInfo> valueMap);
        //获取购物车商品数量
        void getProductCartNumReq();

    }
}
