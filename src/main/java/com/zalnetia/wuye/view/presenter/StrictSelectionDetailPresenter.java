/*
 * Presenter for a product detail view: each request method packs its arguments into a JSON body,
 * posts it through ApiPresenter with mView.bindToLife(), and hands result.getData() or the error
 * message to the matching view callback. getSelectedAttrs works differently: it searches a map on
 * a new thread and reports through MyEventBus event code 9 instead of calling the view. Every
 * request method dereferences mView synchronously, so a view must be held before any of them is
 * called.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.NowBuyBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.StrictSelectionDetailContact;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictSelectionDetailPresenter extends BasePresenter<StrictSelectionDetailContact.StrictSelectionDetailView>
        implements StrictSelectionDetailContact.StrictSelectionDetailPresenter {
    @Override
    public void getBatchBySpuIdReq(String spuId, String skuId, String type) {
        // A failing put is only logged, and the body is still sent with the keys put before it.
        // Android's JSONObject drops a key whose value is null, so a null skuId leaves skuId out
        // of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spuId", spuId);
            jsonObject.put("skuId", skuId);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().getBatchBySpuId(requestBody, mView.bindToLife(), new MyCall<BatchBySpuIdBean>() {
            @Override
            public void onSuccess(BaseResult<BatchBySpuIdBean> result) {
                mView.getBatchBySpuIdSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getBatchBySpuIdError(e.getMsg());
            }
        });
    }

    /**
     * Each key of infoMap is a comma-joined list of attribute values, which is split and checked
     * against strs by MyStringUtils.compare; for example, strs [Red, XL] is tested against key
     * "Red,XL" as [Red, XL]. Every call posts exactly one code-9 event, carrying either the
     * matching info or null.
     */
    @Override
    public void getSelectedAttrs(final List<String> strs, final Map<String, OptiGoodAttrbValueInfo> infoMap) {
        // The work runs on a fresh thread, so the caller must not change infoMap or strs until the
        // event has been posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Iterator<Map.Entry<String, OptiGoodAttrbValueInfo>> iterator = infoMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, OptiGoodAttrbValueInfo> next = iterator.next();
                    String key = next.getKey();
                    List<String> asList = Arrays.asList(key.split(","));
                    // A key with a different number of parts ends the search at once with null and
                    // skips the entries after it; for example, two selected values checked against
                    // key "Red" post null even if a later key would match.
                    if (asList.size() != strs.size()) {
                        Event<OptiGoodAttrbValueInfo> sendEvent = new Event<>(9, null);
                        MyEventBus.sendEvent(sendEvent);
                        return;
                    }
                    if (MyStringUtils.compare(strs, asList)) {
                        OptiGoodAttrbValueInfo info = next.getValue();
                        Event<OptiGoodAttrbValueInfo> sendEvent = new Event<>(9, info);
                        MyEventBus.sendEvent(sendEvent);
                        return;
                    }
                }
                // Reached when infoMap is empty or no key matched.
                Event<OptiGoodAttrbValueInfo> sendEvent = new Event<>(9, null);
                MyEventBus.sendEvent(sendEvent);
            }
        }).start();
    }

    @Override
    public void addProductCartReq(int cartNum, String skuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cartNum", cartNum);
            // Add-to-cart identifies the user by the cached phone number, whereas strictNowBuyReq
            // sends no mobile field.
            jsonObject.put("mobile", UserManager.getManager().getCachedUserEntity().getTelephone());
            jsonObject.put("skuId", skuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().addProductCart(requestBody, mView.bindToLife(), new MyCall<AddProductCartBean>() {
            @Override
            public void onSuccess(BaseResult<AddProductCartBean> result) {
                mView.addProductCartSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.addProductCartError(e.getMsg());
            }
        });
    }

    @Override
    public void strictNowBuyReq(int cartNum, String skuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cartNum", cartNum);
            jsonObject.put("skuId", skuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().strictNowBuy(requestBody, mView.bindToLife(), new MyCall<NowBuyBean>() {
            @Override
            public void onSuccess(BaseResult<NowBuyBean> result) {
                mView.strictNowBuySuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.strictNowBuyError(e.getMsg());
            }
        });
    }

    @Override
    public void getProductCartNumReq() {
        // No request body is built; only the lifecycle binding and the callback are passed.
        ApiPresenter.getInstance().getProductCartNum(mView.bindToLife(), new MyCall<GetProductCartNumBean>() {
            @Override
            public void onSuccess(BaseResult<GetProductCartNumBean> result) {
                mView.getProductCartNumSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductCartNumErr(e.getMsg());
            }
        });
    }
}
