/*
 * Declares a paged order-list contract whose view receives a list of GetProductOrdersBean or an
 * error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;

import java.util.List;

public interface StrictOrderContact {
    interface StrictOrderView extends BaseContract.BaseView{
        void getProductOrdersSuc(List<GetProductOrdersBean> data);
        void getProductOrdersError(String errorMsg);

    }
    interface StrictOrderPresenter extends BaseContract.BasePresenter<StrictOrderView>{
        /**
         * orderStatus is a boxed Integer, so callers can pass null here, unlike the primitive size
         * and page.
         */
        void getProductOrdersReq(int size,int page,Integer orderStatus);

    }
}
