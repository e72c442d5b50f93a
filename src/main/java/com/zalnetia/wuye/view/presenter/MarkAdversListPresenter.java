/*
 * Fetches the advert list for the current custom id and a fixed city name. It passes the returned
 * list straight to the view, or the error message on failure.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkAdversListContact;

import java.util.List;

public class MarkAdversListPresenter  extends BasePresenter<MarkAdversListContact.MarkAdversListView> implements MarkAdversListContact.MarkAdversListPresenter{

    @Override
    public void getAdversListReq() {
        // Unlike the detail presenter, this call has no "1" fallback: the custom id is handed to
        // ApiPresenter as is, null included.
        ApiPresenter.getInstance().getMarkAdversList(ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId(), "郑州市", mView.bindToLife(), new MyCall<List<RespMarkAdversList>>() {
            @Override
            public void onSuccess(BaseResult<List<RespMarkAdversList>> resp) {
                mView.getAdversListSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAdversListError(e.getMsg());
            }
        });
    }
}
