/*
 * Declares two paged list requests, for recommended properties and the rush bug list, both
 * delivering EstateListBean lists to the view on success or an error message on failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstateListBean;

import java.util.List;

public interface RecommendPropertyContact {

    interface RecommendPropertyView extends BaseContract.BaseView {
        void getRecommendPropertySuc(List<EstateListBean> datas);
        void getRecommendPropertyError(String msg);

        void getRushBugListSuc(List<EstateListBean> datas);
        void getRushBugListError(String msg);
    }

    interface RecommendPropertyPresenter extends BaseContract.BasePresenter<RecommendPropertyView> {
        void getRecommendPropertyReq(int shopId, int page, String log, String lat);

        /**
         * Pages by page and row counts, whereas getRecommendPropertyReq takes shopId, page, log
         * and lat.
         */
        void getRushBugList(int page, int row);
    }
}
