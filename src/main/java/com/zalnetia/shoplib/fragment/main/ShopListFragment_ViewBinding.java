/*
 * Connects ShopListFragment's seventeen view fields to the views with matching ids inside a given
 * root view, and releases them on unbind. The constructor's required lookups fail when an id is
 * missing from the layout or the view there is not of the requested type. unbind nulls each of the
 * same seventeen fields and then the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.zalnetia.shoplib.fragment.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingle.pulltonextlayout.PullToNextLayout;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.LoadingView;
import com.zalnetia.shoplib.view.ticker.TickerView;

public class ShopListFragment_ViewBinding<T extends ShopListFragment> implements Unbinder {
  protected T target;

  /**
   * The target's fields are assigned directly, so they must not be private and must match the
   * types requested here.
   */
  public ShopListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.loading_rl = Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'loading_rl'", RelativeLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.bg_color = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bg_color'", RelativeLayout.class);
    // Several fields are looked up as TextView, including iv_select_arrow, iv_error and
    // btn_next_step; the views with these ids must be TextView or a subclass such as Button.
    target.iv_select_arrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'iv_select_arrow'", TextView.class);
    target.ll_menu_bottom = Utils.findRequiredViewAsType(source, R.id.ll_menu_bottom, "field 'll_menu_bottom'", LinearLayout.class);
    // This field is looked up as TickerView rather than TextView, so a view of another type under
    // this id fails the lookup.
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TickerView.class);
    target.tv_total_unit = Utils.findRequiredViewAsType(source, R.id.tv_total_unit, "field 'tv_total_unit'", TextView.class);
    target.tv_to_send_price = Utils.findRequiredViewAsType(source, R.id.tv_to_send_price, "field 'tv_to_send_price'", TextView.class);
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    target.layout_state_error_default = Utils.findRequiredViewAsType(source, R.id.layout_state_error_default, "field 'layout_state_error_default'", LinearLayout.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", TextView.class);
    target.bt_retry_button = Utils.findRequiredViewAsType(source, R.id.bt_retry_button, "field 'bt_retry_button'", Button.class);
    target.preferential = Utils.findRequiredViewAsType(source, R.id.preferential, "field 'preferential'", TextView.class);
    // Requested only as ViewGroup, so any layout container under this id passes the type check.
    target.layout_preferential = Utils.findRequiredViewAsType(source, R.id.layout_preferential, "field 'layout_preferential'", ViewGroup.class);
    target.lv_Left = Utils.findRequiredViewAsType(source, R.id.lv_Left, "field 'lv_Left'", ListView.class);
    target.lv_right = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lv_right'", ListView.class);
    target.goodsPageLayout = Utils.findRequiredViewAsType(source, R.id.goodsPageLayout, "field 'goodsPageLayout'", PullToNextLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Must stay in step with the constructor: a field bound there but not nulled here keeps its
    // view after unbinding.
    target.loading_rl = null;
    target.loadView = null;
    target.bg_color = null;
    target.iv_select_arrow = null;
    target.ll_menu_bottom = null;
    target.tv_total_price = null;
    target.tv_total_unit = null;
    target.tv_to_send_price = null;
    target.btn_next_step = null;
    target.layout_state_error_default = null;
    target.iv_error = null;
    target.bt_retry_button = null;
    target.preferential = null;
    target.layout_preferential = null;
    target.lv_Left = null;
    target.lv_right = null;
    target.goodsPageLayout = null;

    this.target = null;
  }
}
