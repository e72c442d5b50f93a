/*
 * Pairs a customer-list request filtered by an int state with view callbacks for the
 * RespCustomersList result and for failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespCustomersList;

public  interface MyCustomerListContact {

    interface  MyCustomerListView extends BaseContract.BaseView{
        /**
         * 我的客户列表返回成功
         */
        void getMyCustomersSuc(RespCustomersList respCustomersList);

        /**
         * 我的客户列表返回失败
         * @param msg
         */
        void getMyCustomersReq(String msg);
    }

    interface  MyCustomerListPresenter extends BaseContract.BasePresenter<MyCustomerListView>{
        void getMyCustomersReq(int state);
    }
}
