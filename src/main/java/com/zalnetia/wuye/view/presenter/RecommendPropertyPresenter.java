/*
 * Loads property lists for a recommendation view through the ApiPresenter singleton, one request
 * per method, and forwards each result's data or error message to the matching mView callback.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.RecommendPropertyContact;

import java.util.List;

public class RecommendPropertyPresenter extends BasePresenter<RecommendPropertyContact.RecommendPropertyView> implements RecommendPropertyContact.RecommendPropertyPresenter {
    @Override
    public void getRecommendPropertyReq(int page, int pageSize, String type, String latLon) {
        // page, pageSize, type and latLon are passed to getEstateList unchanged, and the list
        // reaches the view without a null check.
        ApiPresenter.getInstance().getEstateList(page, pageSize, type, latLon, mView.bindToLife(), new MyCall<List<EstateListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<EstateListBean>> result) {
                mView.getRecommendPropertySuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRecommendPropertyError(e.getMsg());
            }
        });
    }

    @Override
    public void getRushBugList(int pageNo, int pageSize) {
        // This uses the same List<EstateListBean> result type as the estate list but a separate
        // request that takes only paging arguments and has its own pair of view callbacks.
        ApiPresenter.getInstance().getRushBugList(pageNo, pageSize, mView.bindToLife(), new MyCall<List<EstateListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<EstateListBean>> result) {
                mView.getRushBugListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRushBugListError(e.getMsg());
            }
        });
    }
}
