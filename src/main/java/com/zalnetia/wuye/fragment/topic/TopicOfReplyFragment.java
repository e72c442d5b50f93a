/*
 * Shows a paged, pull-to-refresh list of the topics the user has commented on, loaded by a
 * TopicData presenter through loadReplyTopics. It follows the same order as the other topic lists:
 * initConstants attaches the presenter, then initViews builds the list, binds mPageEntity's data
 * and starts loading. Pages come back through onPageLoaded, and scrolling posts an
 * ActivityReplyEvent that is true only at the top. A ReplyEvent passed to onEvent reloads the
 * whole list.
 */
package com.zalnetia.wuye.fragment.topic;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.core.view.listener.ScrollStateListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.event.ActivityReplyEvent;
import com.zalnetia.wuye.event.ReplyEvent;
import com.zalnetia.wuye.fragment.BaseRefreshFragment;
import com.zalnetia.wuye.renderer.topic.MyTopicOtherRenderer;

import java.util.List;

/**
 * 我评论过的话题
 */

public class TopicOfReplyFragment extends BaseRefreshFragment {

    /**
     * Bound from id layout_root by the _ViewBinding. The refresh page is built inside it.
     */
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Set in initViews from the value attachRefreshPage returns.
     */
    RecyclerView recyclerView;
    /**
     * The renderer also gets this presenter, so it has to exist before initViews runs.
     */
    com.zalnetia.wuye.presenter.topic.impl.TopicData presenter;

    public static TopicOfReplyFragment newInstance () {
        return new TopicOfReplyFragment();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_mytopic_list;
    }

    @Override
    public void initConstants() {
        // The guard keeps the single presenter that the renderer and the refresh callbacks share.
        if (presenter == null) {
            presenter = new com.zalnetia.wuye.presenter.topic.impl.TopicData();
            presenter.attachView(this);
        }
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // Refresh and load-more issue the same request with mPageEntity. Which page is fetched
        // depends on the entity's state.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                presenter.loadReplyTopics(mPageEntity);
            }

            @Override
            public void onRefresh() {
                //刷新
                presenter.loadReplyTopics(mPageEntity);
            }
        });
        displayRecyclerViewAsList(recyclerView);
        // Of the four topic lists, only this one builds its renderer with the presenter.
        // initConstants must therefore have run first, or the renderer gets null.
        bindRecyclerView(recyclerView, new MyTopicOtherRenderer(presenter), mPageEntity.getAllDatas());
        //添加header
        ImageView headImageView = new ImageView(context);
        // A 20-pixel blank header across the full width leaves space above the first commented
        // topic.
        headImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
        RecyclerViewUtils.addHeaderView(recyclerView, headImageView);
        // Only reaching the top posts true. Scrolling up, scrolling down and reaching the bottom
        // post false.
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
        // Runs after the listener and adapter are set, so the first page has a list to fill.
        loadOrRefresh();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Detaches after the base teardown. The presenter field is cleared, but the renderer built
        // in initViews still holds its own reference.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads when the fragment becomes visible to the user. Before the view exists,
        // isVisible() is false, so initViews handles the first load.
        if (isVisibleToUser && isVisible())
            loadOrRefresh();
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Passes a page of results on to getPageSuccess.
     */
    public void onPageLoaded(List list) {
        getPageSuccess(list);
    }



    /**
     * A public entry point for reloading, which defers to the base class's loadOrRefresh.
     */
    public void reload() {
        loadOrRefresh();
    }

    /**
     * Any ReplyEvent triggers a reload, and the event's contents are not read.
     */
    public void onEvent(ReplyEvent event) {
        reload();
    }
}
