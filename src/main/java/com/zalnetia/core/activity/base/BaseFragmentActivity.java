/*
 * Builds pull-to-refresh pages for activities: it inflates a SwipeToLoadLayout around a given
 * content view or a RecyclerView, puts it into a parent view, and can wrap it in a MultiStateView
 * that switches between content, error, empty, loading and no-network screens. Swipe gestures
 * reach onRefresh and onLoadMore, which reset or advance the shared PageEntity and then call the
 * stored RefreshPageListener. Request results come back through getPageSuccess, onPageError and
 * the refresh methods, which update PageEntity, the bound renderer adapter and the state screen.
 * Callers attach a layout first, then bind an adapter, then call loadOrRefresh. The class also
 * owns presenter attach and detach, dialogs, a shared toast and the toolbar alpha fade driven by
 * ObservableScrollView scrolling.
 */
package com.zalnetia.core.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zalnetia.core.adapter.RVRendererAdapter;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.IPageMethod;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.network.api.LoadType;
import com.zalnetia.core.presenter.base.IBasePresenter;
import com.zalnetia.core.renderer.base.ItemRenderer;
import com.zalnetia.core.util.common.ActivityLeakFixer;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.ErrorMessageUtils;
import com.zalnetia.core.util.common.HeaderAndFooterRecyclerViewAdapter;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.core.view.common.GridSpaceItemDecoration;
import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.core.view.common.TwitterRefreshHeaderView;
import com.zalnetia.core.view.common.WrapContentGridLayoutManager;
import com.zalnetia.core.view.common.WrapContentLinearLayoutManager;
import com.zalnetia.core.view.common.WrapContentStaggeredGridLayoutManager;
import com.zalnetia.core.view.decoration.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity基类。
 */
