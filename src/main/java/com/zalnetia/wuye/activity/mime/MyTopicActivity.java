/*
 * Shows the user's topics as pages of a tab strip backed by TopicPagerAdapter, and each tab is
 * drawn by a custom view from that adapter. initViews wires the pager and tabs and opens the page
 * stored under the Hawk key INIT_INDEX. setupData then fetches the new-tip flags and shows the
 * tv_tag marker on the praise tab (index 2) or the reply tab (index 3). The hasPraiseNews and
 * hasReplyNews flags are shared between that request callback and TabSwitchListener, which
 * restyles tabs on selection and hides a marker once its tab is chosen. A picked-image result is
 * passed to TopicData to post a reply.
 */
package com.zalnetia.wuye.activity.mime;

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
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.view.common.SwitchAbleViewPager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.topic.TopicPagerAdapter;
import com.zalnetia.wuye.event.ActivityReplyEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.TopicAndActivityNewTipEntity;
import com.zalnetia.wuye.presenter.topic.impl.TopicData;

public class MyTopicActivity extends BaseActivity {

    @BindView(R.id.tab_container)
    TabLayout tabContainer;
    @BindView(R.id.vp_order)
    SwitchAbleViewPager vpOrder;
    @BindView(R.id.view_line)
    View viewLine;

    TopicPagerAdapter pagerAdapter;
    /**
     * Set when the tip response marks tab 2 and cleared when that tab is selected, so the marker
     * is hidden only once each time it is shown.
     */
    private boolean hasPraiseNews;
    private boolean hasReplyNews;
    TopicAndActivityNewTipEntity newTipEntity;

    /**
     * Created and attached to this activity in initConstants; onActivityResult relies on it being
     * non-null.
     */
    TopicData topicReplyHelper;

    /**
     * Requests the new-tip entity and shows the tv_tag view inside the custom view of the matching
     * tab. Indices are fixed: reply news goes to tab 3 and praise news to tab 2, so the adapter
     * must supply at least four tabs.
     */
    private void loadNewTips() {
        ApiClient.request(ApiEndpoints.getTopicActivityNews, null, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TopicAndActivityNewTipEntity.class;
            }
        }, false, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Skips the update when isBinded reports false, since the bound tab views may no
                // longer be there.
                if (isBinded()) {
                    newTipEntity = (TopicAndActivityNewTipEntity) responseData.getTarget();
                    if (newTipEntity.hasTopicReplyNews()) {
                        TabLayout.Tab tabAt = tabContainer.getTabAt(3);
                        View customView = tabAt.getCustomView();
                        TextView tagView = (TextView) customView.findViewById(R.id.tv_tag);
                        tagView.setVisibility(View.VISIBLE);
                        hasReplyNews = true;
                    }
                    if (newTipEntity.hasTopicPraiseNews()) {
                        TabLayout.Tab tabAt = tabContainer.getTabAt(2);
                        View customView = tabAt.getCustomView();
                        TextView tagView = (TextView) customView.findViewById(R.id.tv_tag);
                        tagView.setVisibility(View.VISIBLE);
                        hasPraiseNews = true;
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                // Errors go to onPageError instead of a toast.
                onPageError(apiError, errorMsg);
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_mytopic_tablayout;

    }

    @Override
    public void initConstants() {

        // The null check keeps a single helper even if initConstants runs again.
        if (null == topicReplyHelper) {
            topicReplyHelper = new TopicData();
            topicReplyHelper.attach(this);
        }

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("我的话题");
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), context);
        vpOrder.setAdapter(pagerAdapter);
        vpOrder.setScrollble(true);
        tabContainer.setupWithViewPager(vpOrder);
        tabContainer.setTabMode(TabLayout.MODE_FIXED);
        tabContainer.setOnTabSelectedListener(new TabSwitchListener(vpOrder));
        // The tabs are created by setupWithViewPager from the adapter. Each custom view set here
        // must contain tv_title, iv_indicator and tv_tag, which the listener and loadNewTips look
        // up.
        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            tabContainer.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }

        // A caller can preselect a page by storing INIT_INDEX in Hawk before starting this screen;
        // 0 is used when the key is absent.
        int INIT_INDEX = Hawk.get("INIT_INDEX", 0);
        // Moving to page 1 first means the next call changes the page even when INIT_INDEX is 0.
        vpOrder.setCurrentItem(1);
        vpOrder.setCurrentItem(INIT_INDEX);
        // The key is removed so that a later opening falls back to the first tab unless the key is
        // stored again.
        Hawk.remove("INIT_INDEX");
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and request code 136 carries the picked image ids.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 136:
                    String imageIds = data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY");
                    // The comment being replied to is read from Hawk under LAST_TOPIC_COMMENT_ID,
                    // so it must be stored before the image picker is launched.
                    String COMMENT_ID = (String) Hawk.get("LAST_TOPIC_COMMENT_ID");
                    topicReplyHelper.replyWithImages(mPageEntity, COMMENT_ID, imageIds);
                    break;
            }
        }
    }

    @Override
    public void setupData() {
        loadNewTips();
    }

    /**
     * Keeps the pager in step through the superclass. It then marks the selected tab with its
     * indicator and highlight colour and greys the tab that lost selection.
     */
    public class TabSwitchListener extends TabLayout.ViewPagerOnTabSelectedListener {
        public TabSwitchListener(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            View parent = tab.getCustomView();
            ImageView iv_indicator = (ImageView) parent.findViewById(R.id.iv_indicator);
            iv_indicator.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
            tv_title.setTextColor(Color.parseColor("#00bb9c"));
            // Selecting tab 2 or 3 hides that tab's tv_tag marker and clears its flag; a tab whose
            // flag is false is left as it is.
            if (tab.getPosition() == 2) {
                if (hasPraiseNews) {
                    TabLayout.Tab tabAt = tabContainer.getTabAt(2);
                    View customView = tabAt.getCustomView();
                    TextView tagView = (TextView) customView.findViewById(R.id.tv_tag);
                    tagView.setVisibility(View.GONE);
                    hasPraiseNews = false;
                }
            }
            if (tab.getPosition() == 3) {
                if (hasReplyNews) {
                    TabLayout.Tab tabAt = tabContainer.getTabAt(3);
                    View customView = tabAt.getCustomView();
                    TextView tagView = (TextView) customView.findViewById(R.id.tv_tag);
                    tagView.setVisibility(View.GONE);
                    hasReplyNews = false;
                }

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            super.onTabUnselected(tab);
            View parent = tab.getCustomView();
            TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
            // Undoes onTabSelected: restores the unselected title colour and hides the indicator.
            tv_title.setTextColor(Color.parseColor("#9c9fa1"));
            ImageView iv_indicator = (ImageView) parent.findViewById(R.id.iv_indicator);
            iv_indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides viewLine from the event's hidden flag. INVISIBLE keeps its layout space, so
     * the pages do not shift.
     */
    public void onEvent(ActivityReplyEvent event) {
        viewLine.setVisibility(event.hidden ? View.INVISIBLE : View.VISIBLE);
    }
}
