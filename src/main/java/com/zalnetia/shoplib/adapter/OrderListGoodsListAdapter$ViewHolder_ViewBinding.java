/*
 * Butter Knife view binding for the order goods row holder: the constructor finds the three text
 * views in the row view and stores them in the holder's fields, and unbind clears those fields and
 * the stored target.
 */
package com.zalnetia.shoplib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class OrderListGoodsListAdapter$ViewHolder_ViewBinding<T extends OrderListGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderListGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvNumber = null;

    this.target = null;
  }
}
