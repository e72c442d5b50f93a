package com.zalnetia.wuye.activity.mime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.pager.ActivitiesPagerAdapter;
import com.zalnetia.wuye.event.ActivityReplyEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.TopicAndActivityNewTipEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的活动
 */
public class MyActivitiesActivity extends BaseActivity {
    @BindView(R.id.tab_container)
    TabLayout tabContainer;
    @BindView(R.id.vp_list)
    ViewPager vpList;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Shows the user's activities in tabs. A dot on tab 2 marks unread replies.
     */
    ActivitiesPagerAdapter pagerAdapter;
    TopicAndActivityNewTipEntity newTipEntity;
    private boolean hasActivityReply;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyActivitiesActivity.class));
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_my_activities;
    }

    /**
     * Fetches the new-reply flags. This relies on the pager having at least three tabs, because it
     * reads tab 2.
     */
    private void loadNewTips() {
        ApiClient.requestPage(ApiEndpoints.getTopicActivityNews, null, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TopicAndActivityNewTipEntity.class;
            }
        }, false, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (isBinded()) {
                    newTipEntity = (TopicAndActivityNewTipEntity) responseData.getTarget();
                    // The flag is remembered so that selecting tab 2 can clear the dot once.
                    if (newTipEntity.hasActivityReplyNews()) {
                        ImageView ivTag = (ImageView) tabContainer.getTabAt(2).getCustomView().findViewById(R.id.iv_tag);
                        ivTag.setVisibility(View.VISIBLE);
                        hasActivityReply = true;
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                onPageError(apiError, s);
            }
        });
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("我的活动");
        pagerAdapter = new ActivitiesPagerAdapter(getSupportFragmentManager(), context);
        vpList.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side alive, so switching tabs does not rebuild their
        // fragments.
        vpList.setOffscreenPageLimit(3);
        tabContainer.setupWithViewPager(vpList);
        tabContainer.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            TabLayout.Tab eachTab = tabContainer.getTabAt(i);
            // Custom tab views are needed because the selection listener looks up tv_title,
            // iv_indicator and iv_tag inside them.
            eachTab.setCustomView(pagerAdapter.getTabView(i));
        }
        tabContainer.setOnTabSelectedListener(new TabSelectionListener(vpList));

        // The listener is attached after tab 0 is already selected. Moving to 1 and back makes it
        // style tab 0 as selected.
        vpList.setCurrentItem(1);
        vpList.setCurrentItem(0);


    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setupData() {
        loadNewTips();
    }

    /**
     * Posts a comment for an activity, then reloads the list fragment. objType and the page params
     * are sent with the request.
     */
    private void postComment(String activityId, String imgStr) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("objType", "6");
        reqParams.put("objId", activityId);
        reqParams.put("content", imgStr);
        mPageEntity.appendPageParams(reqParams);
        ApiClient.requestPage(ApiEndpoints.saveComment, reqParams, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, true, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (isBinded()) {
                    showToast("回复成功");
                    pagerAdapter.listFragment.loadOrRefresh();
                }
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                onPageError(apiError, s);
            }
        });
    }

    public void onEvent(ActivityReplyEvent event) {
        // INVISIBLE rather than GONE, so the line keeps its space in the layout.
        viewLine.setVisibility(event.hideLine ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 136 posts a comment. The activity id must already be stored in
            // Hawk under LAST_ACTIVITIES_COMMENT_ID.
            if (requestCode == 136) {

                String imgStr = data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY");
                String s = (String) Hawk.get("LAST_ACTIVITIES_COMMENT_ID");
                postComment(s, imgStr);
            }
        }
    }

    /**
     * The super calls keep the pager in step with the tabs. This class only changes the title
     * colour and indicator, and clears the reply dot on tab 2.
     */
    public class TabSelectionListener extends TabLayout.ViewPagerOnTabSelectedListener {

        public TabSelectionListener(ViewPager pager) {
            super(pager);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            View selectedTab = tab.getCustomView();
            TextView tvTitle = (TextView) selectedTab.findViewById(R.id.tv_title);
            ImageView ivTag = (ImageView) selectedTab.findViewById(R.id.iv_indicator);
            ivTag.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(Color.parseColor("#00bb9c"));
            if (tab.getPosition() == 2 && hasActivityReply) {
                ImageView ivReply = (ImageView) tabContainer.getTabAt(2).getCustomView().findViewById(R.id.iv_tag);
                ivReply.setVisibility(View.GONE);
                hasActivityReply = false;
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            super.onTabUnselected(tab);
            View selectedTab = tab.getCustomView();
            TextView tvTitle = (TextView) selectedTab.findViewById(R.id.tv_title);
            ImageView ivTag = (ImageView) selectedTab.findViewById(R.id.iv_indicator);
            tvTitle.setTextColor(Color.parseColor("#9c9fa1"));
            ivTag.setVisibility(View.GONE);
        }
    }
}
