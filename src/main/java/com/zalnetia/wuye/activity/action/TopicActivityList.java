/*
 * Fragment that shows a paged, pull-to-refresh list of topic and activity items and opens a
 * MoreWindow from the send button once the user is logged in. initEvents() attaches the refresh
 * page and binds a TopicActivityRenderer to the list held by mPageEntity, so both loadPage() and
 * the event handlers change that shared list. loadPage() sends the page parameters to
 * listTopicActivity and passes the result to getPageSuccess(). Events refresh rows in place, or
 * mark the list stale so that it reloads on the next onResume().
 */
package com.zalnetia.wuye.activity.action;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.event.PhaiseEvent;
import com.zalnetia.wuye.event.TopicChangedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.TopicActivityItemEntity;
import com.zalnetia.wuye.entity.TopicItemEntity;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;
import com.zalnetia.wuye.renderer.TopicActivityRenderer;
import com.zalnetia.wuye.view.MoreWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicActivityList extends BaseFragment {
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;

    RecyclerView recyclerView;
    TopicActivityRenderer renderer;

    /**
     * Set by TopicChangedEvent and cleared after a page loads successfully; onResume() reloads
     * only while it is true.
     */
    boolean needRefresh;

    MoreWindow moreWindow;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_topic_activity_list;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireLogin runs the Runnable only when the account check passes, so the popup
                // is never built for a logged-out user.
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        // Built lazily on the first tap and reused afterwards; it needs an
                        // Activity, so the fragment's context must be one.
                        if (moreWindow == null) {
                            moreWindow = new MoreWindow((Activity) context);
                            moreWindow.init();
                        }
                        moreWindow.showMoreWindow(btn_send);
                    }
                });
            }
        });
    }

    @Override
    public void initEvents() {
        // Pull-to-refresh and load-more both call loadPage(); the difference between them comes
        // only from the paging state in mPageEntity.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadPage();
            }

            @Override
            public void onRefresh() {
                loadPage();
            }
        });
        displayRecyclerViewAsList(recyclerView);

        // Adds 20 pixels of space above the first row without changing the layout file.
        recyclerView.setPadding(0,20,0,0);

        renderer = new TopicActivityRenderer();
        // The renderer reads the same list object that getPageSuccess() fills and the event
        // handlers edit in place, so it must not be replaced with a copy.
        bindRecyclerView(recyclerView, renderer, mPageEntity.getAllDatas());
    }

    private void loadPage() {
        Map<String, String> requestMap = new HashMap<>();
        // Adds the current page parameters from mPageEntity, so the request follows whatever page
        // the refresh or load-more step selected.
        mPageEntity.appendPageParams(requestMap);
        ApiClient.request(ApiEndpoints.listTopicActivity, requestMap, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TopicActivityItemEntity.class;
            }
        }, true, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData pResponseData) {
                // Ignores results that arrive after the fragment is unbound, which also leaves
                // needRefresh set for the next onResume().
                if (isBinded()) {
                    List<TopicActivityItemEntity> list = (List<TopicActivityItemEntity>) pResponseData.getTarget();
                    getPageSuccess(list);
                    needRefresh = false;
                }
            }

            @Override
            public void onFailure(ApiError pApiError, String type) {
                onPageError(pApiError, type);
            }
        });
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    /**
     * Only marks the list stale; the reload waits until the fragment resumes.
     */
    public void onEvent(TopicChangedEvent event) {
        needRefresh = true;
    }

    /**
     * Type "2" carries a topic item with like and reply data, and type "3" carries activity info
     * with join data; every other type skips to the final refresh.
     */
    public void onEvent(PhaiseEvent event) {
        if (event.getType().equals("2")) {
            TopicItemEntity entity = event.getTopicItem();
            // The loop does not stop at the first match, so every row with the same objId is
            // updated.
            for (int i = 0; i < mPageEntity.getAllDatas().size(); i++) {
                TopicActivityItemEntity firstEntity = (TopicActivityItemEntity) mPageEntity.getAllDatas().get(i);
                if (firstEntity.getObjId().equals(entity.getObjId())) {
                    firstEntity.setPhaiseCount(entity.getPhaiseCount());
                    firstEntity.setHasPhaise(entity.getHasPhaise());
                    firstEntity.setHasReply(entity.getHasReply());
                    firstEntity.setReplyCount(entity.getReplyCount());
                    updateList(firstEntity, i);
                }
            }
        } else if (event.getType().equals("3")) {
            ActionInfoEntity entity = event.getActionInfo();
            for (int i = 0; i < mPageEntity.getAllDatas().size(); i++) {
                TopicActivityItemEntity firstEntity = (TopicActivityItemEntity) mPageEntity.getAllDatas().get(i);
                if (firstEntity.getObjId().equals(entity.getObjId())) {
                    firstEntity.setHasJoin(entity.getHasJoin());
                    firstEntity.setJoinCount(entity.getJoinCount());
                    updateList(firstEntity, i);
                }
            }
        }

        // Runs for any event type, including ones that changed no row.
        refreshRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh resume with no pending change does not reload; the first load comes from
        // setupData().
        if (needRefresh) {
            loadOrRefresh();
        }
    }
}
