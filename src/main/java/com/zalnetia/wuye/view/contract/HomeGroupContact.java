/*
 * Pairs a view and presenter for loading a group list from a ReqHomepListBase request. The view
 * receives the whole list of HomeCouponInfoBean items, with no page number, or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.request.ReqHomepListBase;

import java.util.List;

public interface HomeGroupContact {
    interface HomeGroupView extends BaseContract.BaseView {

        void getGroupsSuc(List<HomeCouponInfoBean> couponInfoBeans);

        void getGroupsError(String result);

    }

    interface HomeGroupPresenter extends BaseContract.BasePresenter<HomeGroupView> {
        void getGroupsDataReq(ReqHomepListBase reqHomepListBase);

    }

}
