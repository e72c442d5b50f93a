/*
 * Binds the title bar and recycler view of AddressListActivity by id and sends taps on the
 * add-address view to addUserAddrOnClick. unbind undoes both and can run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View txtAddAddrView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Looks up ids across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyAddrs = Utils.findRequiredViewAsType(source, R.id.recy_addrs, "field 'mRecyAddrs'", RecyclerView.class);
    View view;
    // The view is kept only so unbind can detach its listener. The lookup throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.txt_add_addr, "method 'addUserAddrOnClick'");
    txtAddAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addUserAddrOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyAddrs = null;

    txtAddAddrView.setOnClickListener(null);
    txtAddAddrView = null;
  }
}
