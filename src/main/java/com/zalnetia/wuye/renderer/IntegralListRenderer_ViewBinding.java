/*
 * Assigns IntegralListRenderer's four text views by id from the item view and nulls them on
 * unbind, so the renderer holds no views after release.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class IntegralListRenderer_ViewBinding<T extends IntegralListRenderer> implements Unbinder {
  protected T target;

  public IntegralListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; the first absent or mistyped id throws and leaves the later
    // fields unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvChangeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_change_integral, "field 'tvChangeIntegral'", TextView.class);
    target.tvRepairStatusText = Utils.findRequiredViewAsType(source, R.id.tv_repair_status_text, "field 'tvRepairStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvChangeIntegral = null;
    target.tvRepairStatusText = null;

    this.target = null;
  }
}
