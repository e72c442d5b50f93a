/*
 * Requests one page of ToutiaoBean items for the cached user's telephone and hands them, or the
 * error message, to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyVideoListContact;

import java.util.List;

public class MyVideoListPresenter extends BasePresenter<MyVideoListContact.MyVideoListView> implements MyVideoListContact.MyVideoListPresenter {
    @Override
    public void getToutiaoData(int page, int pageSize) {
        // A cached user entity must exist before this call, because its telephone is read to key
        // the request.
        ApiPresenter.getInstance().toutiao(UserManager.getManager().getCachedUserEntity().getTelephone(), page, pageSize, mView.bindToLife(), new MyCall<List<ToutiaoBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ToutiaoBean>> result) {
                // Reads result.getResults() rather than getData(), so the list comes from that
                // field of BaseResult.
                mView.getToutiaoSuccess(result.getResults());
            }

            @Override
            public void onError(ResultException e) {
                mView.getToutiaoError(e.getMsg());
            }
        });
    }
}
