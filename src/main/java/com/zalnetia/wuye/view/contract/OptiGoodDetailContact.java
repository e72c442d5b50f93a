/*
 * Collects the product-detail screen's calls: cart count, exchange goods, exchange-code check, buy
 * now, cart update and product detail. Each of these six presenter requests has a success and an
 * error callback on the view. getSelectedAttrs is the exception: it takes default values and an
 * attribute map, and has no view callback. The buy-now and cart-update requests take prebuilt
 * request objects, while the others take strings, an int or nothing.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.request.ReqOptiBuyNow;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespExchangeGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;

import java.util.List;
import java.util.Map;

public interface OptiGoodDetailContact {
    interface OptiGoodDetailPresenter extends BaseContract.BasePresenter<OptiGoodDetailView> {
        //购物车所有物品数量
        void  getOptiCarNumReq();

        //积分兑换的物品
        void  getExchangeGoods();

        //核实积分兑换号
        void getCheckExchangeCode(String exchangeCode,int exchangeGoodId,String exchangeGoodSpaceId);
        //立即购买
        void buyNowReq(ReqOptiBuyNow reqOptiBuyNow);
        //修改购物车产品
         void updateCarGood(ReqOptiUpdateCarGoods reqOptiUpdateCarGoods);

         //获取选中的属性
         void  getSelectedAttrs(List<String> defData,Map<String, OptiGoodAttrbValueInfo> data);
         //获取商品详情
         void  getGoodDetail(String productId);
    }


    interface OptiGoodDetailView extends BaseContract.BaseView{
            // 获取购物车物品数量 成功
           void getOptiCarNumSuc(RespOptiGetCarNum resOptiCarNum);
           void getOptiCarNumError(String msg);

        //积分兑换的物品返回成功
       void  getExchangeGoodsSuc(List<RespExchangeGoods> respExchangeGoodss);
       //积分兑换的物品返回失败
        void  getExchangeGoodsError(String msg);

        //核实积分兑换号成功
        void  getCheckExchangeCodeSuc(String msg);
        //核实积分兑换号失败
        void  getCheckExchangeCodeError(String msg);

        //立即购买错误
        void buyNowError(String msg);
        //立即购买正确
        void buyNowSuc(String msg);

        // 修改购物车
        void updateCarGoodSuccess(RespUpdateOptiCar result);
        // 修改购物车
        void updateCarGoodError(String msg);

        void getGoodDetailSuc(RespOptiGoodsDetail respOptiGoodsDetail);
        void getGoodDetailErr(String msg);
    }
}
