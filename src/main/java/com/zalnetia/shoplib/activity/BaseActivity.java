/*
 * Base for the shop screens. It reports page start on resume and page end on pause under one page
 * name, offers back-button helpers, stores statistics events through DatabaseManager, and adjusts
 * the toolbar when content is set. Subclasses name a page by overriding getPageTitle; without a
 * title the class's simple name is used. Refresh events reach an onEvent overload that does
 * nothing here.
 */
package com.zalnetia.shoplib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.event.StatisticsEvent;
import com.zalnetia.core.util.PageStatistics;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.RefreshEvent;

import org.ydh.baidumaplib.location.client.LocationManager;

public abstract class BaseActivity extends BaseFragmentActivity implements ObservableScrollViewCallbacks {

    /**
     * Returning null makes getPageName fall back to the class name. onEvent passes this value to
     * DatabaseManager directly, so a null title reaches it unchanged.
     */
    protected String getPageTitle() {
        return null;
    }

    /**
     * Does nothing when usedActionBar is false.
     */
    protected void showBackButton(boolean usedActionBar) {
        if (usedActionBar) {
            setBack(R.mipmap.icon_return);
        }
    }

    /**
     * On click, the optional listener runs first, then the activity finishes if isFinish is set.
     * With a null listener and isFinish true, the button simply closes the screen.
     */
    protected void setBackButtonAction(boolean usedActionBar, final boolean isFinish, final View.OnClickListener listener) {
        if (usedActionBar) {
            setLeftButton(R.mipmap.icon_return, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onClick(view);

                    if (isFinish)
                        BaseActivity.this.finish();
                }
            });
        }
    }

    protected String getPageName() {
        // A subclass whose title is null or empty is reported under its simple class name.
        return TextUtils.isEmpty(getPageTitle()) ? this.getClass().getSimpleName() : getPageTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Records an event only while AppConfig.eventEnabled is set and DatabaseManager has no entry
     * yet for this act in the activity, so each act is stored at most once. The record carries the
     * page title, the latitude and longitude from LocationManager, and the event data.
     */
    public void onEvent(StatisticsEvent event) {
        if (AppConfig.eventEnabled) {
            if (!DatabaseManager.containsAct(activity, event.getData().getAct())) {
                new DatabaseManager.Builder(activity)
                        .setPageName(getPageTitle())
                        .setUserInfo(LocationManager.getLatitude(), LocationManager.getLongitude())
                        .setEventData(event.getData().getAct(), event.getDescription(), event.getData())
                        .send();
            }
        }
    }


    /** A refresh request; screens that reload on it override this and call it. */
    public void onEvent(RefreshEvent event) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same name as onPageStart in onResume, so the start and end of a visit match up.
        PageStatistics.onPageEnd(this, getPageName(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatistics.onPageStart(this, getPageName(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.app_bg;
    }

    @Override
    public void setContentView(View view) {
        // The title-bar colour is applied each time content is set.
        super.setContentView(view);
        setTitleBarBackgroundColor(R.color.title_bar_bg);
        // a transparent toolbar starts fully see-through
        if (mToolBarHelper.transparent) {
            // Alpha 0 hides the toolbar background entirely, and invalidate redraws the toolbar
            // with it.
            toolbar.getBackground().setAlpha(0);
            toolbar.invalidate();
        }
    }

    /**
     * A custom view in place of the title bar's own back, title and right views.
     */
    public void setTitleMine(android.view.View view) {
        // Existing toolbar children are hidden, not removed, and the new view fills the toolbar. A
        // second call also hides the first custom view. With no toolbar the call does nothing.
        if (toolbar == null) return;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            toolbar.getChildAt(i).setVisibility(android.view.View.GONE);
        }
        toolbar.addView(view, new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
