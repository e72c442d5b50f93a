/*
 * Hosts ShoppingCarFragment in fl_container under the title 购物车 and owns the right-hand 编辑 button.
 * The button does not change the fragment directly. Each click posts an EditStateEvent and flips
 * the local editing flag, and an incoming EditButtonEvent replaces the button's label and
 * listener.
 */
package com.zalnetia.shoplib.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalnetia.core.event.shoppingcar.EditButtonEvent;
import com.zalnetia.core.event.shoppingcar.EditStateEvent;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.fragment.shoppingcar.ShoppingCarFragment;

/**
 * @描述 购物车界面
 */
public class ShoppingCarActivity extends ShopBaseActivity {

  /**
   * Flipped on every button click after the event is built, so each event's text is chosen from
   * the state before that click.
   */
  private boolean editing = false;

  public static void start(Context context) {
    Intent i = new Intent(context, ShoppingCarActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    context.startActivity(i);
  }

  @Override
  protected String getPageTitle() {
    return "购物车页面";
  }

  @Override
  public void initIntent() {
  }

  @Override
  public void initViews() {
    setTitle("购物车");
    showBackButton(true);
    setRightButton("编辑", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventBus.getInstance().post(new EditStateEvent(editing? "完成" : "编辑"));
        // 更新本地状态
        editing = !editing;
      }
    });
    // The fragment manager restores fragments when the activity is recreated, so adding only when
    // the container is empty avoids a second copy. commitAllowingStateLoss does not throw if state
    // was already saved.
    if (this.getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
      this.getSupportFragmentManager().beginTransaction()
          .add(R.id.fl_container, ShoppingCarFragment.newInstance())
      .commitAllowingStateLoss();
    }
  }

  /**
   * Takes the button label from the event; the new listener keeps flipping the same editing flag.
   */
  public void onEvent(EditButtonEvent event) {
    setRightButton(event.getText(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventBus.getInstance().post(new EditStateEvent(editing? "编辑" : "完成"));
        // 更新本地状态
        editing = !editing;
      }
    });
  }

  @Override
  public void setupData() {
  }

  @Override
  public void initConstants() {
  }

  @Override
  public int bringContentViewId() {
    return R.layout.activity_shopping_car;
  }

  @Override
  public void initEvents() {
  }

}
