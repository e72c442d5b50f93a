/*
 * Drives a recommended-goods shopping screen: it loads the recommended and hot product batches,
 * looks up one product by spu and sku id, adds an item to the cart and reads the cart count. Each
 * method makes one request through the ApiPresenter singleton, passes along the value of
 * mView.bindToLife(), and uses a MyCall that forwards getData on success, or the message on error,
 * to a matching view method. Requests that carry parameters build a JSONObject and post it as an
 * application/json body. The last three methods have the same bodies as their counterparts in
 * StrictSelectionCategoryPresenter.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetHotBatchBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.GetRecommendBatchBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictRecommendGoodsContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictRecommendGoodsPresenter extends BasePresenter<StrictRecommendGoodsContact.StrictRecommendGoodsView> implements
        StrictRecommendGoodsContact.StrictRecommendGoodsPresenter {
    @Override
    public void getRecommendBatchReq() {
        // Takes no parameters; the recommended and hot lists are separate requests whose callbacks
        // may arrive in either order.
        ApiPresenter.getInstance().getRecommendBatch(mView.bindToLife(), new MyCall<List<GetRecommendBatchBean>>() {
            @Override
            public void onSuccess(BaseResult<List<GetRecommendBatchBean>> baseResult) {
                mView.getRecommendBatchSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRecommendBatchError(e.getMsg());
            }
        });
    }

    @Override
    public void getHotBatchReq() {
        ApiPresenter.getInstance().getHotBatch(mView.bindToLife(), new MyCall<List<GetHotBatchBean>>() {
            @Override
            public void onSuccess(BaseResult<List<GetHotBatchBean>> baseResult) {
                mView.getHotBatchSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHotBatchError(e.getMsg());
            }
        });
    }

    @Override
    public void getBatchBySpuIdReq(String spuId, String skuId, String type) {
        // All three ids are strings, so each goes through put(String, Object), and any null id is
        // left out of the body instead of being sent as JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spuId", spuId);
            jsonObject.put("skuId", skuId);
            jsonObject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiPresenter.getInstance().getBatchBySpuId(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<BatchBySpuIdBean>() {
            @Override
            public void onSuccess(BaseResult<BatchBySpuIdBean> baseResult) {
                mView.getBatchBySpuIdSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getBatchBySpuIdError(e.getMsg());
            }
        });
    }

    @Override
    public void addProductCartReq(int cartNum, String skuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cartNum", cartNum);
            // The mobile field is filled from the cached user entity at call time rather than from
            // a parameter, so cartNum and skuId are the only inputs the caller controls.
            jsonObject.put("mobile", UserManager.getManager().getCachedUserEntity().getTelephone());
            jsonObject.put("skuId", skuId);
        } catch (JSONException e) {
            // If building the object fails, the error is printed and the partly filled body is
            // still posted.
            e.printStackTrace();
        }
        ApiPresenter.getInstance().addProductCart(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<AddProductCartBean>() {
            @Override
            public void onSuccess(BaseResult<AddProductCartBean> baseResult) {
                mView.addProductCartSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.addProductCartError(e.getMsg());
            }
        });
    }

    @Override
    public void getProductCartNumReq() {
        // This request carries no body or user field in this class, and the count comes back as a
        // GetProductCartNumBean through getData.
        ApiPresenter.getInstance().getProductCartNum(mView.bindToLife(), new MyCall<GetProductCartNumBean>() {
            @Override
            public void onSuccess(BaseResult<GetProductCartNumBean> baseResult) {
                mView.getProductCartNumSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductCartNumErr(e.getMsg());
            }
        });
    }
}
