/*
 * Connects ServiceToHomeRenderer's image field and two text fields to views in an inflated tile,
 * failing if any id is missing or has the wrong type. unbind nulls the three fields and the
 * target, and throws if it is called again.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class ServiceToHomeRenderer_ViewBinding<T extends ServiceToHomeRenderer> implements Unbinder {
  protected T target;

  public ServiceToHomeRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned directly, so they must stay non-private in the renderer.
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", SimpleDraweeView.class);
    target.tvServicetype = Utils.findRequiredViewAsType(source, R.id.tv_servicetype, "field 'tvServicetype'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivService = null;
    target.tvServicetype = null;
    target.tvContent = null;

    this.target = null;
  }
}
