/*
 * Base for the shop's fragments. onCreateView inflates the subclass's layout, paints its
 * background and binds views unless the subclass opts out. onViewCreated registers on the event
 * bus and runs the init hooks, and onDestroyView undoes both. attachRefreshPage builds the paged
 * list and routes pull-to-refresh and load-more to the listener after moving mPageEntity. The
 * subclass reports each answer through getPageSuccess or onPageError, which update mPageEntity and
 * the adapter made by bindRecyclerView, then put an empty or error view over the list.
 */
package com.zalnetia.shoplib.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.zalnetia.core.adapter.RVRendererAdapter;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.renderer.base.ItemRenderer;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The shop's fragments: the layout of bringContentViewId bound with ButterKnife, the init hooks
 * run in the screens' order, events delivered to onEvent methods, and a paged list with pull to
 * refresh, load more and an empty or error view (attachRefreshPage, bindRecyclerView,
 * getPageSuccess, onPageError).
 */
public abstract class BaseFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    protected Context context;
    /**
     * Tracks the page being loaded and every row loaded so far; attachRefreshPage and
     * loadOrRefresh reset it and onLoadMore advances it.
     */
    protected PageEntity mPageEntity = new PageEntity();
    /**
     * True from onViewCreated until onDestroyView starts.
     */
    private boolean binded;
    private Unbinder unbinder;
    private RefreshPageListener refreshPageListener;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private RVRendererAdapter rendererAdapter;
    private ListAdapteeCollection collection;
    private ViewGroup attachParent;
    /**
     * The empty or error view currently over the list; showState removes it before adding another,
     * so at most one shows.
     */
    private View stateView;
    private String emptyTitle = "暂无数据";
    private View emptyView;
    private ProgressDialog progressDialog;

    public abstract int bringContentViewId();

    public abstract void initConstants();

    public abstract void initEvents();

    public abstract void initIntent();

    public abstract void initViews();

    public abstract void setupData();

    protected String getTitle() {
        return null;
    }

    protected String getPageTag() {
        return getClass().getSimpleName();
    }

    /** False for fragments that find their views themselves. */
    public boolean useButterknifeInCore() {
        return true;
    }

    /**
     * Returns a color resource id, not a color value; onCreateView resolves it with
     * ContextCompat.getColor.
     */
    protected int setContentBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(bringContentViewId(), container, false);
        view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), setContentBackgroundColor()));
        if (useButterknifeInCore()) {
            // The unbinder is kept so onDestroyView can release the bound views; it stays null
            // when a subclass opts out.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is set here, so it is null until the view exists.
        context = getActivity();
        binded = true;
        // Registering before the hooks lets an event posted while they run reach this fragment's
        // onEvent methods; onDestroyView unregisters, and a recreated view registers again.
        EventBus.getInstance().register(this);
        // setupData runs last, so it can rely on the intent values, constants, views and listeners
        // set up by the earlier hooks.
        initIntent();
        initConstants();
        initViews();
        initEvents();
        setupData();
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so answers arriving during or after teardown see isBinded false.
        binded = false;
        dismissProgressDialog();
        EventBus.getInstance().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** False once the views are gone: late answers skip their view work. */
    public boolean isBinded() {
        // The activity check also covers a fragment that is detached while the flag is still true.
        return binded && getActivity() != null;
    }

    public void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    // ---- paged list ----

    /** Puts a pull-to-refresh list into the parent; the listener loads the pages. */
    public RecyclerView attachRefreshPage(ViewGroup attachParentView, boolean pullLoadMoreEnable, boolean showLoadingWithList,
                                          RefreshPageListener listener) {
        // Resetting makes a newly attached list start again from the first page.
        mPageEntity.reset();
        attachParent = attachParentView;
        refreshPageListener = listener;
        // The layout is inflated without attaching and then added at index 0, so it sits beneath
        // the parent's other children and any state view added later draws over it.
        swipeToLoadLayout = (SwipeToLoadLayout) LayoutInflater.from(attachParentView.getContext())
                .inflate(R.layout.layout_common_refresh_recylerview, attachParentView, false);
        recyclerView = (RecyclerView) swipeToLoadLayout.findViewById(R.id.swipe_target);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        attachParentView.addView(swipeToLoadLayout, 0, matchParent(attachParentView));
        mPageEntity.setSwipeToLoadLayout(swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(pullLoadMoreEnable);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        return recyclerView;
    }

    private static ViewGroup.LayoutParams matchParent(ViewGroup parent) {
        // The params match the parent's class so addView gets a type that parent accepts; a
        // FrameLayout parent also centres the child.
        if (parent instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        } else if (parent instanceof RelativeLayout) {
            return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        } else if (parent instanceof LinearLayout) {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void displayRecyclerViewAsList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /** A ListView's rows, each drawn by the renderer. */
    public BaseAdapter bindList(ListView listView, ItemRenderer renderer, List datas) {
        // This adapter is not kept in rendererAdapter, so refreshRecyclerView and getPageSuccess
        // never touch a ListView bound this way.
        RendererAdapter adapter = new RendererAdapter(new RendererBuilder(renderer), new ListAdapteeCollection(datas));
        listView.setAdapter(adapter);
        return adapter;
    }

    public RecyclerView.Adapter bindRecyclerView(RecyclerView recyclerView, ItemRenderer renderer, List datas) {
        return bind(recyclerView, new RendererBuilder(renderer), datas);
    }

    public RecyclerView.Adapter bindRecyclerView(RecyclerView recyclerView, Map<Class, ItemRenderer> renderers, List datas) {
        // Every renderer is given to the builder, and each is then bound to its item class, so a
        // row is drawn by the renderer keyed to its item's class.
        RendererBuilder builder = new RendererBuilder(new ArrayList(renderers.values()));
        for (Class clazz : renderers.keySet()) {
            builder.bind(clazz, renderers.get(clazz));
        }
        return bind(recyclerView, builder, datas);
    }

    private RecyclerView.Adapter bind(RecyclerView recyclerView, RendererBuilder builder, List datas) {
        // Each call replaces collection and rendererAdapter, so only the most recently bound
        // RecyclerView is refreshed and filled by this class.
        collection = new ListAdapteeCollection(datas);
        rendererAdapter = new RVRendererAdapter(builder, collection);
        recyclerView.setAdapter(rendererAdapter);
        return rendererAdapter;
    }

    public void refreshRecyclerView() {
        if (rendererAdapter != null) rendererAdapter.notifyDataSetChanged();
    }

    /** Puts the item in place of the row at the position. */
    public void updateList(Object item, int position) {
        // The position must exist in both lists or set throws; the adapter is not notified here,
        // and refreshRecyclerView redraws the rows.
        mPageEntity.getAllDatas().set(position, item);
        if (collection != null) collection.set(position, item);
    }

    /** Shows the list (from start on) in place of the rows. */
    public void updateList(List list, int start) {
        // Nothing happens unless the list reaches past start. With 5 stored rows, an 8-item list
        // and start 3, stored rows 3 and 4 are replaced and items 5 to 7 are not stored, while the
        // collection gets all 8.
        if (list != null && list.size() > start) {
            List all = mPageEntity.getAllDatas();
            if (all != list && all.size() > 0) {
                for (int i = start; i < list.size() && i < all.size(); i++) all.set(i, list.get(i));
            }
            if (collection != null) {
                collection.clear();
                collection.addAll(list);
            }
        }
    }

    /** Loads the first page again. */
    public void loadOrRefresh() {
        // After the reset, getPageSuccess treats the next answer as a first page and replaces the
        // rows.
        mPageEntity.reset();
        if (refreshPageListener != null) refreshPageListener.onRefresh();
    }

    @Override
    public void onRefresh() {
        loadOrRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the listener loads, just as loadOrRefresh resets it before
        // refreshing.
        mPageEntity.nextPage();
        if (refreshPageListener != null) refreshPageListener.onLoadMore();
    }

    /** A page arrived: the first replaces the rows, a later one is added to them. */
    public void getPageSuccess(List list) {
        // A first page clears the adapter before adding, and a later page only adds. With 20 rows,
        // a load-more answer of 10 gives 30, while a refresh answer of 10 gives 10.
        if (mPageEntity.isRefreshPage()) {
            mPageEntity.refreshPageSuccess(list);
            if (rendererAdapter != null) rendererAdapter.clear();
        } else {
            mPageEntity.loadMorePageSuccess(list);
        }
        // A null list adds nothing, but the list still redraws and the empty view may show.
        if (rendererAdapter != null && list != null) rendererAdapter.addAll(list);
        refreshRecyclerView();
        // With rows present, null is passed, which removes any empty or error view left from
        // before.
        showState(mPageEntity.getAllDatas().isEmpty() ? emptyState() : null);
    }

    public void onPageError(ApiError error, String message) {
        if (mPageEntity.isRefreshPage()) {
            mPageEntity.refreshPageError();
        } else {
            mPageEntity.loadMorePageError();
        }
        // With no rows, a text page without a retry button takes the list's place; with rows, only
        // a toast shows and the loaded rows stay.
        if (mPageEntity.getAllDatas().isEmpty()) {
            showState(textState(message == null ? "加载失败" : message, null, null));
        } else {
            showToast(message);
        }
    }

    public void configEmptyState(String title, int iconRes) {
        emptyTitle = title;
    }

    /**
     * A view set here is shown instead of the title text whenever the list is empty.
     */
    public void configEmptyState(View view) {
        emptyView = view;
    }

    private View emptyState() {
        return emptyView != null ? emptyView : textState(emptyTitle, null, null);
    }

    /** Shows an error page over the list; tapping its button runs the listener. */
    public void setErrorState(View.OnClickListener listener) {
        setErrorState(listener, "加载失败", "重试");
    }

    public void setErrorState(View.OnClickListener listener, String title, String buttonText) {
        showState(textState(title, buttonText, listener));
    }

    /**
     * The button is added only when a listener is given; a null buttonText falls back to the same
     * default text setErrorState passes.
     */
    private View textState(String title, String buttonText, View.OnClickListener listener) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(getActivity());
        text.setText(title);
        layout.addView(text);
        if (listener != null) {
            TextView button = new TextView(getActivity());
            button.setText(buttonText == null ? "重试" : buttonText);
            button.setPadding(24, 24, 24, 24);
            button.setOnClickListener(listener);
            layout.addView(button);
        }
        return layout;
    }

    private void showState(View view) {
        // Does nothing until attachRefreshPage has set the parent.
        if (attachParent == null) return;
        if (stateView != null) attachParent.removeView(stateView);
        stateView = view;
        if (view != null) {
            // A view that already has a parent is detached first, because Android's addView
            // rejects a child that has a parent.
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            // Added last, so it draws over the list that attachRefreshPage put at index 0.
            attachParent.addView(view, matchParent(attachParent));
        }
    }

    // ---- messages ----

    public void showToast(String text) {
        // Skips a detached fragment and a null text, which onPageError can pass.
        if (getActivity() != null && text != null) Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(String text) {
        if (getActivity() == null) return;
        // Any earlier dialog is dismissed first, so only one shows and the reference to it is not
        // lost.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // The reference is cleared even when the dialog was not showing.
        progressDialog = null;
    }

    public void showQueryDialog(String title, String message, DialogInterface.OnClickListener positiveListener,
                                String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        // Skipped once the fragment is detached; a null listener still lets its button close the
        // dialog.
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }
}
