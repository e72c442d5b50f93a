/*
 * Requests a list of AnchangListBean for an id through the ApiPresenter singleton, bound to the
 * view with bindToLife(). The list or the error message is then passed to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.PropertyConsultantContact;

import java.util.List;

public class PropertyConsultantPresenter extends BasePresenter<PropertyConsultantContact.PropertyConsultantView> implements PropertyConsultantContact.PropertyConsultantPresenter {
    @Override
    public void getAnchangListReq(int id) {
        ApiPresenter.getInstance().getAnchangList(id,mView.bindToLife(), new MyCall<List<AnchangListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<AnchangListBean>> result) {
                // getData() is forwarded with no null check, so the view must handle whatever it
                // returns, null included.
                mView.getAnchangListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAnchangListError(e.getMsg());
            }
        });
    }
}
