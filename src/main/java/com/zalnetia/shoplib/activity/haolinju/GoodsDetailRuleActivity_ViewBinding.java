/*
 * Binds five views of the rule screen's layout to GoodsDetailRuleActivity's fields by id and type;
 * unbind nulls them and drops the target. A missing id or a wrong view class throws from the
 * constructor, and calling unbind twice throws IllegalStateException.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodsDetailRuleActivity_ViewBinding<T extends GoodsDetailRuleActivity> implements Unbinder {
  protected T target;

  public GoodsDetailRuleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gv_rules = Utils.findRequiredViewAsType(source, R.id.gv_rules, "field 'gv_rules'", MyGridView.class);
    target.ll_groupbuy = Utils.findRequiredViewAsType(source, R.id.ll_groupbuy, "field 'll_groupbuy'", AutoLinearLayout.class);
    target.ll_grouprules = Utils.findRequiredViewAsType(source, R.id.ll_grouprules, "field 'll_grouprules'", AutoLinearLayout.class);
    // Field names and ids differ here (tvTime under tv_time); the quoted description names the
    // field in any error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_rules = null;
    target.ll_groupbuy = null;
    target.ll_grouprules = null;
    target.tvTime = null;
    target.tvRules = null;

    this.target = null;
  }
}
