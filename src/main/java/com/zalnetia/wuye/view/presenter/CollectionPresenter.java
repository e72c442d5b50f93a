/*
 * Loads one page of the user's followed items as ToutiaoBean entries, keyed by the cached user's
 * telephone. It passes them, or the error message, to the CollectionView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.CollectionContact;

import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionContact.CollectionView> implements CollectionContact.CollectionPresenter {

    @Override
    public void getFollowListReq(int pageIndex) {
        // pageIndex is forwarded unchanged, so paging follows whatever numbering the API uses. The
        // telephone is read from the cached user on every call.
        ApiPresenter.getInstance().getFollowList(UserManager.getManager().getCachedUserEntity().getTelephone(),pageIndex, mView.bindToLife(), new MyCall<List<ToutiaoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ToutiaoBean>> baseRet) {
                // Reads getResults() rather than getData(), which the other presenters here use,
                // so the list comes from a different field of BaseResult.
                mView.getFollowListSuccess(baseRet.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.getFollowListError(e.getMsg());
            }
        });
    }
}
