/*
 * Presenter for the strict-selection home view. Its request methods build JSON bodies where
 * needed, call ApiPresenter bound to mView.bindToLife(), and forward result.getData() or the error
 * message to the view's paired success and error callbacks. Three helpers instead run on new
 * threads and reply only through MyEventBus: getTypeIndex posts code 519 with a tab position,
 * getSelectedAttrs posts code 9 with a spec-value id for each match, and getMudllarPager posts
 * code 515 with the inflated category pages. getBatchBySpuIdReq and addProductCartReq send the
 * same fields as the detail presenter's methods of those names.
 */
package com.zalnetia.wuye.view.presenter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictSelectSortAdapter;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictSelectionContact;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictSelectionPresenter extends BasePresenter<StrictSelectionContact.StrictSelectionView> implements StrictSelectionContact.StrictSelectionPresenter {
    @Override
    public void getYanXuanGetCategorysReq() {
        ApiPresenter.getInstance().getYanXuanGetCategorys(mView.bindToLife(), new MyCall<List<YanXuanGetCategorysBean>>() {
            @Override
            public void onSuccess(BaseResult<List<YanXuanGetCategorysBean>> result) {
                mView.getYanXuanGetCategorysSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getYanXuanGetCategorysError(e.getMsg());
            }
        });
    }

    /**
     * categoryId goes in as a JSON string and the two page fields as numbers, passed through
     * without any range check.
     */
    @Override
    public void getCategoryBatchsReq(String categoryId, int pageIndex, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().getCategoryBatchs(requestBody, mView.bindToLife(), new MyCall<List<CategoryBatchsBean>>() {
            @Override
            public void onSuccess(BaseResult<List<CategoryBatchsBean>> result) {
                mView.getCategoryBatchsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCategoryBatchsError(e.getMsg());
            }
        });
    }

    /**
     * Posts code 519 with the index of the first category whose id equals id, which is its tab's
     * position. If none matches nothing is posted, and a null id never matches.
     */
    @Override
    public void getTypeIndex(final List<YanXuanGetCategorysBean> list, final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    // getId() is called on each entry up to the match, so each of those entries
                    // needs a non-null id or the worker thread throws before posting.
                    if (list.get(i).getId().equals(id)) {
                        Event<Integer> sendEvent = new Event<>(519, i);
                        MyEventBus.sendEvent(sendEvent);
                        return;
                    }
                }
            }
        }).start();
    }

    /**
     * Scans every sku's spec values and posts one code-9 event, carrying the spec-value bean's id,
     * for each pair whose spec name and value both appear in strs. For example, strs [Color, Red]
     * posts once for each sku holding Color=Red, so the count may be zero, one or many. The
     * payload here is a String, while the detail presenter uses code 9 for OptiGoodAttrbValueInfo,
     * so a subscriber must check the payload type.
     */
    @Override
    public void getSelectedAttrs(final List<String> strs, final List<BatchBySpuIdBean.SkuListBean> skuListBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                    List<ItemSkuSpecValueListBean> itemSkuSpecValueList = skuListBean.getItemSkuSpecValueList();
                    for (ItemSkuSpecValueListBean bean : itemSkuSpecValueList) {
                        // Both tests run against the whole of strs, so the name and the value may
                        // come from any positions in it.
                        if (strs.contains(bean.getSkuSpec().getName())) {
                            if (strs.contains(bean.getSkuSpecValue().getValue())) {
                                Event<String> sendEvent = new Event<>(9, bean.getId());
                                MyEventBus.sendEvent(sendEvent);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    public void getBatchBySpuIdReq(String spuId, String skuId, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spuId", spuId);
            jsonObject.put("skuId", skuId);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    @Override
    public void addProductCartReq(int cartNum, String skuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cartNum", cartNum);
            // The cached user's phone number is sent as mobile, alongside the count and the sku.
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
    public void getApiIndexReq() {
        // Unlike the other requests here, this one takes no arguments and sends no body.
        ApiPresenter.getInstance().getApiIndex(mView.bindToLife(), new MyCall<GetApiIndexBean>() {
            @Override
            public void onSuccess(BaseResult<GetApiIndexBean> result) {
                mView.getApiIndexSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getApiIndexError(e.getMsg());
            }
        });
    }

    /**
     * Splits the categories into pages of 10, each page a RecyclerView grid, and posts the full
     * list of pages as a single code-515 event.
     */
    @Override
    public void getMudllarPager(final Context context, final ViewPager viewPager, final List<YanXuanGetCategorysBean> xuanGetCategorysBeans) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(context);
                //总的页数=总数/每页数量，并取整
                int pageCount = (int) Math.ceil(xuanGetCategorysBeans.size() * 1.0 / 10);
                List<RecyclerView> mListViews = new ArrayList<>();
                // pageCount is multiplied by 1.0 to force floating division, so the ceiling sees
                // the fraction: 23 categories give ceil(2.3) = 3 pages, where integer division
                // would give 2. An empty category list gives 0 pages, and the empty page list is
                // still posted.
                for (int i = 0; i < pageCount; i++) {
                    // 每个页面都是inflate出一个新实例
                    RecyclerView rv_vp = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, viewPager, false);
                    // Exactly 4 categories get a 4-column grid, which holds them in one row; any
                    // other count uses 5 columns, so a full page of 10 fills two rows.
                    if (xuanGetCategorysBeans.size() == 4) {
                        rv_vp.setLayoutManager(new GridLayoutManager(context, 4));
                    } else {
                        rv_vp.setLayoutManager(new GridLayoutManager(context, 5));
                    }
                    // Each adapter receives the whole category list, its page index i, and the
                    // page size 10, which matches the divisor used for pageCount.
                    rv_vp.setAdapter(new StrictSelectSortAdapter(context, xuanGetCategorysBeans, i, 10));
                    // Each page was inflated with viewPager only to supply layout params
                    // (attachToRoot false), so the layout's root must be a RecyclerView for the
                    // cast to succeed.
                    mListViews.add(rv_vp);
                }
                Event<List<RecyclerView>> event = new Event<>(515, mListViews);
                MyEventBus.sendEvent(event);
            }
        }).start();
    }
}
