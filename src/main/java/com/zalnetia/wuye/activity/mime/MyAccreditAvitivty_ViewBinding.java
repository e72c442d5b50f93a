/*
 * Copies the three views from the inflated layout into the activity's fields, and sets them back
 * to null on unbind.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyAccreditAvitivty_ViewBinding<T extends MyAccreditAvitivty> implements Unbinder {
  protected T target;

  public MyAccreditAvitivty_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvNameChange = Utils.findRequiredViewAsType(source, R.id.tv_name_change, "field 'tvNameChange'", TextView.class);
    target.lvAccredit = Utils.findRequiredViewAsType(source, R.id.lv_accredit, "field 'lvAccredit'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws because the target reference is cleared at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommunityName = null;
    target.tvNameChange = null;
    target.lvAccredit = null;

    this.target = null;
  }
}
