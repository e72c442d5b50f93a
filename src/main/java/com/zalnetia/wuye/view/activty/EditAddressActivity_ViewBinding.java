/*
 * Binds EditAddressActivity's view fields by id and connects the address text to selectedAddr and
 * the confirm text to confirmOnClicl. The one-argument constructor searches the window's decor
 * view. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type. unbind nulls every field and removes both click listeners, and it can run only
 * once per binding.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so that unbind can remove the click listener from the address text view.
   */
  private View view7f0905db;

  /**
   * Kept so that unbind can remove the click listener from the confirm text view.
   */
  private View view7f0904e6;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mEditUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'mEditUserPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_user_addr, "field 'mTxtUserAddr' and method 'selectedAddr'");
    target.mTxtUserAddr = Utils.castView(view, R.id.txt_user_addr, "field 'mTxtUserAddr'", TextView.class);
    view7f0905db = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedAddr();
      }
    });
    target.mEditDetailAddr = Utils.findRequiredViewAsType(source, R.id.edit_detail_addr, "field 'mEditDetailAddr'", EditText.class);
    target.mChkDe = Utils.findRequiredViewAsType(source, R.id.chk_de, "field 'mChkDe'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_comfirm, "field 'mTxtComfirm' and method 'confirmOnClicl'");
    target.mTxtComfirm = Utils.castView(view, R.id.txt_comfirm, "field 'mTxtComfirm'", TextView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClicl(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mEditUserName = null;
    target.mEditUserPhone = null;
    target.mTxtUserAddr = null;
    target.mEditDetailAddr = null;
    target.mChkDe = null;
    target.mTxtComfirm = null;

    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
  }
}
