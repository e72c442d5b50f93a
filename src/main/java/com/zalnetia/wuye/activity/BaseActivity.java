/*
 * A shared base for the app's screens, built on BaseFragmentActivity. Setting a layout resource
 * binds views with ButterKnife, and setting a view applies the toolbar colour and optional
 * transparency. onResume and onPause record page start and end under one page name. Statistics
 * events are stored in the local database once per act. A session timeout event logs the user out,
 * may clear the chosen community, and sends the user to login.
 */
package com.zalnetia.wuye.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.common.app.SessionState;
import com.zalnetia.core.event.StatisticsEvent;
import com.zalnetia.core.entity.event.SessionTimeOutEvent;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.PageStatistics;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.config.ShopConfig;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LoginActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.config.AppConfig;

import org.ydh.baidumaplib.location.client.LocationManager;

public abstract class BaseActivity extends BaseFragmentActivity {

    /**
     * 上一次进入后台的时间戳
     */
    private static final String HAWK_KEY_LAST_TO_BACK_GROUND_TIME_STAMP = "HAWK_KEY_LAST_TO_BACK_GROUND_TIME_STAMP";

    /**
     * This is true only between setContentView(int) and onDestroy. The setContentView(View)
     * overload leaves it unchanged.
     */
    public boolean binded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isBinded() {
        return binded;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binded = false;
    }

    public void configEmptyState(String msg) {
        super.configEmptyState(msg, R.mipmap.index_empty1x);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // 设置toolbar的背景颜色
        setTitleBarBackgroundColor(R.color.title_bar_bg);
        // This runs after the colour is applied, so the colour set just above is the background
        // whose alpha is zeroed.
        if (mToolBarHelper.transparent) {
            toolbar.getBackground().setAlpha(0);
            toolbar.invalidate();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The flag is raised before binding, so isBinded reports true from this point on.
        binded = true;
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.app_bg;
    }

    @Override
    public void recyleLoadViewIfNeed() {
    }

    @Override
    public boolean useButterknifeInCore() {
        return false;
    }

    public void operateNeedLoginCheck(Runnable callback) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void onEvent(StatisticsEvent event) {
        // Nothing is recorded when statistics are disabled. Otherwise only the first event for a
        // given act is written: a second event with the same act is dropped by the containsAct
        // check.
        if (ShopConfig.statisticsEnabled) {
            if (!DatabaseManager.containsAct(activity, event.getData().getAct())) {
                // 只统计不存在的
                new DatabaseManager.Builder(activity)
                        .setPageName(statisticsPageNameOrSimpleName())
                        .setUserInfo(LocationManager.getLatitude(),
                                LocationManager.getLongitude())
                        .setEventData(event.getData().getAct(),
                                event.getDescription(), event.getData()).send();
            }
        }
    }

    public void onEventMainThread(SessionTimeOutEvent event) {
        // 曾经登录的统一退出登录
        boolean isLogin = AccountManager.getInstance().isLoggedIn();
        AccountManager.getInstance().logout();
        // Session超时 如果有绑定社区清空
        if (isLogin) {
            if (SessionState.sessionExpired) {
                // Resetting the shared flag makes the community clearing and switch screen run
                // once per expiry, even if several screens receive the event.
                SessionState.sessionExpired = false;
                if (AppConfig.hasCommunity(CartManager.getInstance().getCommunity())) {
                    // 清除默认社区
                    CommunityCache.getInstance().setCommunity(new AddressCommunityEntity());
                    // 跳转社区切换界面
                    NewCommunitySwitchActivity.launchWithOptions(context, false, null, true);
                }
            }
            ToastUtil.show("登录超时，请登录！");
            LoginActivity.startLogin(this);
        }
        // The exact class is compared, so HomeActivity stays open while every other screen,
        // including any subclass of HomeActivity, finishes.
        if (BaseActivity.this.getClass() != HomeActivity.class) {
            // 除APP首页 其他界面需要finish
            BaseActivity.this.finish();
        }
    }

    protected String statisticsPageName() {
        return null;
    }

    protected String statisticsPageNameOrSimpleName() {
        // A null or empty page name falls back to the class's simple name, so GeTuiActivity is
        // recorded as "GeTuiActivity".
        return TextUtils.isEmpty(statisticsPageName()) ? this.getClass().getSimpleName() : statisticsPageName();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Push is turned back on each time the activity returns from the stopped state.
        PushManager.getInstance().turnOnPush(AppContext.context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause uses the same name, so each start has a matching end for the page.
        PageStatistics.onPageStart(BaseActivity.this, statisticsPageNameOrSimpleName(), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageStatistics.onPageEnd(BaseActivity.this, statisticsPageNameOrSimpleName(), false);
    }

    public void setBack(boolean show) {
        // Passing false does nothing; it does not remove a back button that is already shown.
        if (show) {
            setBack(R.mipmap.icon_return);
        }
    }

    public void setBack(boolean show, boolean finishOnClick, View.OnClickListener listener) {
        if (show) {
            setLeftButton(R.mipmap.icon_return, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's listener may be null. It runs before finish, so it can act
                    // while the activity is still running.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    if (finishOnClick) {
                        finish();
                    }
                }
            });
        }
    }
}
