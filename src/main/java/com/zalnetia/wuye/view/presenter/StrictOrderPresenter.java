/*
 * Requests one page of product orders, optionally filtered by pay status, as a JSON POST body, and
 * hands the resulting list or the error message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictOrderContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictOrderPresenter extends BasePresenter<StrictOrderContact.StrictOrderView> implements StrictOrderContact.StrictOrderPresenter {
    @Override
    public void getProductOrdersReq(int pageIndex, int pageSize, Integer payStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // payStatus is an Integer, so this resolves to put(String, Object), and a null value
            // removes the key: pageIndex 1, pageSize 10 and a null payStatus send only the two
            // paging fields, with no filter.
            jsonObject.put("payStatus", payStatus);
        } catch (JSONException e) {
            // Errors while filling the object are only printed, and the request still goes out
            // with the keys added so far.
            e.printStackTrace();
        }
        ApiPresenter.getInstance().getProductOrders(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<List<GetProductOrdersBean>>() {
            @Override
            public void onSuccess(BaseResult<List<GetProductOrdersBean>> baseResult) {
                mView.getProductOrdersSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductOrdersError(e.getMsg());
            }
        });
    }
}
