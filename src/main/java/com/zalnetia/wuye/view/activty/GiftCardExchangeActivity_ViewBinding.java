/*
 * Binds the gift card exchange screen by pulling seven views from a root view into the activity's
 * fields. The query and exchange buttons get click listeners that call queryOnClick and
 * exchangeOnClick. One local variable serves both clickable views, which are also held in their
 * own fields so that unbind can detach their listeners. unbind nulls each field and throws if it
 * is called a second time.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class GiftCardExchangeActivity_ViewBinding implements Unbinder {
  private GiftCardExchangeActivity target;

  private View txtQueryView;

  private View txtExchangeView;

  @UiThread
  public GiftCardExchangeActivity_ViewBinding(GiftCardExchangeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardExchangeActivity_ViewBinding(final GiftCardExchangeActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mEditCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'mEditCardNum'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.txt_query, "field 'mTxtQuery' and method 'queryOnClick'");
    target.mTxtQuery = Utils.castView(view, R.id.txt_query, "field 'mTxtQuery'", TextView.class);
    txtQueryView = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // starts only one card lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick(p0);
      }
    });
    target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_detail, "field 'mFrameDetail'", FrameLayout4Loading.class);
    target.mTxtCardNum = Utils.findRequiredViewAsType(source, R.id.txt_card_num, "field 'mTxtCardNum'", TextView.class);
    target.mTxtCardMoney = Utils.findRequiredViewAsType(source, R.id.txt_card_money, "field 'mTxtCardMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_exchange, "field 'mTxtExchange' and method 'exchangeOnClick'");
    target.mTxtExchange = Utils.castView(view, R.id.txt_exchange, "field 'mTxtExchange'", TextView.class);
    txtExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardExchangeActivity target = this.target;
    // Clearing target first makes any later unbind call fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mEditCardNum = null;
    target.mTxtQuery = null;
    target.mFrameDetail = null;
    target.mTxtCardNum = null;
    target.mTxtCardMoney = null;
    target.mTxtExchange = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    txtQueryView.setOnClickListener(null);
    txtQueryView = null;
    txtExchangeView.setOnClickListener(null);
    txtExchangeView = null;
  }
}
