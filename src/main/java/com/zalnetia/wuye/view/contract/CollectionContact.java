/*
 * Declares the contract for the paged favourites list. getFollowListReq takes a page number, and
 * the view receives a list of ToutiaoBean or an error string.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ToutiaoBean;

import java.util.List;

public interface CollectionContact {
    interface CollectionPresenter extends BaseContract.BasePresenter<CollectionView> {
        /**
         * Each call asks for a single page, so the caller tracks the page number across loads.
         */
        void getFollowListReq(int page);
    }

    interface CollectionView extends BaseContract.BaseView {
        //我的收藏
        void getFollowListSuccess(List<ToutiaoBean> toutiaobean);
        void getFollowListError(String followerError);
    }
}
