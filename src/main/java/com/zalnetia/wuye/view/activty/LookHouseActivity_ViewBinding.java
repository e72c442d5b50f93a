/*
 * Binds LookHouseActivity's ten view fields from its layout and hooks up two click targets. The
 * countdown text calls getCodeAgain, and the confirm text, which has no field, calls
 * confirmOnClick. Both clicked views are kept so unbind can remove their listeners, and unbind
 * also nulls every bound field.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class LookHouseActivity_ViewBinding implements Unbinder {
  private LookHouseActivity target;

  private View view2131297518;

  private View view2131297513;

  @UiThread
  public LookHouseActivity_ViewBinding(LookHouseActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHouseActivity_ViewBinding(final LookHouseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the layout lacks the id, so
    // a changed id breaks binding at once instead of leaving a null field.
    target.mRelaBg = Utils.findRequiredViewAsType(source, R.id.rela_bg, "field 'mRelaBg'", RelativeLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'mTxtSubtitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditVericode = Utils.findRequiredViewAsType(source, R.id.edit_vericode, "field 'mEditVericode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_count_down, "field 'mTxtCountDown' and method 'getCodeAgain'");
    target.mTxtCountDown = Utils.castView(view, R.id.txt_count_down, "field 'mTxtCountDown'", TextView.class);
    view2131297518 = view;
    // The debouncing listener filters rapid repeat taps. getCodeAgain also disables the view while
    // a code request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeAgain(p0);
      }
    });
    // Only a listener is attached here, since confirmOnClick reads the fields itself.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'confirmOnClick'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookHouseActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelaBg = null;
    target.mNaviTitle = null;
    target.mTxtTip = null;
    target.mImgHead = null;
    target.mTxtTitle = null;
    target.mTxtSubtitle = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditVericode = null;
    target.mTxtCountDown = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
