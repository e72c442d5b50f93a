/*
 * Binds the views of a MarkAdverDetailActivity layout into the activity's fields and wires three
 * clickable text views to its handler methods, then undoes all of it in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument constructor, which looks up each
 * view by id and type. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind works once per instance; a second call throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MarkAdverDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared.
     */
    private MarkAdverDetailActivity target;

    /**
     * These three hold the clickable views so their listeners can still be removed after the
     * activity's fields are set to null.
     */
    private View view2131755221;
    private View view2131755222;
    private View view2131755224;

    @UiThread
    public MarkAdverDetailActivity_ViewBinding(MarkAdverDetailActivity target) {
        // The decor view is the window's root, so the lookups search the whole activity layout;
        // the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarkAdverDetailActivity_ViewBinding(final MarkAdverDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the given field if the id is missing or the view is not of
        // the given class.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", NestedScrollView.class);
        target.mWebDetail = Utils.findRequiredViewAsType(source, R.id.fram_detail, "field 'mWebDetail'", WebView.class);
        target.mRecyBuilds = Utils.findRequiredViewAsType(source, R.id.recy_builds, "field 'mRecyBuilds'", RecyclerView.class);
        target.mRecyRewardTop = Utils.findRequiredViewAsType(source, R.id.recy_reward_top, "field 'mRecyRewardTop'", RecyclerView.class);
        target.mRecyReward = Utils.findRequiredViewAsType(source, R.id.recy_reward, "field 'mRecyReward'", RecyclerView.class);
        // The lookup and the cast are separate steps so the untyped view can be kept for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.txt_read, "field 'mTxtRead' and method 'readOnCLick'");
        target.mTxtRead = Utils.castView(view, R.id.txt_read, "field 'mTxtRead'", TextView.class);
        view2131755221 = view;
        // The debouncing listener ignores extra clicks until a posted reset runs on the main
        // thread, so a fast double tap calls readOnCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.readOnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_share, "field 'mTxtShare' and method 'shareOnCLick'");
        target.mTxtShare = Utils.castView(view, R.id.txt_share, "field 'mTxtShare'", TextView.class);
        view2131755222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_call, "field 'txt_call' and method 'callOnClick'");
        target.txt_call = Utils.castView(view, R.id.txt_call, "field 'txt_call'", TextView.class);
        view2131755224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOnClick(p0);
            }
        });

        // These two text views are display-only and get no listener.
        target.txt_read_loot_all = Utils.findRequiredViewAsType(source, R.id.txt_read_loot_all, "field 'txt_read_loot_all'", TextView.class);
        target.txt_share_loot_all = Utils.findRequiredViewAsType(source, R.id.txt_share_loot_all, "field 'txt_share_loot_all'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarkAdverDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the guard above.
        this.target = null;

        target.mNaviTitle = null;
        target.mScrollData = null;
        target.mWebDetail = null;
        target.mRecyBuilds = null;
        target.mRecyRewardTop = null;
        target.mRecyReward = null;
        target.mTxtRead = null;
        target.mTxtShare = null;
        target.txt_call = null;
        target.txt_read_loot_all = null;
        target.txt_share_loot_all = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so these
        // views no longer reference it.
        view2131755221.setOnClickListener(null);
        view2131755221 = null;
        view2131755222.setOnClickListener(null);
        view2131755222 = null;
        view2131755224.setOnClickListener(null);
        view2131755224 = null;
    }
}
