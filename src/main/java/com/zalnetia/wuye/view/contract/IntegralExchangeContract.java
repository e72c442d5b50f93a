/*
 * Pairs a view and presenter for creating one point-give application, whose success callback
 * receives only a String.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;

/**
 * 积分兑换申请创建
 */
public interface IntegralExchangeContract {

    interface IntegralExchangeView extends BaseContract.BaseView {

        void givePointApplyCreateSuc(String s);

        void givePointApplyCreateError(String result);

    }

    interface IntegralExchangePresenter extends BaseContract.BasePresenter<IntegralExchangeView> {

        /**
         * Takes the give source, the merchant id and name, the POS amount as a String, the POS
         * time as a long, and the voucher list as a String.
         */
        void givePointApplyCreateReq(int giveSource, String merchantId, String merchantName, String posAmount, long posDatetime, String voucherListJson);
    }

}