public abstract class BaseFragmentActivity extends EventBusSupportActivity
        implements OnRefreshListener, OnLoadMoreListener, ObservableScrollViewCallbacks, IPageMethod {
    /**
     * 单例模式，全局控制Toast，防止重叠.
     */
    private static Toast mToast;
    /**
     * 弹出对话框.
     */
    protected ProgressDialog progressDialog;
    /**
     * 弹出警告框.
     */
    protected AlertDialog alertDialog;
    /**
     * 当前Activity.
     */
    protected FragmentActivity activity;
    /**
     * 上下文.
     */
    protected Context context;
    /**
     * 下拉刷新布局.
     */
    protected SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Header view found by R.id.swipe_refresh_header; only attachRefreshPage sets it, and
     * checkOverLayFadingTitleRefresh needs it.
     */
    protected View mRefreshHeadView;
    /**
     * 数据列表RecyclerView.
     */
    protected RecyclerView mRecyclerView;

    /**
     * 加载的页面信息.
     */
    protected PageEntity mPageEntity;

    /**
     * Listener that onRefreshListener and onLoadMore forward to, and that the retry buttons reach
     * through onRefreshListener; it is replaced on every attachRefresh, attachRefreshPage or
     * two-argument attachLoadState call.
     */
    private RefreshPageListener mRefreshPageListener;

    /**
     * Emptiness flag for non-list pages: attachRefresh sets it to true and refreshSuccess stores
     * its argument, and refreshError shows a full error screen only while it is true.
     */
    private boolean empty = true;
    /**
     * RecyclerView 的RV Adapter.
     */
    private RVRendererAdapter mRVRendererAdapter;
    /**
     * RecyclerView 的 Header和Footer Adapter.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * 最后滑动下处的下标.
     */
    private int mLastScrollPosition;
    /**
     * ListView 的 Adapter.
     */
    private RendererAdapter adapter;
    /**
     * 存放需要绑定生命周期的 Presenter 集合.
     */
    private List<IBasePresenter> attachPresenters;
    /**
     * 需要展示的自由状态页.
     */
    protected MultiStateView mMultiStateView;

    /**
     * When true, results switch the MultiStateView screens; when false, errors become toasts.
     * attachLoadState sets it to true, and both attach methods overwrite it with
     * showLoadingWithList.
     */
    private boolean useLoadingState;

    /**
     * Records the parent passed to the latest attachRefresh or attachRefreshPage call, which may
     * be null for attachRefresh.
     */
    private ViewGroup mAttachParentView;
    /**
     * 根Framelayout.
     */
    protected FrameLayout rootFrameLayout;
    /**
     * 渐变标题使用的ScrollView.
     */
    private ObservableScrollView mScrollView;
    /**
     * 渐变初始的Alpha值.
     */
    private int mDefualtAlpha = 0;
    /**
     * 渐变终止的Alpha值.
     */
    private int ALPHA_END = 255;
    /**
     * 渐变高度，当高度超过此高度时，widget还是同贴顶widget一样效果.
     */
    private int fadingHeight = 300;

    /**
     * Collection backing whichever adapter was bound last, through bindList or either
     * bindRecyclerView; removeList and updateList edit it directly.
     */
    private com.pedrogomez.renderers.ListAdapteeCollection mListCollections;

    /**
     * Both objects are made here, before onCreate runs. mPageEntity is never reassigned in this
     * class, so its null checks below always pass.
     */
    public BaseFragmentActivity() {
        attachPresenters = new ArrayList<>();
        mPageEntity = new PageEntity();
    }

    /**
     * autoDetachPresenters 自动解绑 Presenter.
     */
    private void autoDetachPresenters() {
        // With no presenters this returns early; the copy below covers the non-empty case.
        if (attachPresenters.size() <= 0) {
            return;
        }
        // detachPresenter 会从集合中移除,所以遍历副本.
        for (IBasePresenter iBasePresenter : new ArrayList<>(attachPresenters)) {
            // Each call runs detachView on the presenter and then removes it from
            // attachPresenters, which is why the loop walks a copy.
            detachPresenter(iBasePresenter);
        }
    }

    /**
     * checkOverLayFadingTitleRefresh 下拉刷新和渐变标题整合.
     */
    private void checkOverLayFadingTitleRefresh() {
        // Runs from dispatchTouchEvent on every touch. Both fields are set only by
        // attachRefreshPage, so before that call, or after attachRefresh alone, it returns at
        // once.
        if (mSwipeToLoadLayout == null || mRefreshHeadView == null) {
            return;
        }

        // The header's top margin is read whenever layout params exist; nothing else changes here.
        ViewGroup.LayoutParams layoutParams = mRefreshHeadView.getLayoutParams();
        if (layoutParams != null) {
            int topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        }
    }

    /**
     * onRefreshListener
     */
    private void onRefreshListener() {
        // Refresh always starts from the first page. Resetting the entity before the listener runs
        // means the listener's request sees the reset page state.
        if (mPageEntity != null) {
            mPageEntity.reset();
        }
        if (mRefreshPageListener != null) {
            mRefreshPageListener.onRefresh();
        }
    }

    /**
     * 刷新追加数据.
     */
    private void refreshAppendDatas(List datas) {
        // Appends only to a RecyclerView whose adapter is the header/footer wrapper made by the
        // latest bindRecyclerView; any other adapter, or none, skips the append.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (mRVRendererAdapter == null) {
            return;
        }

        // Identity check: after bindRecyclerView on another RecyclerView, mRecyclerView keeps a
        // different adapter and the new page is not added.
        if (adapter != mHeaderAndFooterRecyclerViewAdapter) {
            return;
        }

        // Empty or null pages change nothing in the adapter, although loadMorePageSuccess has
        // already passed them to the page entity.
        if (datas != null && datas.size() > 0) {
            int itemCount = mRVRendererAdapter.getItemCount();
            if (datas != null) {
                mRVRendererAdapter.addAll(datas);
            }
            // Positions are in the inner renderer adapter. Example: 20 items already shown and a
            // page of 10 gives notifyItemRangeInserted(20, 10), so only the new rows are bound.
            mRVRendererAdapter.notifyItemRangeInserted(itemCount, datas.size());
        }
    }

    /**
     * setupScrollFading.
     * @param scrollView ObservableScrollView渐变滚动.
     */
    private void setupScrollFading(final ObservableScrollView scrollView) {
        // Fading is hooked only while mToolBarHelper.overly is true, so setOverly(true) has to run
        // before the observable attachRefresh is called.
        if (mToolBarHelper.overly) {
            scrollView.setScrollViewCallbacks(this);
        }
    }

    /**
     * Puts a newly inflated MultiStateView where the view was, at the same child index with
     * MATCH_PARENT size and centre gravity, then adds the view inside it. If the view has no
     * parent, the state view holds it but is itself not added anywhere. The view must not be in
     * some other parent at that point, because addView on a view that still has a parent throws.
     */
    public void attachLoadState(View view) {
        useLoadingState = true;
        mMultiStateView = (MultiStateView) LayoutInflater.from(this).inflate(R.layout.layout_multi_state_view, null);
        // The parent is read before the view is removed, because removeView clears the view's
        // parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // Keeping the index keeps the sibling order, so views drawn above or below the content
            // stay in place.
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            parent.addView(mMultiStateView, index, params);
        }
        // 子视图为显示正常内容的视图.
        mMultiStateView.addView(view);
    }

    /**
     * Stores the listener first, so retry buttons and swipe callbacks reach it once the state view
     * is attached.
     */
    public void attachLoadState(View view, RefreshPageListener refreshListener) {
        mRefreshPageListener = refreshListener;
        attachLoadState(view);
    }

    /**
     * 对页面添加一个Observable的Recyclerview,并设置下拉刷新.
     * @param attachParentView attachParentView 呈现视图,可自定义,旨在接入多状态切换调用方法
     * @param pullLoadMoreEnable 加载更多是否可用
     * @param showLoadingWithList 默认进行动画切换，但是在有列表的状态需要刷新的时候也挂载动画
     * @param refreshPageListener 刷新分页监听
     */
    public ObservableRecyclerView attachObservableRefreshPage(ViewGroup attachParentView, boolean pullLoadMoreEnable,
                                                              boolean showLoadingWithList, RefreshPageListener refreshPageListener) {
        // Same as attachRefreshPage with the observable RecyclerView layout; the cast needs that
        // layout's swipe_target to be an ObservableRecyclerView.
        return (ObservableRecyclerView) attachRefreshPage(R.layout.layout_common_refresh_recylerview_observable,
                attachParentView,  pullLoadMoreEnable, showLoadingWithList, refreshPageListener);
    }

    /**
     * 添加需要一起管理生命周期的Presenter.
     */
    public void attachPresenter(IBasePresenter presenter) {
        // Duplicates and null are ignored, so a presenter gets attachView only once while it stays
        // in the list.
        if (null != presenter && !attachPresenters.contains(presenter)) {
            presenter.attachView(this);
            attachPresenters.add(presenter);
        }
    }

    /**
     * 操作较为复杂的情况下选用此方法.
     * @param showLoadingWithList 默认进行动画切换，但是在有列表的状态需要刷新的时候也挂载动画
     */
    public View attachRefresh(int layoutId, ViewGroup attachParentView, ViewGroup contentView,
                              boolean showLoadingWithList, RefreshPageListener refreshPageListener ){
        // A new refresh page starts as empty, so refreshError can show the error screen until
        // refreshSuccess(false) has run.
        empty = true;
        useLoadingState = showLoadingWithList;
        mAttachParentView = attachParentView;
        mRefreshPageListener = refreshPageListener;
        // Inflated with no root, so the layout params set below are the only ones it gets.
        mSwipeToLoadLayout = (SwipeToLoadLayout) LayoutInflater.from(contentView.getContext()).inflate(layoutId, null);
        mSwipeToLoadLayout.setBackgroundColor(ContextUtils.getColor(AppContext.context, setContentBackgroundColor()));
        // The template's own children of swipe_target are dropped, so the target holds only the
        // caller's content.
        ViewGroup swipeTarget = (ViewGroup) mSwipeToLoadLayout.findViewById(R.id.swipe_target);
        swipeTarget.removeAllViewsInLayout();

        // The content view is moved out of its current parent, because a view can have only one
        // parent when it is added to swipe_target.
        ViewGroup oldParent = (ViewGroup) contentView.getParent();
        if (oldParent != null) {
            oldParent.removeView(contentView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // When both the template target and the content are ScrollViews, only the content's first
        // child moves; the caller's ScrollView is dropped from the tree and the template's
        // ScrollView takes its place.
        if (swipeTarget instanceof ScrollView && contentView instanceof ScrollView){
            // 将内容ScrollView的子视图移入刷新布局自带的ScrollView
            View scroller = contentView.getChildAt(0);
            if (scroller.getParent() != null){
                ((ViewGroup) scroller.getParent()).removeView(scroller);
            }
            // Scroll content is pinned to the top and centred horizontally instead of centred both
            // ways.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            swipeTarget.addView(scroller, params);
            // From here the return value is the template's ScrollView, so callers must use the
            // returned view and not their original one.
            contentView = swipeTarget;
        } else {
            swipeTarget.addView(contentView, params);
        }

        // This path always allows pull-to-refresh and never load-more, whatever flag the overloads
        // were given.
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Load-more stays off here; paged loading is available only through attachRefreshPage.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);

        // With no parent given, the layout goes into the view returned by ContextUtils.getRootView
        // for this activity.
        if (attachParentView == null) {
            attachParentView = (ViewGroup) ContextUtils.getRootView(this);
        }

        attachParentView.removeView(mSwipeToLoadLayout);
        // Only FrameLayout, RelativeLayout and LinearLayout parents (and their subclasses) get the
        // layout added; for any other ViewGroup it is built but stays detached.
        if (attachParentView instanceof FrameLayout) {
            FrameLayout.LayoutParams attachParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            attachParams.gravity = Gravity.CENTER;
            attachParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attachParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attachParentView.addView(mSwipeToLoadLayout, attachParams);
        } else if (attachParentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams attachParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // -1 is RelativeLayout.TRUE, which turns on CENTER_IN_PARENT.
            attachParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            attachParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attachParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attachParentView.addView(mSwipeToLoadLayout, attachParams);
        } else if (attachParentView instanceof LinearLayout) {
            LinearLayout.LayoutParams attachParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            attachParams.gravity = Gravity.CENTER;
            attachParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attachParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            attachParentView.addView(mSwipeToLoadLayout, attachParams);
        }

        // Wrapping comes after the layout is added, because attachLoadState swaps the layout out
        // of the parent it is in at that moment.
        if (showLoadingWithList) {
            attachLoadState(mSwipeToLoadLayout);
        }

        // This is either the caller's content view, now inside swipe_target, or the template's
        // ScrollView when the child was moved.
        return contentView;
    }

    /**
     * {@link #attachRefresh(int, ViewGroup, ViewGroup, boolean, RefreshPageListener)}
     */
    public View attachRefresh(int layoutId, ViewGroup contentView, RefreshPageListener refreshPageListener) {
        // Shortcut: the activity root as parent and the loading-state wrapper turned on.
        return attachRefresh(layoutId, null, contentView, true,  refreshPageListener);
    }

    /**
     * 页面含有一个滑动布局ViewGroup(ScrollView)具备下拉刷新.
     * @param attachParentView 呈现视图,可自定义,旨在接入多状态切换调用方法
     * @param contentView 内容视图
     * @param pullLoadMoreEnable 额外添加多状态管理 默认不用
     * @param refreshPageListener 刷新加载回调接口
     * @return ContentView指向添加在attach的ViewGroup中的视图
     */
    public View attachRefresh(ViewGroup attachParentView, ViewGroup contentView, boolean pullLoadMoreEnable,
                                                      RefreshPageListener refreshPageListener) {
        // Non-observable form. pullLoadMoreEnable goes on as the showLoadingWithList argument, so
        // it decides whether the MultiStateView wrapper is added, not load-more.
        return attachRefresh(attachParentView, contentView, pullLoadMoreEnable, false, refreshPageListener);
    }

    /**
     * 页面含有一个滑动布局ViewGroup(ScrollView,ObservableScrollView)具备下拉刷新.
     * @param attachParentView 呈现视图,可自定义,旨在接入多状态切换调用方法
     * @param contentView 内容视图
     * @param pullLoadMoreEnable 额外添加多状态管理 默认不用
     * @param observable 是否支持ObservableScrollView 这样可以支持顶部视图渐变,类似顶部透明现象.
     * @param refreshPageListener 刷新加载回调接口
     * @return ContentView指向添加在attach的ViewGroup中的视图
     */
    public View attachRefresh(ViewGroup attachParentView, ViewGroup contentView, boolean pullLoadMoreEnable,
                                         boolean observable, RefreshPageListener refreshPageListener) {
        View resultView = null;
        // The observable template is used only for ScrollView content; other content ignores
        // observable and goes into the plain frame template.
        if (observable && contentView instanceof ScrollView) {
            resultView =  attachRefresh(R.layout.layout_common_refresh_scrollview_observable, attachParentView,
                    contentView, pullLoadMoreEnable, refreshPageListener);
            // The result is the template's swipe_target whenever it and the content are both
            // ScrollViews, so this cast holds only if that target is an ObservableScrollView.
            ObservableScrollView scrollView = (ObservableScrollView) resultView;
            setupScrollFading(scrollView);
        } else {
            // ScrollView content gets the template whose target is a ScrollView, so its child is
            // moved; any other content goes whole into the frame template.
            if (contentView instanceof ScrollView) {
                resultView = attachRefresh(R.layout.layout_common_refresh_scrollview,
                        attachParentView, contentView, pullLoadMoreEnable, refreshPageListener);
            } else {
                resultView = attachRefresh(R.layout.layout_common_refresh_frame,
                        attachParentView, contentView, pullLoadMoreEnable, refreshPageListener);
            }
        }
        return resultView;
    }

    /**
     * 返回的contentView指向添加在默认旨在呈现多状体多场景下的ContentView.
     * @param contentView 内容视图
     * @param refreshPageListener 刷新加载回调
     * @return ContentView指向添加在attach的ViewGroup中的视图
     */
    public View attachRefresh(ViewGroup contentView, RefreshPageListener refreshPageListener) {
        // Trace: attachRefresh(v, l) calls attachRefresh(v, true, l), then attachRefresh(null, v,
        // true, l), then the five-argument form with observable false, which ends with a root-view
        // parent and the loading-state wrapper on.
        return attachRefresh(contentView, true, refreshPageListener);
    }

    /**
     * attachRefresh.
     */
    public View attachRefresh(ViewGroup contentView, boolean pullLoadMoreEnable, RefreshPageListener refreshPageListener) {
        // A null parent is passed, so the activity root view is used.
        return attachRefresh(null, contentView, pullLoadMoreEnable, refreshPageListener);
    }

    /**
     * 添加刷新布局(含有列表RecyclerView).
     * @param layoutId 刷新布局的资源Id
     * @param attachParentView 存放刷新布局的父容器,可以自定义,旨在接入多状态.
     * @param pullLoadMoreEnable 是否开启加载更多
     */
    public RecyclerView attachRefreshPage(int layoutId, ViewGroup attachParentView,
                                          boolean pullLoadMoreEnable, RefreshPageListener refreshPageListener) {
        // Defaults showLoadingWithList to true, so the list gets the MultiStateView wrapper.
        return attachRefreshPage(layoutId, attachParentView, pullLoadMoreEnable, true, refreshPageListener);
    }

    /**
     * 添加刷新布局(含有列表RecyclerView).
     * @param layoutId 刷新布局的资源Id
     * @param attachParentViewGroup 存放刷新布局的父容器,可以自定义,旨在接入多状态.
     * @param pullLoadMoreEnable 是否开启加载更多
     * @param showLoadingWithList 默认进行动画切换，但是在有列表的状态需要刷新的时候也挂载动画
     */
    public RecyclerView attachRefreshPage(int layoutId, ViewGroup attachParentViewGroup, boolean pullLoadMoreEnable,
                                        boolean showLoadingWithList, RefreshPageListener refreshPageListener) {
        // Paging restarts at the first page for every new list layout.
        if (mPageEntity != null) {
            mPageEntity.reset();
        }

        useLoadingState = showLoadingWithList;
        mAttachParentView = attachParentViewGroup;
        mRefreshPageListener = refreshPageListener;

        // Unlike attachRefresh, this reads the parent's context, so attachParentViewGroup must not
        // be null.
        mSwipeToLoadLayout = (SwipeToLoadLayout) LayoutInflater.from(attachParentViewGroup.getContext()).inflate(layoutId, null);
        // Stored for checkOverLayFadingTitleRefresh; if the layout has no such id, the field is
        // null and that check returns early.
        mRefreshHeadView = mSwipeToLoadLayout.findViewById(R.id.swipe_refresh_header);
        mSwipeToLoadLayout.setBackgroundColor(ContextUtils.getColor(AppContext.context, setContentBackgroundColor()));
        //获取RecyclerView
        mRecyclerView = (RecyclerView) mSwipeToLoadLayout.findViewById(R.id.swipe_target);
        //RecyclerView Item 动画设置为null
        mRecyclerView.setItemAnimator(null);

        // 这里可以更改刷新布局的宽和高
        if (attachParentViewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Index 0 puts the list under any children the parent already has, for example
            // overlays declared in the same FrameLayout.
            attachParentViewGroup.addView(mSwipeToLoadLayout, 0, layoutParams);
        } else if (attachParentViewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            attachParentViewGroup.addView(mSwipeToLoadLayout, 0, layoutParams);
        } else if (attachParentViewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            attachParentViewGroup.addView(mSwipeToLoadLayout, 0, layoutParams);
        }
        // The page entity gets the swipe layout here; onDestroy clears this reference.
        mPageEntity.setSwipeToLoadLayout(mSwipeToLoadLayout);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Load-more follows the caller's flag, and the listener is set either way, so turning it
        // on later needs only setLoadMoreEnabled.
        mSwipeToLoadLayout.setLoadMoreEnabled(pullLoadMoreEnable);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        // With the wrapper, the swipe layout moves from index 0 into the MultiStateView, and the
        // state view takes index 0 instead.
        if (showLoadingWithList) {
            attachLoadState(mSwipeToLoadLayout);
        }

        // No adapter is set yet; bindRecyclerView has to follow before refreshPageSuccess or
        // refreshAppendDatas can fill it.
        return mRecyclerView;
    }

    /**
     * 返回的RecyclerView指向添加在默认旨在呈现多状体多场景下的RecyclerView.
     * @param attachParentView 呈现视图,可自定义,旨在接入多状态切换调用方法.
     * @param pullLoadMoreEnable 加载更多
     */
    public RecyclerView attachRefreshPage(ViewGroup attachParentView, boolean pullLoadMoreEnable,
                                          RefreshPageListener refreshPageListener) {
        // Default RecyclerView refresh layout, with the loading-state wrapper on through the
        // four-argument overload.
        return attachRefreshPage(R.layout.layout_common_refresh_recylerview, attachParentView,
                pullLoadMoreEnable, refreshPageListener);
    }

    /**
     * 返回的RecyclerView指向添加在默认旨在呈现多状体多场景下的RecyclerView.
     * @param attachParentView 呈现视图,可自定义,旨在接入多状态切换调用方法.
     * @param pullLoadMoreEnable 加载更多
     * @param showLoadingWithList 默认进行动画切换，但是在有列表的状态需要刷新的时候也挂载动画
     */
    public RecyclerView attachRefreshPage(ViewGroup attachParentView, boolean pullLoadMoreEnable, boolean showLoadingWithList,
                                          RefreshPageListener refreshPageListener) {
        // Default RecyclerView refresh layout, with the caller choosing whether the state wrapper
        // is used.
        return attachRefreshPage(R.layout.layout_common_refresh_recylerview, attachParentView,
                pullLoadMoreEnable, showLoadingWithList, refreshPageListener);
    }

    /**
     * bindAdapter listView通用Adapter.
     */
    public BaseAdapter bindList(ListView listView, ItemRenderer renderer, List datas) {
        // ListView path: it stores adapter for refreshListView and replaces mListCollections, but
        // does not set mRVRendererAdapter, so the paging fill methods skip this list.
        RendererBuilder rendererBuilder = new RendererBuilder(renderer);
        // Replacing this collection changes what removeList and updateList edit for every bound
        // view.
        mListCollections = new com.pedrogomez.renderers.ListAdapteeCollection(datas);
        adapter = new RendererAdapter(rendererBuilder,  mListCollections);
        listView.setAdapter(adapter);
        return adapter;
    }

    /**
     * RecyclerView 通用Adapter.
     * @param recyclerView The RecyclerView to which the RecyclerViewAdapter will be bound.
     * @param renderer Item Renderer 逻辑操作.
     * @param datas item data。
     */
    public RecyclerView.Adapter bindRecyclerView(RecyclerView recyclerView, ItemRenderer renderer, List datas) {
        // One renderer prototype for every item type.
        RendererBuilder rendererBuilder =
                new RendererBuilder(renderer);
        mListCollections = new com.pedrogomez.renderers.ListAdapteeCollection(datas);
        mRVRendererAdapter = new RVRendererAdapter(rendererBuilder, mListCollections);
        // The RecyclerView gets the header/footer wrapper, while paging calls and isContentBlanck
        // use the inner adapter, so header and footer rows do not count as content.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mRVRendererAdapter);
        recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // The inner adapter is returned, not the one set on the view; positions notified on it
        // exclude headers.
        return mRVRendererAdapter;
    }

    /**
     * RecyclerView 通用Renderer Adapter.展示复杂一些的多类型视图.
     * @param recyclerView recyclerView The RecyclerView to which the RecyclerViewAdapter will be bound.
     * @param renderers javabean类型和对应的Renderer.
     * @param datas item data。
     * @return RecyclerViewAdapter.
     */
    public RecyclerView.Adapter bindRecyclerView(RecyclerView recyclerView, Map<Class, ItemRenderer> renderers, List datas) {
        // Every renderer in the map is a prototype; the loop then binds each item class to its
        // renderer.
        RendererBuilder rendererBuilder =
                new RendererBuilder(new ArrayList(renderers.values()));
        // Class keys are unique, so each item class ends up with exactly one renderer.
        for (Class clazz : renderers.keySet()) {
            rendererBuilder.bind(clazz, renderers.get(clazz));
        }
        mListCollections = new com.pedrogomez.renderers.ListAdapteeCollection(datas);
        mRVRendererAdapter = new RVRendererAdapter(rendererBuilder, mListCollections);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mRVRendererAdapter);
        recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        return mRVRendererAdapter;
    }

    /**
     * 可以配置空界面的布局，让其显示不同的内容。
     */
    public void configEmptyState(int selfEmptyLayout) {
        // Ids of 0 or below are ignored, so 0 keeps the current empty view.
        if (selfEmptyLayout > 0) {
            configEmptyState(LayoutInflater.from(this).inflate(selfEmptyLayout, null));
        }
    }

    /**
     * configEmptyState 空界面自定义视图.
     */
    public void configEmptyState(View selfEmptyView) {
        // Does nothing until attachLoadState has made mMultiStateView. Showing the custom
        // container also changes refreshPageSuccess and refreshSuccess, which attach a retry
        // listener only while that container is GONE.
        if (selfEmptyView != null && mMultiStateView != null) {
            ViewGroup lyEmptyViewDefault = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_default);
            ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_self);
            if (lyEmptyViewDefault != null) {
                lyEmptyViewDefault.setVisibility(View.GONE);
            }
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.setVisibility(View.VISIBLE);
            }

            // Old custom content is removed first, so repeated calls replace the view instead of
            // stacking it.
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.removeAllViewsInLayout();

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                lyEmptyViewSelf.addView(selfEmptyView, params);
            }
        }
    }

    /**
     * 使用默认的空布局展示时候，可以设置空的现实文本和图片.
     */
    public void configEmptyState(String resTitle, int resIconId) {
        // Switches back to the default empty layout, so the next empty result gets a retry
        // listener again.
        if (mMultiStateView != null) {
            ViewGroup lyEmptyViewDefault = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_default);
            ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_self);
            if (lyEmptyViewDefault != null) {
                lyEmptyViewDefault.setVisibility(View.VISIBLE);
            }
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.setVisibility(View.GONE);
            }

            TextView tvEmpty = (TextView)  mMultiStateView.findViewById(R.id.tv_empty_label);
            if (tvEmpty != null) {
                tvEmpty.setText(resTitle);
            }
            ImageView ivEmpty = (ImageView) mMultiStateView.findViewById(R.id.iv_empty);
            // Icon ids of 0 or below keep the current image.
            if (ivEmpty != null && resIconId > 0) {
                ivEmpty.setBackgroundResource(resIconId);
            }
        }
    }

    /**
     * configErrorState.
     */
    public void configErrorState(int customErrorLayout) {
        // Ids of 0 or below are ignored, so 0 keeps the current error view.
        if (customErrorLayout > 0) {
            configErrorState(LayoutInflater.from(this).inflate(customErrorLayout, null));
        }
    }

    /**
     * configErrorState 重新定义错误视图XML+数据.
     */
    public void configErrorState(int resIconId, String errorTitle, int resRetryButton) {
        // Turns the default error layout back on and sets its icon, title and retry button all at
        // once.
        if (mMultiStateView != null) {
            ViewGroup lyEmptyViewDefault = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_default);
            ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_self);
            if (lyEmptyViewDefault != null) {
                lyEmptyViewDefault.setVisibility(View.VISIBLE);
            }
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.setVisibility(View.GONE);
            }

            ImageView tvError = (ImageView) mMultiStateView.findViewById(R.id.icon_error);
            if (resIconId > 0) {
                tvError.setBackgroundResource(resIconId);
            }

            TextView ivError = (TextView)  mMultiStateView.findViewById(R.id.iv_error);
            if (ivError != null) {
                ivError.setText(errorTitle);
            }
            Button btRetry = (Button) mMultiStateView.findViewById(R.id.bt_retry_button);
            // A positive background id shows the button as an image with no label; otherwise the
            // button is hidden.
            if (btRetry != null && resRetryButton > 0) {
                btRetry.setVisibility(View.VISIBLE);
                btRetry.setBackgroundResource(resRetryButton);
                btRetry.setText("");
            } else {
                btRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     *  configErrorState 使用默认错误视图任意修改一次信息.
     */
    public void configErrorState(String errorTitle, int resRetryButton) {
        // Changes text and button look only; button visibility stays as setErrorState last left
        // it.
        if (mMultiStateView != null) {
            ViewGroup lyEmptyViewDefault = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_default);
            ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_self);
            if (lyEmptyViewDefault != null) {
                lyEmptyViewDefault.setVisibility(View.VISIBLE);
            }
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.setVisibility(View.GONE);
            }

            TextView ivError = (TextView)  mMultiStateView.findViewById(R.id.iv_error);
            if (ivError != null) {
                ivError.setText(errorTitle);
            }
            Button btRetry = (Button) mMultiStateView.findViewById(R.id.bt_retry_button);
            // Ids of 0 or below leave the button's background and label as they are.
            if (btRetry != null && resRetryButton > 0) {
                btRetry.setBackgroundResource(resRetryButton);
                btRetry.setText("");
            }
        }
    }

    /**
     * configErrorState 使用自定义的错误视图布局.
     */
    public void configErrorState(View selfErrorView) {
        // Shows the custom error container and replaces its content with the given view; no retry
        // listener is attached to it here.
        if (selfErrorView != null && mMultiStateView != null) {
            ViewGroup lyEmptyViewDefault = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_default);
            ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_state_error_self);
            if (lyEmptyViewDefault != null) {
                lyEmptyViewDefault.setVisibility(View.GONE);
            }
            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.setVisibility(View.VISIBLE);
            }

            if (lyEmptyViewSelf != null) {
                lyEmptyViewSelf.removeAllViewsInLayout();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                lyEmptyViewSelf.addView(selfErrorView, params);
            }
        }
    }

    /**
     * configRefreshReverse 支持顶部反转箭头旋转.
     */
    public void configRefreshReverse() {
        // Needs the header with id swipe_refresh_header to be a TwitterRefreshHeaderView, because
        // the cast happens before the null check.
        if (mSwipeToLoadLayout != null) {
            TwitterRefreshHeaderView swipeRefreshHeaderLayout = (TwitterRefreshHeaderView)
                    mSwipeToLoadLayout.findViewById(R.id.swipe_refresh_header);
            if (swipeRefreshHeaderLayout != null) {
                swipeRefreshHeaderLayout.setReverse(true);
            }
        }
    }

    /**
     * 注意内存管理,防止内存泄露.
     * detachPresenter.
     */
    public void detachPresenter(IBasePresenter presenter) {
        // The presenter's view is detached even when it was never attached; list removal is by
        // equals.
        if (null != presenter) {
            presenter.detachView();
            attachPresenters.remove(presenter);
        }
    }

    /**
     * 隐藏显示框.
     */
    @Override
    public void dismissProgressDialog() {
        // Any exception from isShowing or dismiss is printed and swallowed.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field makes the next showProgressDialog build a new dialog, so a
                // dismissed one is never reused.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dispatchTouchEvent.
     * @param event 触摸事件.
     * @return dispatchTouchEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch event before normal dispatch, so it has to stay cheap.
        checkOverLayFadingTitleRefresh();
        return super.dispatchTouchEvent(event);
    }

    /**
     * setLayoutManager 设置为Grid布局
     */
    public void displayRecyclerViewAsGrid(RecyclerView recyclerView, int count) {
        // Count is the span count. Rows the header/footer wrapper reports as header or footer take
        // the full width; every other row takes one span.
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            final WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, count);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions here are in the wrapper. Example with count 3: a header at 0 gets
                    // span 3, and items at 1, 2 and 3 get span 1 each, so they share one row.
                    // mHeaderAndFooterRecyclerViewAdapter has to be bound by bindRecyclerView
                    // before layout runs.
                    return mHeaderAndFooterRecyclerViewAdapter.isHeader(position) || mHeaderAndFooterRecyclerViewAdapter.isFooter(position)
                            ? gridLayoutManager.getSpanCount() : 1;
                }
            });

            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * setLayoutManager 默认设置为线性 布局
     */
    public void displayRecyclerViewAsList(RecyclerView recyclerView) {
        // Vertical list with overscroll glow off.
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * reverseLayout 反转布局.
     */
    public void displayRecyclerViewAsList(RecyclerView recyclerView, boolean reverseLayout) {
        // True reverses item order, so layout starts from the end.
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
            layoutManager.setReverseLayout(reverseLayout);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * setLayoutManager 设置为 瀑布流 布局.
     */
    public void displayRecyclerViewAsStaggeredGrid(RecyclerView recyclerView, int count, int orientation) {
        // Count is the number of spans and orientation is passed through to the layout manager.
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            WrapContentStaggeredGridLayoutManager staggeredGridLayoutManager =
                    new WrapContentStaggeredGridLayoutManager(count, orientation);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
    }

    /**
     * 取消警告框.
     */
    @Override
    public void dissmissQueryDialog() {
        // The dialog is dismissed but the field keeps it; every showQueryDialog dismisses the
        // previous dialog first.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * finish.
     */
    @Override
    public void finish() {
        // Logs the simple class name of the subclass with the lifecycle step, and does the same in
        // the other lifecycle methods below.
        LogUtil.log(getClass().getSimpleName() + "->" + "finish");
        super.finish();
    }

    /**
     * forceRefreshing 强制刷新.
     */
    public void forceRefreshing() {
        if (mSwipeToLoadLayout != null) {
            // The 500 ms delay lets layout finish before the spinner is shown. The runnable reads
            // the field when it runs, so it uses whatever layout is current then.
            mSwipeToLoadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeToLoadLayout.setRefreshing(true);
                }
            }, 500);
        }
    }

    /**
     * forceRefreshing 强制刷新.
     */
    public void forceRefreshing(final boolean refreshing) {
        // Same 500 ms posted call, but it can also turn refreshing off.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeToLoadLayout.setRefreshing(refreshing);
                }
            }, 500);
        }
    }

    /**
     * getPageSuccess 统一回调.
     */
    public void getPageSuccess(LoadType loadType, List list) {
        // Load types other than refresh and more are ignored.
        if (loadType == LoadType.LOAD_TYPE_REFERSH) {
            refreshPageSuccess(list);
        } else if (loadType == LoadType.LOAD_TYPE_MORE) {
            loadMorePageSuccess(list);
        }
    }

    /**
     * 用于通用。
     */
    public void getPageSuccess(List list) {
        // Picks the branch from the page entity, so it depends on onRefresh or onLoadMore having
        // set the page state for the request now returning.
        if (mPageEntity != null) {
            boolean refreshPage = mPageEntity.isRefreshPage();
            if (refreshPage) {
                refreshPageSuccess(list);
            } else {
                loadMorePageSuccess(list);
            }
        }
    }

    public FrameLayout getRootFrameLayout() {
        // Cached after the first lookup of android.R.id.content; a value set by a subclass is
        // kept.
        if (rootFrameLayout == null) {
            rootFrameLayout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return rootFrameLayout;
    }

    /**
     * 隐藏软键盘.
     */
    @Override
    public void hiddenKeyboard() {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly; with no focused view
        // nothing happens.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断页面是否空白.（用RecyclerView的Adapter是否为空来判断）
     */
    public boolean isContentBlanck() {
        // True when no RecyclerView adapter is bound or the inner adapter has no items; ListView
        // data is not counted.
        return mRVRendererAdapter == null || mRVRendererAdapter.getItemCount() == 0;
    }

    /**
     * loadMorePageError 加载更多错误.
     */
    public void loadMorePageError() {
        // A full error screen appears only when states are used and the list has nothing to show;
        // setErrorState(null, null) leaves the retry button hidden and without a listener.
        // Otherwise the default error becomes a toast.
        if (useLoadingState && isContentBlanck()) {
            setErrorState(null, null);
        } else {
            ToastUtil.show(ErrorMessageUtils.getMessage(ApiError.DEFAULT_ERROR, null));
        }
        // Let the page entity roll back or settle its load-more state after the UI has changed.
        mPageEntity.loadMorePageError();
    }

    /**
     * 加载更多分页成功回调.
     */
    public void loadMorePageSuccess(List list) {
        // The entity records the page before the adapter is changed.
        mPageEntity.loadMorePageSuccess(list);
        refreshAppendDatas(list);
    }

    /**
     * 使用DefaultEmpty或者ErrorPage操作 进行请求一次网络.
     */
    public void loadOrRefresh() {
        // && binds before ||. Example: with useLoadingState true and an empty adapter, both sides
        // are false, so the loading screen shows first; with 5 items, or useLoadingState false, it
        // refreshes without the loading screen.
        if (mRVRendererAdapter != null && mRVRendererAdapter.getItemCount() != 0 || !useLoadingState) {
            onRefreshListener();
        } else {
            setLoadingState();
            onRefreshListener();
        }
    }

    /**
     *loadOrRefresh操作 进行请求一次网络.
     * @param refreshing 强制展示动画.
     * 注意loadOrRefresh(true)会强制展示动画，刷新回调;
     * loadOrRefresh()非强制刷新，会根据列表空不空，展示动画与否。
     */
    public void loadOrRefresh(final boolean refreshing) {
        // Forcing shows the loading screen only when states are in use; both branches run the
        // refresh.
        if (refreshing && useLoadingState) {
            setLoadingState();
            onRefreshListener();
        } else {
            onRefreshListener();
        }
    }

    /**
     * loadSatateWhenListNull 当刷新数据的时候列表为空 展示进度.
     */
    public void loadStateWhenListNull() {
        // Shows the loading screen when no adapter is bound, the list is empty, or useLoadingState
        // is false; setLoadingState itself does nothing without a MultiStateView.
        if (mRVRendererAdapter == null || mRVRendererAdapter.getItemCount() == 0 || !useLoadingState) {
            setLoadingState();
        }
    }

    /**
     * onAfterRetry.
     */
    protected void onAfterRetry() {}

    /**
     * onBackPressed.
     */
    @Override
    public void onBackPressed() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onBackPressed");
        super.onBackPressed();
    }

    /**
     * 生命周期方法
     */
    @Override
    protected void onCreate(Bundle onSaveInstanceBundle) {
        super.onCreate(onSaveInstanceBundle);
        // The content view is set before initViews so lookups there find their views. The hooks
        // run in this order: intent, constants, views, events, data.
        setContentView(bringContentViewId());
        // context and activity are set before the init hooks so those hooks can use them.
        context = this;
        activity = this;
        initIntent();
        initConstants();
        initViews();
        initEvents();
        setupData();
    }

    /**
     * onDestroy.处理内存泄露等问题
     */
    @Override
    protected void onDestroy() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onDestroy");
        // From here context is null, so showQueryDialog, which builds its dialog from context,
        // cannot run during or after destroy.
        activity = null;
        context = null;
        super.onDestroy();
        // Presenters are detached after super.onDestroy, so each one gets detachView and leaves
        // attachPresenters.
        autoDetachPresenters();
        recyleLoadViewIfNeed();
        if (mPageEntity != null) {
            // Clear the page entity's reference to the swipe layout now that the activity is being
            // destroyed.
            mPageEntity.setSwipeToLoadLayout(null);
        }
        // Once these are null, isContentBlanck reports true and the paging fill methods skip their
        // adapter updates.
        mRVRendererAdapter = null;
        mHeaderAndFooterRecyclerViewAdapter = null;
        ActivityLeakFixer.fix(this);
    }

    /**
     * scrollview触摸回调.
     */
    @Override
    public void onDownMotionEvent() {
        // onDown滑动.
    }

    /**
     * onLoadMore.
     */
    @Override
    public void onLoadMore() {
        // The page advances before the listener runs, so the listener requests the next page.
        if (mPageEntity != null) {
            mPageEntity.nextPage();
        }
        if (mRefreshPageListener != null) {
            mRefreshPageListener.onLoadMore();
        }
    }

    /**
     * Same as onPageError with ApiError.DEFAULT_ERROR and no message.
     */
    public void onPageError() {
        onPageError(ApiError.DEFAULT_ERROR, null);
    }

    /**
     * 多功能 错误回调.
     */
    public void onPageError(ApiError eApiError, String error) {
        // Routes the error by the page entity's state, the same way getPageSuccess routes results.
        if (mPageEntity != null) {
            boolean refreshPage = mPageEntity.isRefreshPage();
            if (refreshPage) {
                refreshPageError(eApiError, error);
            } else {
                loadMorePageError();
            }
        }
    }

    /**
     * onPause.
     */
    @Override
    protected void onPause() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onPause");
        super.onPause();
    }

    /**
     * onPreRetry.
     */
    protected void onPreRetry() {}

    /**
     * 下拉刷新回调.
     */
    @Override
    public void onRefresh() {
        // Swipe-down refresh goes through the same reset-then-notify path as the retry buttons.
        onRefreshListener();
    }


    /**
     * onRestart.
     */
    @Override
    protected void onRestart() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onRestart");
        super.onRestart();
    }

    /**
     * onResume.
     */
    @Override
    protected void onResume() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onResume");
        super.onResume();
    }

    /**
     * ObservableScrollView滑动监听.
     * @param scrollY y.
     * @param firstScroll firstScroll.
     * @param dragging dragging.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // 当ScrollView滑动触发的渐变.
        updateAlpha(scrollY);
    }

    /**
     * onStart.
     */
    @Override
    protected void onStart() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onStart");
        super.onStart();
    }

    /**
     * onStop.
     */
    @Override
    protected void onStop() {
        LogUtil.log(getClass().getSimpleName() + "->" + "onStop");
        super.onStop();
    }

    /**
     * scrollview触摸回调.
     * @param state 状态.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState state) {
        // onUpOrCancel滑动.
    }

    /**
     * recyleLoadViewIfNeed 回收所有的.
     */
    protected void recyleLoadViewIfNeed() {}

    /**
     * 刷新失败调用的接口.
     */
    public void refreshError() {
        // Same as refreshError with ApiError.DEFAULT_ERROR and no message.
        refreshError(ApiError.DEFAULT_ERROR, null);
    }

    public void refreshError(ApiError apiError, String error) {
        // Non-list refresh errors: a full-screen error needs useLoadingState, the empty flag and a
        // screen other than content (state 0); every other case shows a toast.
        if (useLoadingState) {
            if (empty) {
                if (mMultiStateView.getViewState() != 0) {
                    // Network errors get the no-network screen; other errors get the error screen
                    // with the message.
                    if (apiError == ApiError.NETWORK_ERROR || apiError == ApiError.NETWORK_UNAVAILABLE) {
                        setNoNetworkState(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onRefreshListener();
                            }
                        });
                    } else {
                        // This overload passes no button label, so setErrorState hides the retry
                        // button although this listener is set on it.
                        setErrorState(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onRefreshListener();
                            }
                        }, error);
                    }
                } else {
                    ToastUtil.show(ErrorMessageUtils.getMessage(apiError, error));
                }
            } else {
                ToastUtil.show(ErrorMessageUtils.getMessage(apiError, error));
            }
        } else {
            ToastUtil.show(ErrorMessageUtils.getMessage(apiError, error));
        }

        // The spinner stops on every path, including the toast paths.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * refreshListView.
     */
    public void refreshListView() {
        // Notifies only the ListView adapter from bindList.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 刷新分页失败.
     */
    public void refreshPageError() {
        // Same as refreshPageError with ApiError.DEFAULT_ERROR and no message.
        refreshPageError(ApiError.DEFAULT_ERROR, null);
    }

    /**
     * 刷新分页失败.
     */
    public void refreshPageError(ApiError apiError, String error) {
        // The full-screen error is used only when states are on and the list is blank; otherwise a
        // toast shows.
        if (useLoadingState && isContentBlanck()) {
            // If the content screen is showing, nothing is shown here at all, and no toast either.
            if (mMultiStateView.getViewState() != 0) {
                if (apiError == ApiError.NETWORK_ERROR || apiError == ApiError.NETWORK_UNAVAILABLE) {
                    setNoNetworkState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefreshListener();
                        }
                    });
                } else {
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefreshListener();
                        }
                    }, error);
                }
            }
        } else {
            ToastUtil.show(ErrorMessageUtils.getMessage(apiError, error));
        }

        // The page entity is told of the error on every path.
        mPageEntity.refreshPageError();
    }

    /**
     * refreshPageSuccess 刷新分页成功监听.
     */
    public void refreshPageSuccess(List datas) {

        // State screens change only when useLoadingState is true; the data below is replaced
        // either way.
        if (useLoadingState) {
            // Empty means no items on the first page. An empty later page is shown as content,
            // keeping what was loaded.
            if (mPageEntity.isFirstPage() && ( datas == null || datas.size() == 0)) {
                ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_self);
                // GONE means the default empty layout is in use, so it gets a retry listener; a
                // custom empty view from configEmptyState gets none.
                if (lyEmptyViewSelf.getVisibility() == View.GONE) {
                    setEmptyState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefreshListener();
                        }
                    });
                } else {
                    setEmptyState();
                }
            } else {
                setSuccessState();
            }
        }

        // The entity records the data before the adapter is cleared and refilled.
        mPageEntity.refreshPageSuccess(datas);

        // A full replace: clear, addAll unless null, then notifyDataSetChanged. A null list leaves
        // the adapter empty.
        if (mRecyclerView != null && mRVRendererAdapter != null) {
            mRVRendererAdapter.clear();
            if (datas != null) {
                mRVRendererAdapter.addAll(datas);
            }
            mRVRendererAdapter.notifyDataSetChanged();
        }
    }

    /**
     * refreshPageSuccess 改变状态.
     */
    public void refreshPageSuccess(List datas, boolean changed) {

        // State screens change only when changed is true, whatever useLoadingState is.
        if (changed) {
            if (mPageEntity.isFirstPage() && ( datas == null || datas.size() == 0)) {
                ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_self);
                if (lyEmptyViewSelf.getVisibility() == View.GONE) {
                    setEmptyState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setEmptyState also wraps this listener with onPreRetry and
                            // onAfterRetry, so one click runs setLoadingState, onPreRetry,
                            // onPreRetry, onRefreshListener, onAfterRetry, onAfterRetry in that
                            // order.
                            onPreRetry();
                            onRefreshListener();
                            onAfterRetry();
                        }
                    });
                } else {
                    setEmptyState();
                }
            } else {
                setSuccessState();
            }
        }

        mPageEntity.refreshPageSuccess(datas);

        if (mRecyclerView != null && mRVRendererAdapter != null) {
            mRVRendererAdapter.clear();
            if (datas != null) {
                mRVRendererAdapter.addAll(datas);
            }
            mRVRendererAdapter.notifyDataSetChanged();
        }
    }


    /**
     * refreshRecyclerView.
     */
    public void refreshRecyclerView() {
        // Redraws all RecyclerView rows after items were changed in place, for example after
        // removeList or updateList.
        if (mRVRendererAdapter != null) {
            mRVRendererAdapter.notifyDataSetChanged();
        }
    }

    /**
     * refreshSuccess 刷新成功监听回调.
     */
    public void refreshSuccess(boolean empty) {
        // Stored for refreshError; false makes later refresh errors show as toasts.
        this.empty = empty;
        if (useLoadingState) {
            if (empty) {
                ViewGroup lyEmptyViewSelf = (ViewGroup) mMultiStateView.findViewById(R.id.layout_empty_view_self);
                if (lyEmptyViewSelf.getVisibility() == View.GONE) {
                    setEmptyState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefreshListener();
                        }
                    });
                } else {
                    setEmptyState();
                }
            } else {
                setSuccessState();
            }
        }

        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }


    /**
     * removeList.
     * @param t 指定的对象元素.
     */
    public void removeList(Object t) {
        // Removes the item from the page data and the bound collection; neither adapter is
        // notified, so callers must call refreshRecyclerView or refreshListView.
        if (mPageEntity != null) {
            mPageEntity.getAllDatas().remove(t);
        }
        if (mListCollections != null) {
            mListCollections.remove(t);
        }
    }

    /**
     * 配置RecyclerView 的分割线
     */
    public void setDivider(int size, int color) {
        // Each call adds another decoration, so calling it twice draws two dividers.
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new LinearDividerDecoration.Builder(this).setColor(color).setSize(size).build());
        }
    }

    /**
     * setEmpty.
     */
    public void setEmptyState() {
        // State 2 is the empty screen; no retry listener is attached.
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(2);
        }
    }

    /**
     * setEmpty.
     * @param listener 重试点击监听.
     */
    public void setEmptyState(final View.OnClickListener listener) {
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(2);
            // The retry button lives in the empty screen. On click it shows loading first, then
            // runs onPreRetry, the listener and onAfterRetry in that order.
            mMultiStateView.getView(2).
                    findViewById(R.id.bt_retry_button).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setLoadingState();
                            onPreRetry();
                            if (listener != null) {
                                listener.onClick(v);
                            }
                            onAfterRetry();
                        }
                    });
        }
    }

    /**
     * setError.
     * @param listener 重试点击监听.
     */
    public void setErrorState(final View.OnClickListener listener) {
        // A null message keeps the current error text.
        setErrorState(listener, null);
    }

    /**
     * setError.
     * @param listener 重试点击监听.
     * @param error 重试显示信息.
     */
    public void setErrorState(final View.OnClickListener listener, String error) {
        // No button label is given, so this path always hides the retry button.
        setErrorState(listener, error, null);
    }

    /**
     * setError.
     * @param listener 重试点击监听.
     * @param error 显示信息.
     * @param button 重试显示按钮.
     */
    public void setErrorState(final View.OnClickListener listener, String error, String button) {
        // State 1 is the error screen; everything below edits views inside it.
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(1);
            // Null or empty messages keep the last text set.
            if (error != null && error.length() > 0) {
                ((TextView) mMultiStateView.getView(1).
                        findViewById(R.id.iv_error))
                        .setText(error);
            }
            // The button is visible only when a label is given; otherwise it is set to GONE, even
            // when a listener is supplied.
            if (button != null && button.length() > 0) {
                ((TextView) mMultiStateView.getView(1).
                        findViewById(R.id.bt_retry_button))
                        .setVisibility(View.VISIBLE);
                ((TextView) mMultiStateView.getView(1).
                        findViewById(R.id.bt_retry_button))
                        .setText(button);
            } else {
                ((TextView) mMultiStateView.getView(1).
                        findViewById(R.id.bt_retry_button))
                        .setVisibility(View.GONE);
            }
            // A null listener keeps any listener set earlier on the button.
            if (listener != null) {
                mMultiStateView.getView(1).findViewById(R.id.bt_retry_button).
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setLoadingState();
                                onPreRetry();
                                if (listener != null) {
                                    listener.onClick(v);
                                }
                                onAfterRetry();
                            }
                        });
            }
        }
    }

    /**
     * setFadingHeight
     */
    public void setFadingHeight(int ydp) {
        // Compared directly with scrollY in updateAlpha, so it uses the same units as scrollY.
        this.fadingHeight = ydp;
    }

    /**
     * 设置网格布局的间距.
     * @param verticalSpaceHeight 垂直间距.
     * @param horizontalSpaceWidth 水平间距.
     * @param includeEdge 是否包含边缘.
     */
    public void setGridItemSpace(int verticalSpaceHeight, int horizontalSpaceWidth, boolean includeEdge) {
        // Adds a GridSpaceItemDecoration on each call; repeated calls add more spacing.
        if (mRecyclerView != null) {
            GridSpaceItemDecoration gridItemDecoration =
                    new GridSpaceItemDecoration(verticalSpaceHeight, horizontalSpaceWidth, false, includeEdge);
            mRecyclerView.addItemDecoration(gridItemDecoration);
        }
    }

    /**
     * setLoadingState.
     */
    public void setLoadingState() {
        // State 3 is the loading screen.
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(3);
        }
    }

    /**
     * setNoNetworkState.
     */
    public void setNoNetworkState(final View.OnClickListener listener) {
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(4);
            // State 4 is the no-network screen; the click target is the whole default layout, not
            // a button, and it shows loading before calling the hooks and listener.
            mMultiStateView.getView(4).
                    findViewById(R.id.layout_state_not_network_default).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setLoadingState();
                            onPreRetry();
                            if (listener != null) {
                                listener.onClick(v);
                            }
                            onAfterRetry();
                        }
                    });
        }
    }

    /**
     * 是否允许toolbar覆盖在fragment的上面.
     */
    public void setOverly(boolean overly) {
        // Read by setupScrollFading, so it has to be set before the observable attachRefresh call.
        mToolBarHelper.overly = overly;
    }
    /**
     * setRefreshPageBackground.
     * @param color 刷新布局的背景色.
     */
    public void setRefreshPageBackground(int color) {
        if (mSwipeToLoadLayout != null) {
            // The argument is a color resource id, turned into a color value through
            // ContextUtils.getColor.
            int colorIntValue = ContextUtils.getColor(AppContext.context, color);
            mSwipeToLoadLayout.setBackgroundColor(colorIntValue);
        }
    }

    /**
     * State 0 is the content screen; refreshError and refreshPageError test for this value.
     */
    public void setSuccessState() {
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(0);
        }
    }

    /**
     * showErrorToast 默认以Toast提示错误信息.
     */
    public void showErrorToast(ApiError eError, String errMsg) {
        // Maps the error and message to text with ErrorMessageUtils and shows it through the
        // shared toast.
        String toastErrorMsg = ErrorMessageUtils.getMessage(eError, errMsg);
        showToast(toastErrorMsg);
    }

    /**
     * showProgressDialog.显示对话框.
     */
    @Override
    public void showProgressDialog() {
        // A null message keeps whatever message the dialog already has.
        showProgressDialog(null);
    }

    /**
     * 显示对话框带Message.
     * @param message message内容.
     */
    @Override
    public void showProgressDialog(String message) {
        try {
            // One dialog is reused until dismissProgressDialog clears it, so repeated calls do not
            // stack dialogs.
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            // Empty or null messages keep the dialog's earlier message.
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框.
     * @param message message.
     * @param positiveListener 确定事件监听器.
     * @param negativeListener 取消事件监听器.
     */
    @Override
    public void showQueryDialog(String message,
                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Fills in the default title and button labels.
        showQueryDialog("提示", message, positiveListener, "确定", negativeListener, "取消");
    }

    /**
     * 服务于通用对话框.
     * @param title 标题.
     * @param message message.
     * @param positiveListener 确定事件监听器.
     */
    @Override
    public void showQueryDialog(String title, String message,
                                DialogInterface.OnClickListener positiveListener) {
        // The given title is shown with the default button labels.
        showQueryDialog(title, message, positiveListener, "确定",
                new DialogInterface.OnClickListener() {

                    // The default negative button only dismisses the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }, "取消");
    }

    /**
     * 服务于通用对话框.
     * @param title 标题.
     * @param message message.
     * @param positiveListener positiveListener
     * @param positive positive
     */
    public void showQueryDialog(String title, String message,
                                DialogInterface.OnClickListener positiveListener, String positive) {
        // Any earlier query dialog is dismissed first, so only one shows at a time.
        dissmissQueryDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, positiveListener);
        // This single-button dialog cannot be cancelled with back or outside taps; the two-button
        // form keeps the default.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 显示对话框.
     * @param title 标题.
     * @param message message.
     * @param positiveListener 确定事件监听器.
     * @param positive 确定按钮名称.
     * @param negativeListener 取消事件监听器.
     * @param negative 取消按钮名称.
     */
    @Override
    public void showQueryDialog(String title, String message,
                                DialogInterface.OnClickListener positiveListener, String positive,
                                DialogInterface.OnClickListener negativeListener, String negative) {
        // Replaces any query dialog still showing.
        dissmissQueryDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton(negative, negativeListener);
        alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * 显示Toast.
     * @param resId 资源Id.
     */
    @Override
    public void showToast(int resId) {
        // One static toast built with AppContext.context; later calls replace its text instead of
        // queueing new toasts.
        if (null == mToast) {
            mToast = Toast.makeText(AppContext.context, resId, Toast.LENGTH_SHORT);
        } else {
            // Same toast object, new text, then shown again.
            mToast.setText(resId);
        }
        mToast.show();
    }
    /**
     * 显示Toast.
     * @param toastMessage 显示信息.
     */
    @Override
    public void showToast(String toastMessage) {
        if (null == mToast) {
            mToast = Toast.makeText(AppContext.context, toastMessage, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(toastMessage);
        }
        mToast.show();
    }

    /**
     * updateAlpha.
     */
    protected void updateAlpha(int scrollY) {
        // Clamps scrollY to 0..fadingHeight and maps it linearly onto mDefualtAlpha..ALPHA_END.
        // Example: fadingHeight 300 and scrollY 150 give 150/300 × 255 = 127.5, cast to 127;
        // scrollY 400 gives 255; a negative value gives 0. With fadingHeight 0 the division is
        // NaN, which the cast turns into 0.
        int newAlpha = (int) ((Math.min(Math.max(scrollY, 0), fadingHeight) / (fadingHeight + 0f)) * (ALPHA_END - mDefualtAlpha)) + mDefualtAlpha;

        // Changes the alpha of the background drawable and redraws the toolbar.
        toolbar.getBackground().setAlpha(newAlpha);
        toolbar.invalidate();
    }

    /**
     * update.
     * @param t 指定的对象元素.
     * @param index 指定位置.
     */
    public void updateList(Object t, int index) {
        // Replaces the item at index in both lists; an index outside either list makes List.set
        // throw. Adapters are not notified.
        if (mPageEntity != null && mPageEntity.getAllDatas() != null) {
            mPageEntity.getAllDatas().set(index, t);
        }
        if (mListCollections != null) {
            mListCollections.set(index, t);
        }
    }

    /**
     * update.
     * @param list 指定的对象元素.
     * @param start 指定开始位置.
     */
    public void updateList(List list, int start) {
        // Only lists longer than start are applied. The page data is overwritten from start on and
        // extended past its end, while the bound collection is replaced entirely.
        if (list != null && list.size() > start) {
            // Page data is merged only when it already has items; an empty list in the entity
            // stays empty.
            if (mPageEntity != null && mPageEntity.getAllDatas() != null
                    && mPageEntity.getAllDatas().size() > 0) {
                // Example: page data of 5, a list of 8 and start 3 set indexes 3 and 4 and append
                // items 5, 6 and 7.
                for (int i = start, size = list.size(); i < size; i++) {
                    if (i < mPageEntity.getAllDatas().size()) {
                        mPageEntity.getAllDatas().set(i, list.get(i));
                    } else {
                        mPageEntity.getAllDatas().add(list.get(i));
                    }
                }
            }
            // The bound collection gets the whole list, including items before start.
            if (mListCollections != null) {
                mListCollections.clear();
                mListCollections.addAll(list);
            }
        }
    }

    /**
     * 参数是一个ObservableScrollView视图,不能是ScrollView.
     * @param scrollView 需要实现渐变的ObservableScrollView.
     */
    public void useFadingTitleByScrollView(ObservableScrollView scrollView) {
        // Registers this activity for scroll callbacks, so onScrollChanged drives updateAlpha; a
        // null view is stored but not hooked.
        mScrollView = scrollView;
        if (mScrollView != null) {
            mScrollView.setScrollViewCallbacks(this);
        }
    }
}
