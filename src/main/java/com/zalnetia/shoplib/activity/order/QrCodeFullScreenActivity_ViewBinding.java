/*
 * Binds the QR screen's two views: the constructor assigns the image view and the full-screen
 * container from the source tree, and unbind() nulls both and clears the target.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class QrCodeFullScreenActivity_ViewBinding<T extends QrCodeFullScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Both lookups are required, so a layout without either id, or with a different view class,
   * throws during binding.
   */
  public QrCodeFullScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlAllContainer = Utils.findRequiredViewAsType(source, R.id.rl_all_container, "field 'rlAllContainer'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrCode = null;
    target.rlAllContainer = null;

    this.target = null;
  }
}
