/*
 * Hosts the app's bottom-tab screen. Five tabs each have one fragment, created lazily, added once
 * into the content frame and afterwards only hidden or shown; mCurrentFragment tracks the visible
 * one, and the shared title bar is reconfigured for each tab. Tab clicks go through onTabSelected
 * and switchFragment. Bus events handled in onEventBusCome jump to a tab through the sel*Tab
 * helpers, which swap fragments themselves and then select the tab, so the tab listener finds
 * nothing left to switch. The same handler turns push payloads into confirm dialogs, forwards
 * task-status codes to the presenter and refreshes the cart count. Scan results from the capture
 * screen are routed by URL type.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.activity.CaptureActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.GetTitleEvent;
import com.zalnetia.wuye.model.event.PayLoadBean;
import com.zalnetia.wuye.model.request.VideoRewardReq;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.popup.MsgDialog;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.PermissionHelper;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.SheetCommonListener;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.citylist.MeituanSelectCityActivity;
import com.zalnetia.wuye.view.contract.MainContact;
import com.zalnetia.wuye.view.fragment.HomeFragment;
import com.zalnetia.wuye.view.fragment.MarkTabFragment;
import com.zalnetia.wuye.view.fragment.MessageFragment;
import com.zalnetia.wuye.view.fragment.MineFragment;
import com.zalnetia.wuye.view.fragment.OptimizationFragment;
import com.zalnetia.wuye.view.fragment.PageOptimizationFragment;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.view.presenter.MainPresenter;
import com.zalnetia.wuye.weight.CommonRemarkPopup;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 首页
 */
@BindEventBus
public class MainActivity extends BaseActivity<MainContact.MainPresenter> implements MainContact.MainView, TabLayout.OnTabSelectedListener {

    /**
     * Name of the private preferences file opened in initView.
     */
    private static final String YOUR_PREF_FILE_NAME = "1";
    /**
     * playTime and videoList are public static, so one value is shared by every instance of this
     * activity and other classes can reach it without a reference to the activity.
     */
    public static int playTime;
    public static List<VideoRewardReq.VideoListBean> videoList = new ArrayList<>();

