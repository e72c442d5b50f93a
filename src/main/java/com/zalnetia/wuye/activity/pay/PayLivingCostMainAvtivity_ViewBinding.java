/*
 * Connects PayLivingCostMainAvtivity to its layout. The constructor looks up the community text
 * view, the name-change row and the root layout by id and stores them in the activity's fields,
 * failing if any is missing or has the wrong type. unbind clears all three.
 */
package com.zalnetia.wuye.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayLivingCostMainAvtivity_ViewBinding<T extends PayLivingCostMainAvtivity> implements Unbinder {
  protected T target;

  public PayLivingCostMainAvtivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCommunityWithRoom = Utils.findRequiredViewAsType(source, R.id.tv_community_with_room, "field 'tvCommunityWithRoom'", TextView.class);
    target.llNameChange = Utils.findRequiredViewAsType(source, R.id.ll_name_change, "field 'llNameChange'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommunityWithRoom = null;
    target.llNameChange = null;
    target.layoutRoot = null;

    this.target = null;
  }
}
