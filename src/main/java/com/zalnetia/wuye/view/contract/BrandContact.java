/*
 * Declares the contract for brand listings. The presenter loads a recommendation list and an
 * investment-unit list separately, and each has its own success and error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.BrandRecommondBean;

import java.util.List;

public interface BrandContact {
    interface  BrandPresenter extends BaseContract.BasePresenter<BrandView> {
        /**
         * 品牌推荐列表
         * */
        void getRecommondDatas();
        /**
         * 招商单位接口
         * **/
        void getUnitData();

    }

    interface  BrandView extends BaseContract.BaseView {
        void getRecommondSuccess(List<BrandRecommondBean> datas);
        void getRecommondError(String  errorMsg);
        /**
         * Units use the same BrandRecommondBean element type as the recommendation list.
         */
        void getUnitsSuccess(List<BrandRecommondBean> units);
        void getUnitsError(String errorMsg);

    }
}