    //title导航条
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.image_task_center)
    ImageView mImageTaskCenter;
    @BindView(R.id.layout_tab)
    TabLayout mLayouTab;
    //标题数组
    private String mStrTabTitles[] = {"示例广场", "优选", "在线选房", "小视频", "我的"};

    /**
     * Unselected icons, indexed by tab position in step with mStrTabTitles and mImgTabIdsSelected.
     * All three arrays hold five entries, and positions 0 to 4 are also hard-coded in
     * onTabSelected and in the getTabAt calls of the sel*Tab helpers, so adding or reordering a
     * tab means changing all of them together.
     */
    private int mImgTabIds[] = {R.mipmap.icon_tab_home,
            R.mipmap.icon_tab_opzinition, R.mipmap.icon_tab_marke, R.mipmap.icon_tab_message, R.mipmap.icon_tab_mine};

    //选中状态icon
    private int mImgTabIdsSelected[] = {R.mipmap.icon_tab_home_selected, R.mipmap.icon_tab_opzinition_selected,
            R.mipmap.icon_tab_marke_selected, R.mipmap.icon_tab_message_selected, R.mipmap.icon_tab_mine_selected};

    /**
     * Each tab's fragment is created on first use and then kept for the life of the activity. Tab
     * 1 shows pageOptimizationFragment.
     */
    private HomeFragment mHomeFragment;//首页
    private OptimizationFragment mOptimizationFragment;//优选
    private MarkTabFragment mMarketingFragment;//在线选房
    private PageOptimizationFragment pageOptimizationFragment;
    private MessageFragment mMessageFragment;//消息体
    private MineFragment mMineFragment;

    //当前显示的fragment
    private Fragment mCurrentFragment;
    //优选购物车数量
    private RespOptiGetCarNum mRespOptiGetCarNum;
    private int mScore;

    /**
     * Static, so the splash ad outlives this instance and stays readable through getSplashOnclick.
     * initData overwrites it on every creation with whatever the intent carries, including null.
     */
    private static AdvertisementBean mDataBanner;
    /**
     * Holds whichever popup was built last: the guide popup from event 105 or the mall-switch
     * popup from initPopup. onDestroy dismisses it if it is still set.
     */
    private CustomPopWindow mCustomPopWindow;
    private String mPayload;
    /**
     * Set by event 132. onKeyDown reads it to send the back key into the web view it carries.
     */
    private GetTitleEvent dataBean;
    /**
     * mTaskId comes from event 23 and reaches the tab-1 fragment, either as an argument or through
     * event 289. mTaskId1 comes from event 114 and reaches the tab-2 fragment as an argument.
     */
    private String mTaskId;
    private String mTaskId1;
    private String mTaskId2;
    /**
     * Switch value from the last task-center response, rebroadcast as event 279 every time the
     * list is reloaded.
     */
    private String mOnOff;

    /**
     * City info captured in initData. initView compares its city name with one fixed city before
     * posting event 113.
     */
    private MeiTuanBean meiTuanBeanInfo;
    private RespShopMalls.ShopMallInfo shopMallsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainContact.MainPresenter initPresenter() {
        return new MainPresenter();
    }


    /**
     * Exposes the bottom TabLayout so other classes can read or change the selected tab.
     */
    public final TabLayout getTablayout() {
        return mLayouTab;
    }

    @Override
    protected void initView() {
        // Applied first because tab 0 becomes the selected tab as soon as initTabList adds the
        // tabs.
        homeTitle();
        // Must be registered before initTabList. Adding the first tab to an empty TabLayout
        // selects it, which fires onTabSelected(0) and creates and shows HomeFragment. If the
        // listener were registered later, no fragment would be on screen at start.
        mLayouTab.setOnTabSelectedListener(this);
        // The response arrives in getTaskCenterSuc, which stores the task ids in shared
        // preferences and posts event 279.
        mPresenter.getTaskCenterReq();
        initTabList();
        //标题左文字点击事件
        mNaviTitle.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only position 0 reacts. homeTitle is the only title setup that shows the left
                // text.
                int positon = mLayouTab.getSelectedTabPosition();
                switch (positon) {
                    case 0://首页
                        startActivity(new Intent(MainActivity.this, SelectShopCenterActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        //标题左图标点击事件
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left image is shown by optimozationTitle. Position 1 opens QueryActivity
                // with from=1; every other position does nothing.
                int positon = mLayouTab.getSelectedTabPosition();
                switch (positon) {
                    case 1:
                        Intent intent = new Intent(MainActivity.this, QueryActivity.class);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    default:

                        break;
                }


            }
        });

        //标题右边小图标
        mNaviTitle.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int postion = mLayouTab.getSelectedTabPosition();
                switch (postion) {
                    case 0://首页
                        // On the home tab the right icon is the scan icon. The scanner opens only
                        // after PermissionHelper reports the permission as granted, and its result
                        // returns to onActivityResult under request code 51. A denial does
                        // nothing.
                        PermissionHelper.requstLocationPer(new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), 51);
                            }
                        }, new PermissionHelper.OnPermissionDeniedListener() {
                            @Override
                            public void onPermissionDenied() {

                            }
                        });
                        break;

                    case 1://优选
                        // On tab 1 the right icon is the cart: signed-in users go to the cart,
                        // others go to login. Positions without a case ignore the click.
                        if (isHasUserInfo()) {
                            startActivity(new Intent(MainActivity.this, ShoppingCarActivity.class));
                        } else {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        }
                        break;
                }
            }
        });

        //第一次选择城市
        if (ShopMallsManager.getManager().getMeiTuanBeanInfo() == null
                || ShopMallsManager.getManager().getMeiTuanBeanInfo().getRegionCode() == null) {
            // Opens when no city is stored or the stored city has no region code, passing
            // selection mode 2. The rest of initView keeps running underneath it.
            Intent intent = new Intent(mContext, MeituanSelectCityActivity.class);
            intent.putExtra("selectType", 2);
            startActivity(intent);
        }

        getSharedPreferences(YOUR_PREF_FILE_NAME, MODE_PRIVATE);
        if (isHasUserInfo()) {
            // The cart count is requested only for a signed-in user. The reply updates the badge
            // through getOptiCarNumSuc.
            mPresenter.getOptiCarNumReq();
        }

        //清除桌面提醒
        ShortcutBadger.removeCount(this);
        // Acts on the splash ad passed in the intent, if there is one.
        splashOnClick();
        // Depends on initData having filled meiTuanBeanInfo. When it is null, or when the city
        // equals the fixed name, no event 113 is posted.
        if (meiTuanBeanInfo != null) {
            if (!meiTuanBeanInfo.getCity().equals("郑州市")) {
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(113));
            }
        }


    }

    @Override
    protected void initData() {
        // Extras from the launching activity: the splash ad, a score defaulting to 0, and a push
        // payload string.
        mDataBanner = (AdvertisementBean) getIntent().getParcelableExtra("splashInfo");
        mScore = getIntent().getIntExtra("score", 0);
        mPayload = getIntent().getStringExtra("payload");
        meiTuanBeanInfo = ShopMallsManager.getManager().getMeiTuanBeanInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup shown through showAsDropDown so it is not left attached after the
        // activity goes away.
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * Does nothing when fragment is already current. A fragment that is not yet added is added to
     * frame_content, with the current one hidden if there is one. An added fragment is shown and
     * the current one hidden. mCurrentFragment is updated right away, although the committed
     * transaction runs asynchronously.
     */
    private void switchFragment(Fragment fragment) {
        if (mCurrentFragment != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.add(R.id.frame_content, fragment).commit();
            } else {
                ft.hide(mCurrentFragment).show(fragment).commit();

            }
            mCurrentFragment = fragment;
        }
    }

    //初始化底部tab
    private void initTabList() {
        // Builds one custom view per title and starts every tab with the unselected icon and grey
        // text. onTabSelected and onTabUnselected later find the same txt_tab view and swap its
        // icon and color.
        for (int i = 0; i < mStrTabTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_home, null);
            TextView txtTitle = tabView.findViewById(R.id.txt_tab);
            txtTitle.setText(mStrTabTitles[i]);
            txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, mImgTabIds[i], 0, 0);
            txtTitle.setTextColor(getResources().getColor(R.color.contentColor_99));
            // The first addTab also selects tab 0 and fires onTabSelected, because the listener is
            // already registered. That runs after this loop has set tab 0 to grey, so tab 0 ends
            // up highlighted.
            mLayouTab.addTab(mLayouTab.newTab().setCustomView(tabView));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // position indexes mImgTabIdsSelected directly, so it must stay within 0 to 4.
        int postion = tab.getPosition();
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, mImgTabIdsSelected[postion], 0, 0);
        textView.setTextColor(getResources().getColor(R.color.mainColor));

        switch (postion) {
            case 0: //首页
                // Each case creates its fragment on first selection with its starting arguments,
                // then switches to it and applies that tab's title settings. Arguments are set
                // only at creation, and later selections reuse the instance unchanged.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                }
                switchFragment(mHomeFragment);
                homeTitle();
                break;
            case 1://优选
                if (pageOptimizationFragment == null) {
                    // Created here with type -1 and no tabType or taskId. If selOptiTab ran first,
                    // the fragment already exists with the arguments that method set, and this
                    // block is skipped.
                    pageOptimizationFragment = new PageOptimizationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", -1);
                    pageOptimizationFragment.setArguments(bundle);
                }
                optimozationTitle();
                switchFragment(pageOptimizationFragment);
                break;
            case 2://营销
                if (mMarketingFragment == null) {
                    mMarketingFragment = new MarkTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    mMarketingFragment.setArguments(bundle);
                }
                switchFragment(mMarketingFragment);
                markingTitle();
                break;
            case 3://消息体
                if (mMessageFragment == null) {
                    mMessageFragment = new MessageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ADVdieo", -1);
                    mMessageFragment.setArguments(bundle);
                }
                switchFragment(mMessageFragment);
                msgTitile();
                break;
            case 4://我的
                // The title is set before the switch here, the reverse of the home case. Both
                // steps only touch the title bar and the fragments, so the order has no effect.
                initMineTitle();
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                }
                switchFragment(mMineFragment);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restores the unselected icon and grey text, mirroring what onTabSelected set.
        int postion = tab.getPosition();
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, mImgTabIds[postion], 0, 0);
        textView.setTextColor(getResources().getColor(R.color.contentColor_99));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    /**
     * 监听返回--是否退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a page has posted a GetTitleEvent whose title is not the small-video title, the
        // back key first steps back inside that page's web view. The key is consumed only while
        // the view still has history.
        if (null != dataBean) {
            if (!dataBean.getTitle().equals("小视频")) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dataBean.getmWebDetail().canGoBack()) {
                        dataBean.getmWebDetail().goBack(); //goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
            }
        }
        // Back presses the web view did not consume go to exit(). super.onKeyDown is not called
        // for the back key, so finishing is left to exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // A second press within 1500 ms quits. Example: the first press at t=10000 stores 10000
        // and shows the toast; a press at t=11200 (1200 ms later) finishes the activity; a press
        // at t=11600 (1600 ms later) shows the toast again and resets the timer.
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process after finish(), not just this activity.
            System.exit(0);
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Codes are matched literally, and a code without a case is ignored here after the base
        // class has seen it. Several cases cast getData() to a fixed type (String, int,
        // ShopMallInfo, PayLoadBean), so a sender must attach data of that type or the cast throws
        // ClassCastException. The int casts also need a non-null Integer, because unboxing null
        // throws NullPointerException.
        switch (event.getCode()) {
            case 85://注销
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case 54://首页
            case 115:
                selHomeTab();
                break;
            case 344://我的
                selMineTab();
                break;
            case 98:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case 132:
                // Keeps the previous dataBean when the event carries no data, so onKeyDown goes on
                // using the last page's web view.
                if (event.getData() != null) {
                    dataBean = (GetTitleEvent) event.getData();
                }
                break;
            case 38:
            case 369://刷新商品数量
                // The new count arrives in getOptiCarNumSuc.
                mPresenter.getOptiCarNumReq();
                break;
            case 144:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 256:
            case 257:
            case 258:
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 265:
            case 273:
            case 274:
            case 275:
            case 276:
            case 277:
            case 278:
            case 291:
            case 292:
            case 293:
            case 304://更新任务状态
                // All these codes are handled the same way: the data string is a task code sent to
                // updateUserTaskStatusReq. On success, updateUserTaskStatusSuc reloads the task
                // list.
                getupdateUserTask((String) event.getData());
                break;
            case 272:
                setMessageTab((int) event.getData());
                break;
            case 23:
                // mTaskId must be stored before selOptiTab runs, because that method reads it into
                // the fragment arguments or into event 289.
                mTaskId = (String) event.getData();
                selOptiTab(-1, -1);
                break;
            case 4120:
                // Shows the new mall name on the home title's left text, whichever tab is visible.
                mNaviTitle.setLeftText(((RespShopMalls.ShopMallInfo) event.getData()).getMallName());
                break;
            case 518:
                // 518 reaches selOptiTab with tabType 1, and 112 with tabType 2. Once the fragment
                // exists, this difference decides whether it is told by event 391 or by event 56.
                selOptiTab((int) event.getData(), 1);
                break;
            case 112:
                selOptiTab((int) event.getData(), 2);
                break;
            case 114:
                // mTaskId1 is stored before selMarkTab(1) reads it into the fragment arguments.
                mTaskId1 = (String) event.getData();
                selMarkTab(1);
                break;
            case 105://引导弹窗
                int num = (int) event.getData();
                // Worked example: num 250 gives "获得25000金币红包(2元)". The yuan figure uses integer
                // division, so 250/100 is 2 and any num below 100 shows 0. No popup appears for
                // zero or negative values.
                if (num > 0) {
                    mCustomPopWindow = new CommonRemarkPopup(this).setCloseIsVisble(true)
                            .setCloseRemark("可直接消费抵现金！").setCloseRemarkTextSize(14).setCloseRemarkTextColor(R.color.titleColor_33)
                            .setCloseTip("获得" + num * 100 + "金币红包(" + (num / 100) + "元)").setCloseTipTextColor(R.color.mainColor)
                            .setCloseTipTextSize(14).create()
                            .showAsDropDown(mNaviTitle);
                }

                break;
            case 296://push消息
                // The data must be a PayLoadBean; setDialogService decides what the dialog opens.
                setDialogService((PayLoadBean) event.getData());
                break;
        }
    }


    /**
     * Maps a push payload's link type to a confirm dialog whose button either opens a screen with
     * ids from the payload's link parameters or posts another bus event. Some of those events come
     * back to onEventBusCome in this class. The cancel button does nothing in every case.
     */
    private void setDialogService(PayLoadBean payLoadBean) {
        // One blue is used for both the message text and the button in every dialog below.
        int blueColor = Color.parseColor("#1D8FE1");
        // linkType is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException before any dialog appears. A number without a case below shows
        // nothing.
        int type = Integer.valueOf(payLoadBean.getLinkType());
        switch (type) {
            case 0://地址和标题
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, MenuActActivity.class);
                        // Only the URL from the link parameters is passed to MenuActActivity; the
                        // title and content appear in the dialog alone.
                        intent.putExtra("url", payLoadBean.getLinkParam().getUrl());
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 1:
                // Login-gated types (1, 10005, 10006, 10007, 10012, 10015 to 10018 and 30001)
                // check sign-in before showing anything. A signed-out user goes straight to login
                // and never sees the dialog, so the payload is dropped.
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, ParkingCarsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 2:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Posts event 52 with 0. onEventBusCome in this class has no case for 52.
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(52, 0));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 5:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, HomeGroupActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                break;
            case 6:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, FlashSaleActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                break;
            case 7:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Case 7 posts the same event 52 as case 2, but with the payload id parsed
                        // as an Integer in place of 0.
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(52, Integer.valueOf(payLoadBean.getLinkParam().getId())));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 8:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Event 98 comes back to onEventBusCome and opens NewsActivity, so this
                        // dialog reaches the news screen through the bus.
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(98));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;

            case 9:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Event 54 comes back as selHomeTab, which switches to tab 0.
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(54));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;

            case 11:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, CouponDetailActivity.class);
                        // Cases 11 and 14 open the same coupon screen with the payload id and
                        // differ only in couponType: 1 here, 0 in case 14.
                        intent.putExtra("id", payLoadBean.getLinkParam().getId());
                        intent.putExtra("couponType", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;

            case 12:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, FlashSaleActivity.class);
                        // The same screen as case 6, but with type 1 and the payload id, where
                        // case 6 passes type 0 and no id.
                        intent.putExtra("type", 1);
                        intent.putExtra("id", payLoadBean.getLinkParam().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;

            case 14:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, CouponDetailActivity.class);
                        intent.putExtra("id", payLoadBean.getLinkParam().getId());
                        intent.putExtra("couponType", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 15:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        startActivity(new Intent(mContext, BusinessActivity.class));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10001:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Event 114 is posted without data. onEventBusCome stores its data as
                        // mTaskId1 and opens tab 2 through selMarkTab(1).
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(114));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10002:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, MarkingDetailActivity.class);
                        // Here estateId comes from getId(), while 10006, 10012 and 10013 read
                        // getEstateid().
                        intent.putExtra("estateId", payLoadBean.getLinkParam().getId());
                        startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10003:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, NationalMarketingActivity.class);
                        startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10004:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, MarkAdverDetailActivity.class);
                        intent.putExtra("adId", payLoadBean.getLinkParam().getId());
                        startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10005:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MarkRecommondActivity.class);
                            // 10005 passes estateId -1, where 10006 passes the payload's estate id
                            // to the same screen.
                            intent.putExtra("estateId", -1);
                            startActivity(intent);

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10006:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MarkRecommondActivity.class);
                            intent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                            startActivity(intent);

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case 10007:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, FaceVisiteActivity.class);
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10010:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, RecommendPropertyActivity.class);
                        mContext.startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10011:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, RecommendPropertyActivity.class);
                        // 10010, 10011 and 10014 all open RecommendPropertyActivity. 10011 adds
                        // saleState and the adType10011 flag, 10014 adds houseType 1, and 10010
                        // passes no extras.
                        intent.putExtra("saleState", payLoadBean.getLinkParam().getSaleState());
                        intent.putExtra("adType10011", 1);
                        mContext.startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10012:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, OnlineRoomSelectionActivity.class);
                            intent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10013:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, PropertyConsultantActivity.class);
                        intent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                        mContext.startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10014:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, RecommendPropertyActivity.class);
                        intent.putExtra("houseType", 1);
                        startActivity(intent);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 10015:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MyCustomerListActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10016:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MyProfitListAvtivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10017:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MyChoiceRoomDetailsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10018:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, MyFriendsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 20001:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Event 23 without data comes back to onEventBusCome, which replaces
                        // mTaskId with the event's data and opens tab 1 through selOptiTab(-1,
                        // -1).
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(23));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            //优选
            case 20002:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Event 112 with 0 comes back as selOptiTab(0, 2). Case 20003 sends the
                        // parsed payload id in place of 0.
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(112, 0));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 20003:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(112, Integer.valueOf(payLoadBean.getLinkParam().getId())));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 20004:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        // The id is passed as a String, whatever type getId() returns.
                        String id = String.valueOf(payLoadBean.getLinkParam().getId());
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 20005:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, CouponListActivity.class);
                        // Fixed extras only: from 200 and selCouponId -1. Nothing from the payload
                        // is passed.
                        intent.putExtra("from", 200);
                        intent.putExtra("selCouponId", -1);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 20006:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, StrictSelectionCategoryActivity.class);
                        // Uses the payload's cid, not its id, converted to a String.
                        String stictId = String.valueOf(payLoadBean.getLinkParam().getCid());
                        intent.putExtra("stictId", stictId);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 20007:
                showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                    @Override
                    public void onItemClick(View view) {
                        Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                        String id = String.valueOf(payLoadBean.getLinkParam().getId());
                        // The same payload id is passed as both spuId and skuId, with an empty
                        // type.
                        intent.putExtra("spuId", id);
                        intent.putExtra("skuId", id);
                        intent.putExtra("type", "");
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 30001:
                if (UserManager.getManager().isHasUserInfo()) {
                    showMsgDialog(payLoadBean.getTitle(), payLoadBean.getContext(), "查看", blueColor, blueColor, new SheetCommonListener() {
                        @Override
                        public void onItemClick(View view) {
                            Intent intent = new Intent(mContext, LuckDrawActivity.class);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
        }
    }

    /**
     * 显示消息模态框
     *
     * @param msgTitle     标题
     * @param msgContent   内容
     * @param confirmValue 确定文字
     * @param msgColor     消息颜色
     * @param buttonColor  按钮颜色
     * @param listener     注册事件
     */
    public void showMsgDialog(String msgTitle,
                              String msgContent, String confirmValue, int msgColor, int buttonColor, SheetCommonListener
    listener) {
        // msgColor and buttonColor are applied after construction and before show(). The listener
        // gets the confirm and cancel clicks.
        MsgDialog dia = new MsgDialog(mContext, msgTitle, msgContent, confirmValue, listener);
        dia.setMessageColors(msgColor);
        dia.setYesBtn(buttonColor);
        dia.show();
    }

    private void getupdateUserTask(String code) {
        // Success comes back in updateUserTaskStatusSuc, which reloads the task list. Failure is
        // ignored.
        mPresenter.updateUserTaskStatusReq(code);
    }

    //初始化标题
    private void homeTitle() {
        // Only the home title leaves the bar visible. optimozationTitle, markingTitle,
        // initMineTitle and msgTitile all set it to GONE.
        mNaviTitle.setVisibility(View.VISIBLE);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.setTitleText("");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_home_scan);
        mNaviTitle.setLeftTextVisible(true);
        // Falls back to the default square name when no mall is stored.
        mNaviTitle.setLeftText(ShopMallsManager.getManager().getShopMallsInfo() != null ? ShopMallsManager.getManager().getShopMallsInfo().getMallName() : "示例广场");
        mNaviTitle.setmsgNumTextVisible(false);
        TextView textView = mNaviTitle.getLeftText();
        // Adds an icon on each side of the mall name. Bold is drawn through the paint, so the
        // typeface stays the same.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_navi, 0, R.mipmap.icon_home_navi_right, 0);
        textView.getPaint().setFakeBoldText(true);
        mNaviTitle.setLeftImageVisible(false);
    }

    //初始化优选标题
    private void optimozationTitle() {
        // The bar is hidden on this tab but still configured with the cart icon and the search
        // icon. The badge is updated only when a cart count has already arrived; otherwise it
        // keeps the hidden state set by the earlier title method.
        mNaviTitle.setVisibility(View.GONE);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.setTitleText("优选");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_optimozation_navi_car);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_query);
        mNaviTitle.setLeftTextVisible(false);
        if (null != mRespOptiGetCarNum) {
            // Example: a cart amount of 3 shows the badge with "3". A null amount hides the badge
            // and sets its text to "0", and 0 also hides it.
            mNaviTitle.setmsgNumTextVisible(mRespOptiGetCarNum != null && mRespOptiGetCarNum.getCartAmount() != null && mRespOptiGetCarNum.getCartAmount() > 0 ? true : false);
            mNaviTitle.setMsgNumText(String.valueOf(mRespOptiGetCarNum.getCartAmount() != null ? mRespOptiGetCarNum.getCartAmount() : 0));
        }
    }

    //初始化营销标题
    private void markingTitle() {

        // Only hides the bar and leaves the other title settings as the previous tab left them.
        mNaviTitle.setVisibility(View.GONE);
    }

    //初始化我的标题
    private void initMineTitle() {
        mNaviTitle.setVisibility(View.GONE);

    }

    //初始化消息标题
    private void msgTitile() {
        mNaviTitle.setVisibility(View.GONE);
        mNaviTitle.setViewLineVisible(true);
        mNaviTitle.setTitleText("小视频");
        mNaviTitle.setRightImageVisible(false);
        mNaviTitle.setLeftImageVisible(false);
        mNaviTitle.setmsgNumTextVisible(false);
        mNaviTitle.setLeftTextVisible(false);

    }

    //优选主体内容
    private void selOptiTab(int id, int type) {
        // Jumps to tab 1 from a bus event. The first call creates the fragment with type, tabType
        // and mTaskId as arguments. Later calls cannot change arguments, so they send id by event
        // instead: 56 for tabType 2, 391 for anything else.
        if (pageOptimizationFragment == null) {
            pageOptimizationFragment = new PageOptimizationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", id);
            bundle.putInt("tabType", type);
            bundle.putString("taskId", mTaskId);
            pageOptimizationFragment.setArguments(bundle);
        } else {
            if (type == 2) {
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(56, id));
            } else {
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(391, id));
            }

        }
        // Same hide/add/show logic as switchFragment, but committed with commitAllowingStateLoss,
        // which the support library allows even after the activity's state has been saved.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!pageOptimizationFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.frame_content, pageOptimizationFragment).commitAllowingStateLoss();
        } else {
            // An existing fragment also receives the current mTaskId through event 289, since its
            // taskId argument was fixed at creation.
            MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(289, mTaskId));
            ft.hide(mCurrentFragment).show(pageOptimizationFragment).commitAllowingStateLoss();

        }
        // mCurrentFragment is set before select(). The select() call fires onTabSelected(1), and
        // its switchFragment call then finds the fragment already current and adds no second
        // transaction. If tab 1 is already selected, TabLayout reports a reselect, which does
        // nothing, so optimozationTitle is not run again.
        mCurrentFragment = pageOptimizationFragment;
        mLayouTab.getTabAt(1).select();
    }

    /** 跳转到首页*/

    private void selHomeTab() {
        // Same pattern as selOptiTab for tab 0, with no arguments. The select() call then applies
        // homeTitle through onTabSelected, unless tab 0 was already selected.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!mHomeFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.frame_content, mHomeFragment).commitAllowingStateLoss();
        } else {
            ft.hide(mCurrentFragment).show(mHomeFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = mHomeFragment;
        mLayouTab.getTabAt(0).select();
    }


    /**
     * Same pattern for tab 4; onTabSelected then applies initMineTitle.
     */
    private void selMineTab() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!mMineFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.frame_content, mMineFragment).commitAllowingStateLoss();
        } else {
            ft.hide(mCurrentFragment).show(mMineFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = mMineFragment;
        mLayouTab.getTabAt(4).select();
    }

    /**
     * tabId and mTaskId1 become arguments only when the fragment is first created. An existing
     * fragment is sent event 281 with mTaskId1, but only when tabId is 0; the one caller in this
     * class, event 114, passes 1.
     */
    private void selMarkTab(int tabId) {
        if (mMarketingFragment == null) {
            mMarketingFragment = new MarkTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", tabId);
            bundle.putString("mTaskId1", mTaskId1);
            mMarketingFragment.setArguments(bundle);

        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!mMarketingFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.frame_content, mMarketingFragment).commitAllowingStateLoss();
        } else {
            if (tabId == 0) {
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(281, mTaskId1));
            }
            ft.hide(mCurrentFragment).show(mMarketingFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = mMarketingFragment;
        mLayouTab.getTabAt(2).select();
    }

    //消息显示
    private void setMessageTab(int id) {
        // id becomes the ADVdieo argument only on first creation. Whether the fragment is new or
        // existing, an id of 0 or more is also sent as event 297, and -1 or lower sends nothing.
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ADVdieo", id);
            mMessageFragment.setArguments(bundle);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!mMessageFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.frame_content, mMessageFragment).commitAllowingStateLoss();
            if (id > -1) {//进入小视频
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(297, id));
            }
        } else {
            if (id > -1) {//进入小视频
                MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(297, id));
            }
            ft.hide(mCurrentFragment).show(mMessageFragment).commitAllowingStateLoss();

        }
        mCurrentFragment = mMessageFragment;
        mLayouTab.getTabAt(3).select();
    }

    //优选购物车数量
    @Override
    public void getOptiCarNumSuc(RespOptiGetCarNum data) {
        // The count is always kept for optimozationTitle, but the badge changes now only when tab
        // 1 is selected. On other tabs it waits until tab 1 is next selected.
        mRespOptiGetCarNum = data;
        if (mLayouTab.getSelectedTabPosition() == 1 && null != mRespOptiGetCarNum) {
            mNaviTitle.setmsgNumTextVisible(mRespOptiGetCarNum != null && mRespOptiGetCarNum.getCartAmount() != null && mRespOptiGetCarNum.getCartAmount() > 0 ? true : false);
            mNaviTitle.setMsgNumText(String.valueOf(mRespOptiGetCarNum.getCartAmount() != null ? mRespOptiGetCarNum.getCartAmount() : 0));
        }
    }

    @Override
    public void getOptiCarNumError(String msg) {
        // Failure shows the message but keeps any earlier count.
        ToastUtils.showShort(msg);
    }

    //获取任务中心数据
    @Override
    public void getTaskCenterSuc(GetTaskListBean data) {
        // The switch value is rebroadcast on every reload, including the reload after each
        // task-status update.
        mOnOff = data.getOnOff();
        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(279, mOnOff));
        List<GetTaskListBean.ListBean> list = data.getList();
        // Each task's id is stored under its target code, used as the key. Targets outside the
        // listed codes are skipped, and a null target would throw NullPointerException from the
        // string switch.
        for (GetTaskListBean.ListBean listBean : list) {
            String taskTarget = listBean.getTaskTarget();
            switch (taskTarget) {
                case "10000001":
                    SharedPrefUtils.putStrings("10000001", listBean.getTaskId());
                    break;
                case "10000003":
                    SharedPrefUtils.putStrings("10000003", listBean.getTaskId());
                    break;
                case "10000006":
                    SharedPrefUtils.putStrings("10000006", listBean.getTaskId());
                    break;
                case "40000008":
                    SharedPrefUtils.putStrings("40000008", listBean.getTaskId());
                    break;
                case "40000005":
                    SharedPrefUtils.putStrings("40000005", listBean.getTaskId());
                    break;
                case "40000006":
                    SharedPrefUtils.putStrings("40000006", listBean.getTaskId());
                    break;
                case "50000001":
                    SharedPrefUtils.putStrings("50000001", listBean.getTaskId());
                    break;
                case "50000002":
                    SharedPrefUtils.putStrings("50000002", listBean.getTaskId());
                    break;
                case "40000001":
                    SharedPrefUtils.putStrings("40000001", listBean.getTaskId());
                    break;
                case "20000004":
                    SharedPrefUtils.putStrings("20000004", listBean.getTaskId());
                    break;
                case "10000007":
                    SharedPrefUtils.putStrings("10000007", listBean.getTaskId());
                    break;
                case "20000006":
                    SharedPrefUtils.putStrings("20000006", listBean.getTaskId());
                    break;
                case "30000005":
                    SharedPrefUtils.putStrings("30000005", listBean.getTaskId());
                    break;
                case "40000007":
                    SharedPrefUtils.putStrings("40000007", listBean.getTaskId());
                    break;
                case "20000008":
                    SharedPrefUtils.putStrings("20000008", listBean.getTaskId());
                    break;
                case "10000008":
                    SharedPrefUtils.putStrings("10000008", listBean.getTaskId());
                    break;
            }
        }


    }

    /**
     * Errors are ignored, so the preferences keep the task ids from the last successful load.
     */
    @Override
    public void getTaskCenterError(String msg) {
    }


    @Override
    public void updateUserTaskStatusSuc(UpdateUserTaskStatusBean data) {
        // Reloads the task list after each status update, so the stored task ids and event 279
        // reflect the server's latest state.
        mPresenter.getTaskCenterReq();
    }

    @Override
    public void updateUserTaskStatusError(String msg) {

    }

    //不保存fragment状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the support library's saved fragment state with null. When the activity is
        // recreated, no old fragments are restored next to the new ones, and the null fields and
        // the tab selection rebuild the screen from scratch.
        outState.putParcelable("android:support:fragments", null);
    }

    private void splashOnClick() {
        if (mDataBanner != null) {
            // Runs the splash ad's jump from here, passing mNaviTitle as the anchor view.
            AdJumpUtil.setAdJump(mContext, mDataBanner, mNaviTitle);
        }
    }

    /**
     * Set by onActivityResult from the scanned URL's host. It is a field, so a URL that matches
     * neither host keeps the value from the previous scan; the starting value is 0.
     */
    private int linkSourceType;
    private String address = "";
    private String domainUrl = "";

    /**
     * Builds, but does not show, the mall-switch prompt; the caller shows it. address and
     * domainUrl are set only for source types 1 and 2, and any other value keeps whatever the
     * fields held before.
     */
    private void initPopup(final int linkSourceType) {

        shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (linkSourceType == 1) {
            address = "示例广场";
            domainUrl = "http://mall-one.example/commerce-app";
        } else if (linkSourceType == 2) {
            address = "示例南广场";
            domainUrl = "http://mall-two.example/mall-two-app";
        }

        // The prompt names the currently stored mall and the target mall. shopMallsInfo is read
        // from the manager here and must not be null.
        mCustomPopWindow = new CommonTipPopup(mContext).setTitle("提示").setContent("此信息来自" + address + "，是否从"
                + shopMallsInfo.getMallName() + "切换到" + address + "？")
                .setConfrim("切换").setCencel("取消").setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming rewrites the stored mall info with the target id, name and
                        // domain. It then posts event 24 with that info and updates the home
                        // title, and clears mCustomPopWindow so onDestroy will not dismiss the
                        // prompt again.
                        shopMallsInfo.setId(linkSourceType);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        MyEventBus.sendEvent(new com.zalnetia.wuye.model.event.Event<>(24, shopMallsInfo));//切换购物中心
                        mNaviTitle.setLeftText(shopMallsInfo.getMallName());
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).create();
    }

    /*
     * 处理二维码扫描结果*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results for request code 51, the scanner started from the home
        // title. Other codes and cancelled scans are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 51 && data != null) {
                byte[] result = data.getByteArrayExtra("result");
                String url;
                if (result == null || result.length == 0) {
                    return;
                }
                // The raw bytes are decoded with the platform default charset. An empty or missing
                // result leaves without doing anything.
                url = new String(result);
                // Coupon group URLs need a signed-in user and open the group detail with the group
                // number taken from the URL.
                if (MyStringUtils.isCouponScanUrl(url)) {
                    if (!isHasUserInfo()) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(this, GroupDetailActivity.class);
                    intent.putExtra("groupNo", MyStringUtils.getGroupNoFromStr(url));
                    startActivity(intent);
                } else if (MyStringUtils.isStoreIdByScanUrl(url)) {//保存购物中心类型
                    if (!isHasUserInfo()) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }

                    // Which of the two known hosts the store URL contains decides the mall source
                    // type that is compared with the stored mall.
                    if (url.contains("http://mall-one.example")) {
                        linkSourceType = 1;
                    } else if (url.contains("http://mall-two.example")) {
                        linkSourceType = 2;
                    }
                    // When the scanned mall matches the stored mall's id, the store id goes
                    // straight to ScanPayActivity. Otherwise the user is asked to switch malls
                    // first and no payment screen opens.
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() == linkSourceType) {
                        LogUtils.e("-----------url:" + url);
                        Intent intent = new Intent(this, ScanPayActivity.class);
                        intent.putExtra("shopId", MyStringUtils.getStoreIdByScanUrl(url));
                        startActivity(intent);
                    } else {
                        initPopup(linkSourceType);
                        // initPopup has just assigned mCustomPopWindow, so it is non-null here.
                        mCustomPopWindow.showAsDropDown(mNaviTitle);

                    }
                } else {
                    // Any other content is passed unchanged to the generic scan result screen.
                    Intent intent = new Intent(this, ScanResultActivity.class);
                    intent.putExtra("scanResult", url);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Returns the static splash ad from the most recent initData, or null if there was none.
     */
    public static AdvertisementBean getSplashOnclick() {
        return mDataBanner;
    }

}
