/*
 * Shows the repair-request screen: a tab strip bound to a ViewPager whose pages come from
 * RepairTypePagerAdapter, and a header line naming the current community and room. The init hooks
 * read the hide-history flag from the intent, build the toolbar and tabs, and load the current
 * house from HouseManager. A later HouseChangedEvent replaces the header text and houseId. Back
 * presses from the toolbar and the system key both go through onBackPressed, which asks for
 * confirmation while isEditing is true.
 */
package com.zalnetia.wuye.activity.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.adapter.RepairTypePagerAdapter;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.entity.common.HouseEntity;

/**
 * 物业报修
 */
public class RepairApplyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab_container)
    TabLayout tabContainer;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_community_with_room)
    TextView tvCommunityWithRoom;

    /**
     * Current house as read in setupData; houseId below starts from it, but only houseId is
     * replaced on each HouseChangedEvent.
     */
    private HouseEntity house;
    private String houseId;
    RepairTypePagerAdapter pagerAdapter;
    /**
     * True hides the repair-history button in the toolbar; initIntent reads it as false when the
     * extra is absent.
     */
    private boolean hideHistory;
    /**
     * 是否正在编辑
     */
    public boolean isEditing;// 是否正在编辑

    public static void start(Context context) {
        Intent intent = new Intent(context, RepairApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as start but also puts the hide-history flag in the intent; start leaves the extra out,
     * which initIntent reads as false.
     */
    public static void startHidingHistory(Context context, boolean hideHistory) {
        Intent intent = new Intent(context, RepairApplyActivity.class);
        intent.putExtra("EXTRA_IS_HIDE_HISTORY", hideHistory);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_repair_apply;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        tvCommunityWithRoom.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            hideHistory = getIntent().getBooleanExtra("EXTRA_IS_HIDE_HISTORY", false);
        }
    }

    @Override
    public void initViews() {
        setTitle("物业报修");
        // Toolbar back is routed into onBackPressed so it gets the same editing check as the
        // system back key.
        setBack(true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (!hideHistory) {
            // Opens the history list with its own add entry hidden, by passing true to
            // startHidingAdd.
            setRightButton("报修记录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RepairHistoryListActivity.startHidingAdd(context, true);
                }
            });
        }
        pagerAdapter = new RepairTypePagerAdapter(getSupportFragmentManager(), context);
        viewpager.setAdapter(pagerAdapter);
        tabContainer.setupWithViewPager(viewpager);
        tabContainer.setTabMode(TabLayout.MODE_FIXED);// fixed：不可滚动；scrollable：可滚动
        // Every tab gets the adapter's custom view; TabPageChangeListener looks up tv_title inside
        // that view, so each tab needs one.
        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            tabContainer.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        // Replaces the selection listener with one that also restyles the tab titles; its super
        // calls still move the pager to the tapped page.
        tabContainer.setOnTabSelectedListener(new TabPageChangeListener(viewpager));
        // Moving to page 1 and back to 0 makes the tab listener fire, so tab 0 ends up styled as
        // selected and tab 1 as unselected; this needs at least two pages.
        viewpager.setCurrentItem(1);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The positive button calls finish directly rather than super.onBackPressed; the negative
        // button only closes the dialog, so editing can go on.
        if (isEditing) {
            new AlertDialog.Builder(context)
                    .setMessage("是否放弃编辑？")
                    .setTitle("提示")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_community_with_room: // 切换房间
                // Opens the address screen with the id of the house now shown, which is the last
                // one set by setupData or onEvent.
                MyAddressActivity.start(context, 3, houseId);
                break;
        }
    }

    /**
     * Keeps the header text and houseId in step with a house chosen elsewhere; the house field is
     * left as it was.
     */
    public void onEvent(HouseChangedEvent event) {
        tvCommunityWithRoom.setText(event.getHouse().getCommunityName() + "-" + event.getHouse().getLocation());
        houseId = event.getHouse().getHouseId();
    }

    @Override
    public void setupData() {
        // Precondition: HouseManager has a current house, since its id and names are read from it
        // without a check.
        house = HouseManager.getInstance().getCurrentHouse();
        houseId = house.getHouseId();
        tvCommunityWithRoom.setText(house.getCommunityName() + "-" + house.getLocation());
    }

    /**
     * 设置TabLayout的点击监听事件
     */
    public class TabPageChangeListener extends TabLayout.ViewPagerOnTabSelectedListener {
        public TabPageChangeListener(ViewPager viewPager) {
            super(viewPager);
        }

        /**
         * After super switches the pager, marks the title with the accent colour and the underline
         * background.
         */
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            ImageView indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
            title.setBackgroundResource(R.drawable.tab_bot_line_same_width);
            title.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        /**
         * Undoes onTabSelected with grey text and a transparent background, so only the selected
         * title looks active.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            super.onTabUnselected(tab);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            ImageView indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
            title.setTextColor(Color.parseColor("#43515a"));
            title.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }
}
