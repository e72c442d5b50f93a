/*
 * Loads building lists for an online room-selection flow in one of two ways: by estate id, or by a
 * QueryListBean filter posted as JSON. Both methods send their request through the ApiPresenter
 * singleton with mView.bindToLife(). Each forwards either the list of buildings or the error
 * message to the view's paired callbacks.
 */
package com.zalnetia.wuye.view.presenter;

import com.google.gson.Gson;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.EstateBuildingBean;
import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OnlineRoomSelectionContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnlineRoomSelectionPresenter extends BasePresenter<OnlineRoomSelectionContact.OnlineRoomSelectionView> implements OnlineRoomSelectionContact.OnlineRoomSelectionPresenter {
    @Override
    public void estateBuildingReq(int estate) {
        // The estate id is forwarded as is, and the view receives the list of EstateBuildingBean
        // from the result unchanged.
        ApiPresenter.getInstance().getEstateBuilding(estate,mView.bindToLife(),new MyCall<List<EstateBuildingBean>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EstateBuildingBean>> result) {
                        mView.estateBuildingSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.estateBuildingError(e.getMsg());
                    }
                });
    }

    @Override
    public void projectBuildingListReq(QueryListBean init) {
        // The filter is serialized by a fresh Gson instance with default settings, so null fields
        // of the bean are left out of the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(init));
        ApiPresenter.getInstance().projectBuildingList(body,mView.bindToLife(),new MyCall<List<ProjectBuildingListBean>>() {
                    @Override
                    public void onSuccess(BaseResult<List<ProjectBuildingListBean>> result) {
                       mView.projectBuildingListSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.projectBuildingListError(e.getMsg());
                    }
                });
    }
}
