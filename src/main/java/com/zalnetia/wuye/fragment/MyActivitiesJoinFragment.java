/*
 * Shows a paged, refreshable list of the activities the user has joined. initViews gets a
 * refreshable RecyclerView inside layoutRoot from the base class, binds it to mPageEntity's data
 * through a renderer that also holds joinedEntities, adds a footer and a scroll listener, and asks
 * for the first load. Pull-to-refresh and load-more call loadPage, which requests one page and
 * passes the result to getPageSuccess or onPageError. Becoming visible to a logged-in user calls
 * loadOrRefresh. Scrolling posts ActivityReplyEvent on the shared EventBus.
 */
package com.zalnetia.wuye.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.core.view.listener.ScrollStateListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.event.ActivityReplyEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.ActivitiesJoinEntity;
import com.zalnetia.wuye.renderer.MyActivitiesJoinRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：我参与的活动 Fragment
 */
public class MyActivitiesJoinFragment extends BaseRefreshFragment {

    /**
     * Filled in by MyActivitiesJoinFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by id; it holds the RecyclerView returned by attachRefreshPage in initViews.
     */
    RecyclerView recyclerView;
    /**
     * Passed to the renderer. A first page replaces its entries and later pages are appended,
     * separately from mPageEntity.getAllDatas(), which backs the adapter.
     */
    List<ActivitiesJoinEntity> joinedEntities = new ArrayList<>();

    public static MyActivitiesJoinFragment newInstance()
    {
        MyActivitiesJoinFragment fragment = new MyActivitiesJoinFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_my_activities_join;
    }

    @Override
    public void initViews() {
        // Both callbacks load through the shared mPageEntity, so its paging state decides which
        // page is requested.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadPage(mPageEntity, LoadType.onRefresh);
            }

            @Override
            public void onLoadMore() {
                loadPage(mPageEntity, LoadType.onLoadMore);
            }
        });

        // 配置缺省页面的描述
        configEmptyState("暂时没有参与的活动", 0);
        displayRecyclerViewAsList(recyclerView);
        // The adapter's rows come from mPageEntity.getAllDatas(). The renderer's joinedEntities
        // list is filled only in loadPage's success callback.
        bindRecyclerView(recyclerView, new MyActivitiesJoinRenderer(joinedEntities), mPageEntity.getAllDatas());

        // 给recyclerView添加脚视图
        ImageView footerView = new ImageView(context);
        // A blank full-width footer 20 pixels tall, because LayoutParams sizes are in pixels,
        // leaving a gap below the last item.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
        footerView.setLayoutParams(layoutParams);
        RecyclerViewUtils.addFooterView(recyclerView, footerView);

        //监听RecyclerView滑动事件，通知滑动状态
        recyclerView.setOnScrollListener(new ScrollStateListener() {
            @Override
            public void onScrolledUp() {
                super.onScrolledUp();
                EventBus.getInstance().post(new ActivityReplyEvent(false));
            }

            @Override
            public void onScrolledDown() {
                super.onScrolledDown();
                EventBus.getInstance().post(new ActivityReplyEvent(false));
            }

            @Override
            public void onScrolledToTop() {
                super.onScrolledToTop();
                EventBus.getInstance().post(new ActivityReplyEvent(true));
            }

            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                EventBus.getInstance().post(new ActivityReplyEvent(false));
            }
        });

        // 初始化，获取第一页数据
        loadOrRefresh();
    }

    @Override
    public void setupData() {
    }

    /**
     * The reload runs before super records the new hint. isVisible() is false while the fragment
     * is not added, is hidden, or its view is not shown, so an early hint does not start a load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 仅过滤isVisibleToUser为true的情况，此时view不为null
        if (isVisibleToUser && isVisible() && AccountManager.getInstance().isLoggedIn())
        {
            loadOrRefresh();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fills params from pageEntity's paging parameters and requests one page of joined activities.
     * On success it hands the list to getPageSuccess and mirrors it into joinedEntities; on
     * failure it reports through onPageError.
     */
    private void loadPage(final PageEntity pageEntity, final Enum eLoadType) {
        HashMap params = new HashMap<>();
        pageEntity.appendPageParams(params);
        // Captured before the request so the callback uses the page state at request time, instead
        // of reading pageEntity again inside the callback.
        final boolean firstPage = pageEntity.isFirstPage();
        ApiClient.request(
                ApiEndpoints.listJoinOrReplyActivity,
                params,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return ActivitiesJoinEntity.class;
                    }
                },
                true, pageEntity.isFirstPage(), new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Results arriving while isBinded() is false are discarded entirely,
                        // including the joinedEntities update.
                        if (isBinded()) {
                            // Unchecked cast: the target is taken to be a list of the
                            // ActivitiesJoinEntity class declared above.
                            List<ActivitiesJoinEntity> entities = (List<ActivitiesJoinEntity>) response.getTarget();
                            getPageSuccess(entities);
                            // Runs after getPageSuccess. A first page replaces joinedEntities;
                            // later pages are appended.
                            if (firstPage) {
                                joinedEntities.clear();
                            }
                            // Example: a first page of 10 leaves 10 entries, a next page of 5
                            // brings the total to 15, and a later refresh returning 8 resets it to
                            // 8.
                            joinedEntities.addAll(entities);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        onPageError(error, msg);
                    }
                }
        );
    }

    /**
     * Labels the gesture that started a load; loadPage takes it as its second argument.
     */
    public enum LoadType {
        onRefresh,
        onLoadMore
    }
}
