/*
 * Butter Knife binder for a QrCodeViewHolder. The constructor stores the holder as its target and
 * looks up the required ImageView in the source view, assigning it to ivQrCode. unbind clears that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class PreSellGroupOrderDetailActivity$QrCodeViewHolder_ViewBinding<T extends PreSellGroupOrderDetailActivity.QrCodeViewHolder> implements Unbinder {
  protected T target;

  public PreSellGroupOrderDetailActivity$QrCodeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrCode = null;

    this.target = null;
  }
}
