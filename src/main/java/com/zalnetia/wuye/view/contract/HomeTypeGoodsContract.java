/*
 * Declares the same coupon-type and goods-by-type methods that HomeFragmentContact also declares,
 * with identical signatures. It stands as its own contract, without the rest of the home screen
 * methods.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;

import java.util.List;

public interface HomeTypeGoodsContract {

    interface HomeTypeGoodsView extends BaseContract.BaseView {

        void getCouponTypesSuc(List<HomeCouponTypes> httpResultData);

        void getCouponTypesError(String result);

        void getGoodsOfTypeSuccess(List<HomeCouponInfoBean> couponInfoBeans, int pageNo);

        void getGoodsOfTypeError(String result);

    }

    interface HomeTypeGoodsPresenter extends BaseContract.BasePresenter<HomeTypeGoodsView> {

        void getCouponTypesReq(ReqHomepListBase reqHomepListBase);

        /**
         * Returns void, so whatever it derives from the type list and the int type reaches callers
         * only through other means, such as the view.
         */
        void getTypeIndex(List<HomeCouponTypes> couponTypesList, int type);

        void getGoodsOfType(ReqHomeCouponList reqHomeCouponList);

    }

}
