/*
 * Connects a ShopActivity to the views of its inflated layout and later disconnects them. The
 * constructor finds each view by its R.id under the given source view and writes it straight into
 * the matching activity field, so those fields must be reachable from this package and typed as
 * the classes requested here. unbind() reverses this by nulling every one of those fields and then
 * its own reference, so each instance binds once and unbinds once.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.MarqueeView;
import com.zalnetia.shoplib.view.haolinju.LoadingView;
import com.zalnetia.shoplib.view.haolinju.PinnedHeaderListView;
import com.zalnetia.shoplib.view.haolinju.RootScroller;
import com.zalnetia.shoplib.view.haolinju.ScrollerLiner;

public class ShopActivity_ViewBinding<T extends ShopActivity> implements Unbinder {
    /**
     * The activity being filled. It stays set from construction until unbind() clears it, and its
     * null state is what marks the binding as released.
     */
    protected T target;

    /**
     * The layout must already be inflated under source. Utils.findRequiredViewAsType throws
     * IllegalStateException, quoting the description string, when an id is absent or the view
     * found is not of the requested class. A layout change that drops or retypes any of these ids
     * therefore breaks the activity as soon as it binds.
     */
    public ShopActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.loading_rl = Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'loading_rl'", RelativeLayout.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rl_normal_coll = Utils.findRequiredViewAsType(source, R.id.rl_normal_coll, "field 'rl_normal_coll'", RelativeLayout.class);
        // mlv_menu_like here and lv_right further down are both cast to PinnedHeaderListView, so
        // the layout must declare both ids with that view class.
        target.mlv_menu_like = Utils.findRequiredViewAsType(source, R.id.mlv_menu_like, "field 'mlv_menu_like'", PinnedHeaderListView.class);
        target.tv_providersName = Utils.findRequiredViewAsType(source, R.id.tv_providersName, "field 'tv_providersName'", TextView.class);
        target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
        target.btn_about = Utils.findRequiredViewAsType(source, R.id.btn_about, "field 'btn_about'", MarqueeView.class);
        target.bg_color = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bg_color'", RelativeLayout.class);
        target.rootliner = Utils.findRequiredViewAsType(source, R.id.rootliner, "field 'rootliner'", RootScroller.class);
        target.imgRelayout = Utils.findRequiredViewAsType(source, R.id.imgRelayout, "field 'imgRelayout'", RelativeLayout.class);
        target.scrollerLiner = Utils.findRequiredViewAsType(source, R.id.scrollerLiner, "field 'scrollerLiner'", ScrollerLiner.class);
        target.ttileRelayout = Utils.findRequiredViewAsType(source, R.id.ttileRelayout, "field 'ttileRelayout'", RelativeLayout.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", ImageView.class);
        target.popu_id = Utils.findRequiredViewAsType(source, R.id.popu_id, "field 'popu_id'", RelativeLayout.class);
        target.iv_select_arrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'iv_select_arrow'", ImageView.class);
        target.rl_menu_bottom = Utils.findRequiredViewAsType(source, R.id.rl_menu_bottom, "field 'rl_menu_bottom'", RelativeLayout.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
        // tupian_bg and tupian are both requested as Fresco SimpleDraweeView, so declaring either
        // as a plain ImageView in the layout makes the lookup throw.
        target.tupian_bg = Utils.findRequiredViewAsType(source, R.id.tupian_bg, "field 'tupian_bg'", SimpleDraweeView.class);
        target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", SimpleDraweeView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_unit = Utils.findRequiredViewAsType(source, R.id.tv_total_unit, "field 'tv_total_unit'", TextView.class);
        target.tv_to_send_price = Utils.findRequiredViewAsType(source, R.id.tv_to_send_price, "field 'tv_to_send_price'", TextView.class);
        target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        // lv_Left is the only plain ListView bound here, and its mixed-case spelling must match
        // both the activity field and the layout id.
        target.lv_Left = Utils.findRequiredViewAsType(source, R.id.lv_Left, "field 'lv_Left'", ListView.class);
        target.lv_right = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lv_right'", PinnedHeaderListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After these assignments the activity no longer holds any of its views, and any later
        // read of these fields in the activity sees null.
        target.loading_rl = null;
        target.loadView = null;
        target.rl_normal_coll = null;
        target.mlv_menu_like = null;
        target.tv_providersName = null;
        target.tv_title_top = null;
        target.btn_about = null;
        target.bg_color = null;
        target.rootliner = null;
        target.imgRelayout = null;
        target.scrollerLiner = null;
        target.ttileRelayout = null;
        target.btn_search = null;
        target.popu_id = null;
        target.iv_select_arrow = null;
        target.rl_menu_bottom = null;
        target.btn_back = null;
        target.tupian_bg = null;
        target.tupian = null;
        target.tv_total_price = null;
        target.tv_total_unit = null;
        target.tv_to_send_price = null;
        target.btn_next_step = null;
        target.rl_layout = null;
        target.lv_Left = null;
        target.lv_right = null;

        // Clearing this reference is what makes the already-cleared check above fire on any repeat
        // call.
        this.target = null;
    }
}
