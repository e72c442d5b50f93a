package com.zalnetia.shoplib.presenter.search;

import android.support.v4.app.Fragment;

import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.presenter.base.IBasePresenter;
import com.zalnetia.shoplib.activity.HomeSearchActivity;
import com.zalnetia.shoplib.activity.SpecialOffersActivity;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.shaoppingcar.SearchShoppingCarEntity;
import com.zalnetia.shoplib.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches the shop's goods by keyword or by offer for the screen it is attached to, a page at a
 * time, and hands each page to that screen.
 */
public class SearchPresenter implements IBasePresenter {
    private Object view;

    @Override
    public void attachView(Object view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** The attached screen when it is a fragment (the cart), else null. */
    public Fragment getFragment() {
        return view instanceof Fragment ? (Fragment) view : null;
    }

    /** The screen the goods are shown in: the attached activity, or the fragment's activity. */
    public BaseFragmentActivity getActivity() {
        if (view instanceof BaseFragmentActivity) return (BaseFragmentActivity) view;
        Fragment fragment = getFragment();
        return fragment != null ? (BaseFragmentActivity) fragment.getActivity() : null;
    }

    /** Goods whose name holds the keyword; filter is handed on when set. */
    public void searchGoods(PageEntity page, String keyword, String filter) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        if (filter != null) params.put("filter", filter);
        search(ApiEndpoint.searchGoods, page, params);
    }

    /** The goods of a special offer. */
    public void searchByActivity(PageEntity page, String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", activityId);
        search(ApiEndpoint.searchByActivity, page, params);
    }

    private void search(ApiEndpoint endpoint, PageEntity page, Map<String, String> params) {
        page.appendPageParams(params);
        ApiClient.request(endpoint, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return SearchShoppingCarEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                SearchShoppingCarEntity result = (SearchShoppingCarEntity) responseData.getTarget();
                if (view instanceof HomeSearchActivity) {
                    ((HomeSearchActivity) view).handleSearchResult(result);
                } else if (view instanceof SpecialOffersActivity) {
                    ((SpecialOffersActivity) view).showSearchResult(result);
                } else if (view instanceof BaseFragment) {
                    ((BaseFragment) view).getPageSuccess(result.getData());
                } else if (view instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) view).getPageSuccess(result.getData());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (view instanceof BaseFragment) {
                    ((BaseFragment) view).onPageError(error, msg);
                } else if (view instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) view).onPageError(error, msg);
                }
            }
        });
    }
}
