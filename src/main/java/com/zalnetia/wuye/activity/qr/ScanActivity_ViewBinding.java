/*
 * Butter Knife binding that fills the scanner view and the two buttons and sends both buttons'
 * clicks to onViewClicked. It keeps the button views in fields so unbind can clear the activity's
 * fields and detach the click listeners.
 */
package com.zalnetia.wuye.activity.qr;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.zalnetia.wuye.R;

public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the flashlight button so unbind can remove its listener; the next field does the same
   * for the gallery button.
   */
  private View view2131690117;

  private View view2131690118;

  public ScanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
    View view;
    // findRequiredView throws if the view is missing, and castView throws if it is not a Button.
    // The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onViewClicked'");
    target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", Button.class);
    view2131690117 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after the previous one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_qrcde_from_gallery, "field 'chooseQrcdeFromGallery' and method 'onViewClicked'");
    target.chooseQrcdeFromGallery = Utils.castView(view, R.id.choose_qrcde_from_gallery, "field 'chooseQrcdeFromGallery'", Button.class);
    view2131690118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScannerView = null;
    target.openFlashlight = null;
    target.chooseQrcdeFromGallery = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    view2131690117.setOnClickListener(null);
    view2131690117 = null;
    view2131690118.setOnClickListener(null);
    view2131690118 = null;
  }
}
