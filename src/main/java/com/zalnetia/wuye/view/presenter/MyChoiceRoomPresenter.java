/*
 * Requests one page of the estate user suite list and forwards either the list or the error
 * message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.EstateUserSuiteListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyChoiceRoomContact;

import java.util.List;

public class MyChoiceRoomPresenter extends BasePresenter<MyChoiceRoomContact.MyChoiceRoomView> implements MyChoiceRoomContact.MyChoiceRoomPresenter{

    @Override
    public void getEstateUserListSuite(int pageNum, int pageSize) {
        // pageNum and pageSize go to the API unchanged, with no range check or page tracking here.
        // The caller keeps the paging state: after page 1 with size 10, the next page is requested
        // as 2, 10.
        ApiPresenter.getInstance().getEstateUserSuiteList(pageNum, pageSize, mView.bindToLife(), new MyCall<List<EstateUserSuiteListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<EstateUserSuiteListBean>> result) {
                mView.getEstateUserSuiteListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateUserSuiteListError(e.getMsg());
            }
        });
    }
}
