/*
 * Pairs one profit request with view callbacks; success delivers the profit as a boxed Long, which
 * can therefore be null.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;

public interface MyProfitContact {

    interface  MyProfitView extends BaseContract.BaseView{
        /**我的收益信息返回成功*/
        void getMyProfitSuc(Long profitSuc);

        /**我的收益返回失败*/
        void getMyProfitError(String msg);

    }

    interface MyProfitPresenter extends BaseContract.BasePresenter<MyProfitView>{
        void getMyProfitReq();
    }
}
