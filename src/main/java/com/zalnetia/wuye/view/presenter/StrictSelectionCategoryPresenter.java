/*
 * Backs a category browsing screen for shop products: it loads the category list, pages through
 * the product batches of one category, looks up one product by spu and sku id, adds items to the
 * cart and reads the cart count. Every method sends a single request through the ApiPresenter
 * singleton, passes along the value of mView.bindToLife(), and forwards either getData or the
 * error message to a matching view method. Parameterised requests are written by hand into a
 * JSONObject and posted as an application/json body, which OkHttp encodes as UTF-8 because no
 * charset is named. No state is kept between calls.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictSelectionCategoryContact;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictSelectionCategoryPresenter extends BasePresenter<StrictSelectionCategoryContact.StrictSelectionCategoryView> implements
        StrictSelectionCategoryContact.StrictSelectionCategoryPresenter {
    @Override
    public void getYanXuanGetCategorysReq() {
        ApiPresenter.getInstance().getYanXuanGetCategorys(mView.bindToLife(), new MyCall<List<YanXuanGetCategorysBean>>() {
            @Override
            public void onSuccess(BaseResult<List<YanXuanGetCategorysBean>> baseResult) {
                mView.getYanXuanGetCategorysSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getYanXuanGetCategorysError(e.getMsg());
            }
        });
    }

    @Override
    public void getCategoryBatchsReq(String categoryId, int pageIndex, int pageSize) {
        // A call with categoryId "12", pageIndex 1 and pageSize 20 posts a body holding those
        // three values; the ints use put(String, int) and are always written, while a null
        // categoryId is omitted.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below still runs with the keys put
            // so far.
            e.printStackTrace();
        }
        ApiPresenter.getInstance().getCategoryBatchs(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), mView.bindToLife(), new MyCall<List<CategoryBatchsBean>>() {
            @Override
            public void onSuccess(BaseResult<List<CategoryBatchsBean>> baseResult) {
                mView.getCategoryBatchsSuc(baseResult.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCategoryBatchsError(e.getMsg());
            }
        });
    }

    @Override
    public void getBatchBySpuIdReq(String spuId, String skuId, String type) {
        // This has the same body as getBatchBySpuIdReq in StrictRecommendGoodsPresenter: the three
        // strings are posted as given, and a null one is dropped from the object.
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
            // The mobile number comes from the cached user entity at the moment this runs, not
            // from the caller.
            jsonObject.put("mobile", UserManager.getManager().getCachedUserEntity().getTelephone());
            jsonObject.put("skuId", skuId);
        } catch (JSONException e) {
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
        // Like the category list request, this sends nothing but the bindToLife value and the
        // callback, and the count arrives through getData.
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
