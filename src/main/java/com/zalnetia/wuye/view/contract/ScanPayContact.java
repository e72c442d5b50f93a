/*
 * Declares the scan pay contract for loading shop info, working out a discount for an amount,
 * confirming an order and paying. getDiscountReq answers through getDiscount, which passes an int
 * reduce, a gifts string and a double discount. getVaildCouponsReq has no view callback, and
 * wxPayReq reports only errors.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.ShopFullReduce;
import com.zalnetia.wuye.model.request.ReqScanConfirmOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespShopInfo;

import java.util.List;

public interface ScanPayContact {

    interface ScanPayView extends BaseContract.BaseView {
        void getShopInfoError(String msg);
        void getShopInfoSuc(RespShopInfo data);

        void getDiscount(int reduce, String gifts, double discount);

        void  confirmOrderSuc(RespCreateParkCarOrder data);
        void confirmOrderError(String msg);

          void wxPayError(String msg);
    }

    interface ScanPayPresenter extends BaseContract.BasePresenter<ScanPayView> {
        void getShopInfoReq(int shopId);

        void getDiscountReq(List<ShopFullReduce> datas, double amount);

        /**
         * Takes the coupon list and the same double amount that getDiscountReq receives, but
         * declares no callback.
         */
        void getVaildCouponsReq(List<HomeCouponInfoBean> datas, double amount);

        void confirmOrderReq(ReqScanConfirmOrder req);

        /**
         * prentail is a boxed Integer, so a caller can pass null.
         */
        void wxPayReq(String orderNo, String openId, Integer prentail);
    }
}
