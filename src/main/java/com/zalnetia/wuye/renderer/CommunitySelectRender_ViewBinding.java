/*
 * Connects CommunitySelectRender's two view fields to their views in an item layout and clears
 * them again on unbind.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class CommunitySelectRender_ViewBinding<T extends CommunitySelectRender> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is absent or the view has another type.
   */
  public CommunitySelectRender_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.iv_select = null;

    this.target = null;
  }
}
