/*
 * Declares the pay result screen contract for creating a contract for an order, cancelling a
 * payment, fetching a contract page URL, creating an order, loading two kinds of banners and
 * cancelling a product order. Most requests pair with a success and error callback on the view.
 * cancelPay answers through setCancelPay with a boolean, and createOrderReq has only an error
 * callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.response.YouxianPayAdverBean;

import java.util.List;

public interface PayResultContract {

    interface PayResultView extends BaseContract.BaseView {
        void createContractSuc(EstatecreateContractBean data);
        void createContractError(String msg);

        /**
         * Both cancelPay overloads share this single boolean callback, so the view cannot tell
         * from it which overload ran.
         */
        void setCancelPay(boolean isSuccess);

        void contractPageUrlSuc(VEntity data);
        void contractPageUrlError(String msg);

        /**
         * createOrderReq has no success callback here, so only its failure reaches this view.
         */
        void createOrderError(String msg);

        void getBannersSuc(List<AdvertisementBean> data);
        void getBannersError(String msg);

        /**
         * Opti pay banners arrive as YouxianPayAdverBean, a separate type from the
         * AdvertisementBean list that getBannersSuc receives.
         */
        void getOptiPayBannersSuc(List<YouxianPayAdverBean> data);
        void getOptiPayBannersError(String msg);

        void cancelProductOrderSuc(CancelProductOrderBean data);
        void cancelProductOrderError(String msg);
    }

    interface PayResultPresenter extends BaseContract.BasePresenter<PayResultView> {
        void createContractReq(String orderId);
        /**
         * Overloaded. One cancelPay takes an orderId, the other an order number and a type.
         * Both start with a String, so the argument count picks the overload.
         */
        void cancelPay(String orderId);
        void cancelPay(String orderNo, int type);
        void contractPageUrlReq(String projectCode, String contractCode, String estateName, String roomNodeLastDesc);
        /**
         * amount is passed as a String, not a numeric type.
         */
        void createOrderReq(String amount, String property, String propertyName);
        void getBannersReq(int type);
        void getOptiPayBannersReq();
        void cancelProductOrderReq(String orderId);
    }
}
