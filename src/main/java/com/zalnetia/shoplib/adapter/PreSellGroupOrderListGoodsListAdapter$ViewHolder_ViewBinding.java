/*
 * Butter Knife view binding for the pre-sell goods row holder: the constructor finds eleven views
 * in the row and stores them in the holder's fields. These are text views, a SimpleDraweeView
 * cover, a dash-line image and two layout containers. unbind sets all of them and the stored
 * target back to null.
 */
package com.zalnetia.shoplib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PreSellGroupOrderListGoodsListAdapter$ViewHolder_ViewBinding<T extends PreSellGroupOrderListGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when a view with the id is absent or has a different type, so the
   * row layout must contain every id listed here with a matching view class.
   */
  public PreSellGroupOrderListGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvBackslash = Utils.findRequiredViewAsType(source, R.id.tv_backslash, "field 'tvBackslash'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvPreSellProgress = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_progress, "field 'tvPreSellProgress'", TextView.class);
    target.tvPreSellEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_end_time, "field 'tvPreSellEndTime'", TextView.class);
    // The progress container is expected as a RelativeLayout and the end-time container as an
    // AutoLinearLayout; changing either class in the layout requires changing the class argument
    // here as well.
    target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'llProgressContainer'", RelativeLayout.class);
    target.ivDashLine = Utils.findRequiredViewAsType(source, R.id.iv_dash_line, "field 'ivDashLine'", ImageView.class);
    target.llEndTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_end_time_container, "field 'llEndTimeContainer'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.tvSinglePrice = null;
    target.tvBackslash = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.ivCover = null;
    target.tvPreSellProgress = null;
    target.tvPreSellEndTime = null;
    target.llProgressContainer = null;
    target.ivDashLine = null;
    target.llEndTimeContainer = null;

    this.target = null;
  }
}
