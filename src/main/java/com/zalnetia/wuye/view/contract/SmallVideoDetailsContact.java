/*
 * Declares the contract between a small-video detail screen and its presenter. The presenter
 * interface takes request calls built from ids, paging values and follow status, and the view
 * interface receives each outcome as a typed result or an error message string. Both extend the
 * shared BaseContract types, with the presenter made generic over this view type.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.bean.VideoRewardBean;
import com.zalnetia.wuye.model.request.VideoRewardReq;

import java.util.List;

public interface SmallVideoDetailsContact {
    interface SmallVideoDetailsView extends BaseContract.BaseView{
        void getFollowListSuccess(List<ToutiaoBean> info);
        void getFollowListError(String errorMsg);
        void getToutiaoSuccess(List<ToutiaoBean> info);
        void getToutiaoError(String errorMsg);
        void getfollowSuccess(String msg);
        void getfollowError(String errorMsg);
        void collectionFollowSuccess(String msg);
        void collectionFollowError(String errorMsg);
        void videoRewardSuccess(VideoRewardBean headerBean);
        void videoRewardError(String errorMsg);
    }
    /**
     * Paging takes a page and a type as ints. Follow takes a String userId with int ids and
     * status. The reward request takes a list of VideoRewardReq.VideoListBean entries, so one call
     * can carry several videos.
     */
    interface SmallVideoDetailsPresenter extends BaseContract.BasePresenter<SmallVideoDetailsView>{
        void getFollowListReq(int detailId);
        void getToutiaoData(int page,int type);
        void getfollowData(String userId,int followId,int followStatus);
        void collectionFollowData(int id);
        void videoRewardReq(List<VideoRewardReq.VideoListBean> videoList);
    }
}
