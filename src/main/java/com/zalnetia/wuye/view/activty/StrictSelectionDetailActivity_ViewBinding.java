/*
 * Wires StrictSelectionDetailActivity's view fields to views found by id under a root view, and
 * routes six clickable views to the activity's handler methods; unbind undoes both. Construction
 * looks up each required view, casts it to its field's type and stores it on the target. For
 * clickable views it also keeps its own reference so the listener can be detached later. The
 * target field is the only link back to the activity, and unbind clears it first, so a second
 * unbind throws instead of touching released views.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class StrictSelectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    private StrictSelectionDetailActivity target;

    /**
     * References to the six clicked views, kept so unbind can remove their listeners; four of them
     * (txt_car, txt_customer_service, txt_add_car, txt_buy) have no field on the activity, so
     * these are the only handles to those views.
     */
    private View view7f0905a8;
    private View view7f09050b;
    private View view7f0904d6;
    private View view7f0904f9;
    private View view7f0904b3;
    private View view7f0904d1;

    @UiThread
    public StrictSelectionDetailActivity_ViewBinding(StrictSelectionDetailActivity target) {
        // Searches from the window's decor view so every id in the activity's content layout is
        // reachable; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrictSelectionDetailActivity_ViewBinding(final StrictSelectionDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another class, so a layout change shows up at bind time rather than as a later
        // null dereference.
        target.mScollGoodDetail = Utils.findRequiredViewAsType(source, R.id.scoll_good_detail, "field 'mScollGoodDetail'", NestedScrollView.class);
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
        target.mTxtGoodTitle = Utils.findRequiredViewAsType(source, R.id.txt_good_title, "field 'mTxtGoodTitle'", TextView.class);
        target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
        target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTxtTag'", TextView.class);
        target.mTxtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'mTxtOldPrice'", TextView.class);
        target.mTxtStoke = Utils.findRequiredViewAsType(source, R.id.txt_stoke, "field 'mTxtStoke'", TextView.class);
        target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.txt_describe, "field 'mTvDescribe'", TextView.class);
        // The size selector is both a field and a click target, so it is found once untyped, cast
        // for the field, then reused for the listener.
        view = Utils.findRequiredView(source, R.id.txt_select_size, "field 'mTxtSelectSize' and method 'choiceAttrbute'");
        target.mTxtSelectSize = Utils.castView(view, R.id.txt_select_size, "field 'mTxtSelectSize'", TextView.class);
        view7f0905a8 = view;
        // The debouncing listener drops repeat taps that arrive before the previous click has
        // finished dispatching, so rapid taps call choiceAttrbute once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceAttrbute(p0);
            }
        });
        target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_detail, "field 'mFrameDetail'", FrameLayout.class);
        target.mRelaGoodDetail = Utils.findRequiredViewAsType(source, R.id.rela_good_detail, "field 'mRelaGoodDetail'", RelativeLayout.class);
        target.mTxtMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_msg_num, "field 'mTxtMsgNum'", TextView.class);
        target.line_bottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'line_bottom'", LinearLayout.class);
        target.LineBottomExchange = Utils.findRequiredViewAsType(source, R.id.line_bottom_exchange, "field 'LineBottomExchange'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_exchange, "field 'tvExchange' and method 'exchangeOnClick'");
        target.tvExchange = Utils.castView(view, R.id.txt_exchange, "field 'tvExchange'", TextView.class);
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exchangeOnClick(p0);
            }
        });
        // These four views are click targets only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.txt_car, "method 'goToCarOnClick'");
        view7f0904d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToCarOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_customer_service, "method 'callOnClick'");
        view7f0904f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_car, "method 'addCarOnClick'");
        view7f0904b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCarOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_buy, "method 'buyOnClick'");
        view7f0904d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrictSelectionDetailActivity target = this.target;
        // Reads and nulls target before clearing anything, so a second call fails fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScollGoodDetail = null;
        target.mNaviTitle = null;
        target.mBannerAdversit = null;
        target.mTxtGoodTitle = null;
        target.mTxtPrice = null;
        target.mTxtTag = null;
        target.mTxtOldPrice = null;
        target.mTxtStoke = null;
        target.mTvDescribe = null;
        target.mTxtSelectSize = null;
        target.mFrameDetail = null;
        target.mRelaGoodDetail = null;
        target.mTxtMsgNum = null;
        target.line_bottom = null;
        target.LineBottomExchange = null;
        target.tvExchange = null;

        // Removing the listeners stops the retained views from holding anonymous classes that
        // reference the activity.
        view7f0905a8.setOnClickListener(null);
        view7f0905a8 = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;
        view7f0904d6.setOnClickListener(null);
        view7f0904d6 = null;
        view7f0904f9.setOnClickListener(null);
        view7f0904f9 = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f0904d1.setOnClickListener(null);
        view7f0904d1 = null;
    }
}
