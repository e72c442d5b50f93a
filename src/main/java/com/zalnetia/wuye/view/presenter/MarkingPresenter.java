/*
 * Asks the API for the mark list and gives the view one of two things: the list inside the
 * response, or the error message. Nothing is cached; the callback is the only link between the
 * request and the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespMarkList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkingContact;

public class MarkingPresenter extends BasePresenter<MarkingContact.MarkingView> implements MarkingContact.MarkingPresenter{

    @Override
    public void getMarkingData() {
       // mView is dereferenced at once, so the view must be attached before this call.
       ApiPresenter.getInstance().getMarkList(mView.bindToLife(), new MyCall<RespMarkList>() {
           @Override
           public void onSuccess(BaseResult<RespMarkList> result) {
               mView.getMarkingSuccess(result.getData().getList());
           }

           @Override
           public void onError(ResultException e) {
               mView.getMarkingError(e.getMsg());
           }
       });
    }
}
