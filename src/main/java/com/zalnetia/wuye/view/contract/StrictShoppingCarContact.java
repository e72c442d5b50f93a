/*
 * Declares the shopping-cart contract. The presenter sends list, delete, update and
 * quantity-change requests to the view, each as a success/error pair. It also offers three list
 * helpers that work on data the caller already holds.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.DelCartProductBean;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.bean.UpDateProductNumBean;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;

public interface StrictShoppingCarContact {
    interface StrictShoppingCarView extends BaseContract.BaseView{
        void getProductCartsSuc(List<ProductCartsBean> data);
        void getProductCartsError(String errorMsg);
        void delCartProductReqSuccess(DelCartProductBean  data);
        void delCartProductReqError(String errorMsg);
        void updateCarGoodSuccess(RespUpdateOptiCar data);
        void updateCarGoodError(String errorMsg);
        void updateProductNumSuccess(UpDateProductNumBean data);
        void updateProductNumError(String errorMsg);


    }


    interface StrictShoppingCarPresenter extends BaseContract.BasePresenter<StrictShoppingCarView>{
        void getProductCartsReq();
        /**
         * Deletion takes cart ids as one String. updateProductNumReq instead takes a single cartId
         * and skuId with an int quantity.
         */
        void delCartProductReq(String cartIds);
        void updateCarGood(ReqOptiUpdateCarGoods req);
        void updateProductNumReq(int quantity,String cartId,String skuId);
        /**
         * This method and the two below return void and take the caller's list directly. No view
         * callback is declared for them.
         */
        void setAllDatasIsSelected(List<ProductCartsBean> data,boolean isAllOrNo);
        void getSelectedGoods(List<OptiCarGoodIntroduce> data);
        void getSelectedGoodsIds(List<ProductCartsBean> data);
    }

}
