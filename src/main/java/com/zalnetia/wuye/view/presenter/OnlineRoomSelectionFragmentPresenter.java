/*
 * Issues the requests behind an online room-selection screen: a page of estate suites, a filtered
 * room list and two pre-checks. Each method sends one request through the ApiPresenter singleton,
 * tied to mView.bindToLife(). Each routes the result to a paired view callback: success gets the
 * data and error gets the message. Two methods build JSON request bodies themselves, one from a
 * QueryListBean via Gson and one from an empty JSONObject; the others pass plain arguments or
 * none.
 */
package com.zalnetia.wuye.view.presenter;

import com.google.gson.Gson;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.EstateSuiteBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OnlineRoomSelectionFragmentContact;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class OnlineRoomSelectionFragmentPresenter extends BasePresenter<OnlineRoomSelectionFragmentContact.OnlineRoomSelectionFragmentView> implements OnlineRoomSelectionFragmentContact.OnlineRoomSelectionFragmentPresenter {
    @Override
    public void estateSuiteReq(int page, int size, int buildingCode, int estateId) {
        // Suites come back as a map from string keys to suite lists and are handed to the view
        // unchanged. page, size, buildingCode and estateId are forwarded without any checks.
        ApiPresenter.getInstance().getEstateSuite(page, size, buildingCode, estateId, mView.bindToLife(), new MyCall<Map<String, List<EstateSuiteBean>>>() {
            @Override
            public void onSuccess(BaseResult<Map<String, List<EstateSuiteBean>>> result) {
                mView.estateSuiteSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.estateSuiteError(e.getMsg());
            }
        });
    }

    @Override
    public void projectRoomListReq(QueryListBean init) {
        // Gson serializes the QueryListBean's fields into the JSON body. With Gson's default
        // settings, null fields are omitted, so unset filters are not sent at all.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(init));
        ApiPresenter.getInstance().projectRoomList(body, mView.bindToLife(), new MyCall<List<ProjectRoomListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ProjectRoomListBean>> result) {
                mView.projectRoomListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.projectRoomListError(e.getMsg());
            }
        });
    }

    @Override
    public void chooseRoomPreCheckReq() {
        // An empty JSONObject serializes to {}, so the pre-check is posted as a JSON body that
        // carries no fields.
        JSONObject jsonObject=new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().chooseRoomPreCheck(body, mView.bindToLife(), new MyCall<Object>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                // The result type is Object, so the view gets whatever the response data parsed
                // to, with no typed model.
                mView.chooseRoomPreCheckSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.chooseRoomPreCheckError(e.getMsg());
            }
        });

    }

    @Override
    public void selectSuitePreCheckReq() {
        // Unlike the room pre-check above, this pre-check sends no request body at all, only the
        // lifecycle binding and callback.
        ApiPresenter.getInstance().selectSuitePreCheck(mView.bindToLife(), new MyCall<Object>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                mView.selectSuitePreCheckSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.selectSuitePreCheckError(e.getMsg());
            }
        });
    }
}
