/*
 * Fetches data for a small-video details screen through the shared ApiPresenter singleton and
 * hands each outcome to the view held in mView. Every method sends one request, passes along the
 * value of mView.bindToLife(), and supplies a MyCall whose onSuccess forwards the result and whose
 * onError forwards only the exception's message. Three calls identify the user by the telephone of
 * the cached user entity, the follow call uses the caller's userId, and the reward call uses the
 * cached userId. Nothing is stored between calls, so requests can overlap and their callbacks
 * arrive in whatever order the responses do.
 */
package com.zalnetia.wuye.view.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.bean.VideoRewardBean;
import com.zalnetia.wuye.model.request.VideoRewardReq;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.SmallVideoDetailsContact;

import java.util.List;

public class SmallVideoDetailsPresenter extends BasePresenter<SmallVideoDetailsContact.SmallVideoDetailsView> implements SmallVideoDetailsContact.SmallVideoDetailsPresenter {
    @Override
    public void getToutiaoData(int page, int pageSize) {
        // page and pageSize go to the server unchanged, and the telephone is read from the cache
        // at call time, so the request is for whichever user is cached at that moment.
        ApiPresenter.getInstance().toutiao(UserManager.getManager().getCachedUserEntity().getTelephone(), page, pageSize, mView.bindToLife(), new MyCall<List<ToutiaoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ToutiaoBean>> baseResult) {
                // mView is read when this callback runs, not when the request was made, because
                // the anonymous class reaches the outer presenter's field.
                mView.getToutiaoSuccess(baseResult.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.getToutiaoError(e.getMsg());
            }
        });
    }

    @Override
    public void getfollowData(String userId, int followId, int followStatus) {
        ApiPresenter.getInstance().follow(userId, followId, followStatus, mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> baseResult) {
                // The result is logged at error level with a fixed prefix before it reaches the
                // view; collectionFollowData does the same.
                LogUtils.e("11111"+baseResult.getResults());
                mView.getfollowSuccess(baseResult.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.getfollowError(e.getMsg());
            }
        });
    }

    @Override
    public void collectionFollowData(int id) {
        ApiPresenter.getInstance().collectionFollow(UserManager.getManager().getCachedUserEntity().getTelephone(), id, mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> baseResult) {
                LogUtils.e("11111"+baseResult.getResults());
                mView.collectionFollowSuccess(baseResult.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.collectionFollowError(e.getMsg());
            }
        });
    }

    @Override
    public void getFollowListReq(int page) {
        ApiPresenter.getInstance().getFollowList(UserManager.getManager().getCachedUserEntity().getTelephone(),page, mView.bindToLife(), new MyCall<List<ToutiaoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ToutiaoBean>> listBaseResult) {
                mView.getFollowListSuccess(listBaseResult.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.getFollowListError(e.getMsg());
            }
        });
    }

    @Override
    public void videoRewardReq(List<VideoRewardReq.VideoListBean> list) {
        // The reward result is taken from getData here, while the other calls in this class read
        // getResults.
        ApiPresenter.getInstance().videoReward(UserManager.getManager().getCachedUserEntity().getUserId(), list, mView.bindToLife(), new MyCall<VideoRewardBean>() {
            @Override
            public void onSuccess(BaseResult<VideoRewardBean> videoRewardBeanBaseResult) {
                mView.videoRewardSuccess(videoRewardBeanBaseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.videoRewardError(e.getMsg());
            }
        });
    }

}
