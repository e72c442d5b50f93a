/*
 * Shows the message list as a paged RecyclerView with pull-to-refresh and load-more. initViews
 * attaches the refresh page to layoutRoot, and its listener sends both gestures to loadPage with
 * the shared mPageEntity. The adapter is bound to mPageEntity.getAllDatas(), so getPageSuccess
 * fills the list the adapter reads. A MsgRefreshEvent calls loadOrRefresh again. When the screen
 * was opened from a push, back and the title back button both start the home screen if
 * HomeActivity is not in the activity stack.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.event.MsgRefreshEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.other.MsgEntity;
import com.zalnetia.wuye.renderer.MsgRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgListActivity.class));
    }

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by annotation; initViews assigns the view that attachRefreshPage returns.
     */
    RecyclerView recyclerView;

    /**
     * Holds only the items of the most recent response; it is cleared before each fill.
     */
    private List<MsgEntity> msgs = new ArrayList<>();

    /**
     * Page parameters come from pageEntity.appendPageParams, and isFirstPage is passed on to
     * requestList; the received list goes to getPageSuccess, which updates the page data the
     * adapter shows.
     */
    private void loadPage(PageEntity pageEntity, Enum action) {
        HashMap params = new HashMap<>();
        pageEntity.appendPageParams(params);
        ApiClient.requestList(ApiEndpoints.messages, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return MsgEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // Responses that arrive after the views were unbound are ignored.
                if (isBinded()) {
                    List target = (List) data.getTarget();
                    getPageSuccess(target);
                    msgs.clear();
                    msgs.addAll(target);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                onPageError(apiError, errorMsg);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_list_common;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setTitle("消息中心");
        setBack(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startHomeIfPushed();
            }
        });
        // Decoration, empty-state text and adapter are all set on the returned RecyclerView before
        // the first load.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadPage(mPageEntity, LoadAction.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadPage(mPageEntity, LoadAction.onRefresh);
            }
        });
        // One-pixel dividers in a fixed colour between rows.
        DividerDecoration dividerDecoration = new DividerDecoration(0);
        dividerDecoration.setDividerHeight(1);
        dividerDecoration.setDividerColor(Color.parseColor("#e6e6e6"));
        recyclerView.addItemDecoration(dividerDecoration);
        configEmptyState("暂时没有消息", 0);
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new MsgRender(), mPageEntity.getAllDatas());
        // Loading starts only after the adapter is bound, so the first page lands in the list the
        // adapter shows.
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check limits the home start to the first key-down of a held back key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startHomeIfPushed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opened from a push (a "tag" extra) with no home behind it, as after a cold start: back opens
     * the home, as on the push's other screens.
     */
    private void startHomeIfPushed() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))
                && !ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
            HomeActivity.startHomeTab(context, 0);
        }
    }

    /**
     * Passed to loadPage to say whether a refresh or a load-more asked for the page.
     */
    public enum LoadAction {
        onRefresh,
        onLoadMore,
    }

    /**
     * Handler for MsgRefreshEvent; it reloads through loadOrRefresh.
     */
    public void onEvent(MsgRefreshEvent event) {
        loadOrRefresh();
    }
}
