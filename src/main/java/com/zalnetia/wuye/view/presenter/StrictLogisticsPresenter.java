/*
 * Loads the delivery packages of one order by posting a JSON body that holds the order id, then
 * forwards the package list or the error message to the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.GetProductOrderPackagesBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictLogisticsContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictLogisticsPresenter extends BasePresenter<StrictLogisticsContact.StrictLogisticsView> implements
        StrictLogisticsContact.StrictLogisticsPresenter {
    @Override
    public void getProductOrderPackagesReq(String orderId) {
        // The body is built by hand as an object with one orderId key; a null orderId goes through
        // put(String, Object), which removes the key, so the body becomes an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still sent with whatever
            // keys were added before it.
            e.printStackTrace();
        }
        // OkHttp encodes the JSON string as UTF-8 because the media type names no charset, and the
        // package list is taken from getData.
        ApiPresenter.getInstance().getProductOrderPackages(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<List<GetProductOrderPackagesBean>>() {
            @Override
            public void onSuccess(BaseResult<List<GetProductOrderPackagesBean>> baseResult) {
                mView.getProductOrderPackagesSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductOrderPackagesError(e.getMsg());
            }
        });
    }
}
