/*
 * Wires forty-eight views of the target activity's layout into its fields, and later clears them.
 * The constructor looks up each id in the given root view, checks the view's class and assigns it
 * directly to a field of the target, so those fields cannot be private. unbind nulls the same
 * fields in the same order and then forgets the target, so it must follow the constructor and can
 * succeed only once.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoodDetailNewAcitvity_ViewBinding<T extends GoodDetailNewAcitvity> implements Unbinder {
  /**
   * The activity whose fields receive the views; unbind reads it and then sets it to null, which
   * marks the bindings as cleared.
   */
  protected T target;

  /**
   * source is the root searched for every id; if an id is absent, findRequiredViewAsType throws an
   * IllegalStateException that names the field from the quoted description, and the constructor
   * stops with the remaining fields unset.
   */
  public GoodDetailNewAcitvity_ViewBinding(T target, View source) {
    this.target = target;

    // The class argument is checked against the view that is found, so a layout that puts a
    // different view type under item_img fails here instead of at first use.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", SimpleDraweeView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    // The field name and the id differ in case (tv_carCount against tv_carcount); the id is what
    // gets searched, and the quoted text only labels errors.
    target.tv_carCount = Utils.findRequiredViewAsType(source, R.id.tv_carcount, "field 'tv_carCount'", TextView.class);
    target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
    target.tv_good_unit = Utils.findRequiredViewAsType(source, R.id.tv_good_unit, "field 'tv_good_unit'", TextView.class);
    target.tv_month_sales = Utils.findRequiredViewAsType(source, R.id.tv_month_sales, "field 'tv_month_sales'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    // The class check is a cast, so a subclass passes: an AutoRelativeLayout under rl_select_arrow
    // would satisfy this RelativeLayout type, but a LinearLayout would throw.
    target.rl_select_arrow = Utils.findRequiredViewAsType(source, R.id.rl_select_arrow, "field 'rl_select_arrow'", RelativeLayout.class);
    target.rl_menu_bottom = Utils.findRequiredViewAsType(source, R.id.rl_menu_bottom, "field 'rl_menu_bottom'", LinearLayout.class);
    target.rl_over_bottom = Utils.findRequiredViewAsType(source, R.id.rl_over_bottom, "field 'rl_over_bottom'", LinearLayout.class);
    // btn_next_step is looked up as a LinearLayout, so whatever sits under that id must be a
    // LinearLayout or a subclass of it, not a Button.
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", LinearLayout.class);
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", AutoRelativeLayout.class);
    // The scroll container is an ObservableScrollView, which lets the activity follow scroll
    // positions through that library's callbacks.
    target.view_scroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'view_scroll'", ObservableScrollView.class);
    target.ll_originalcost_buy = Utils.findRequiredViewAsType(source, R.id.ll_originalcost_buy, "field 'll_originalcost_buy'", LinearLayout.class);
    target.tv_original_cost = Utils.findRequiredViewAsType(source, R.id.tv_original_cost, "field 'tv_original_cost'", TextView.class);
    target.ll_joinregiment = Utils.findRequiredViewAsType(source, R.id.ll_joinregiment, "field 'll_joinregiment'", LinearLayout.class);
    target.tv_regiment_cost = Utils.findRequiredViewAsType(source, R.id.tv_regiment_cost, "field 'tv_regiment_cost'", TextView.class);
    target.tv_lv_img = Utils.findRequiredViewAsType(source, R.id.tv_lv_img, "field 'tv_lv_img'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.tv_huodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tv_huodong'", TextView.class);
    target.rl_buy_nowbtn = Utils.findRequiredViewAsType(source, R.id.rl_buy_nowbtn, "field 'rl_buy_nowbtn'", AutoRelativeLayout.class);
    target.tv_nobegin_btn = Utils.findRequiredViewAsType(source, R.id.tv_nobegin_btn, "field 'tv_nobegin_btn'", TextView.class);
    // The progress bar is required like every other view here, so the layout must keep this id
    // even if the bar is never shown.
    target.pb_loading_inner = Utils.findRequiredViewAsType(source, R.id.pb_loading_inner, "field 'pb_loading_inner'", ProgressBar.class);
    // lvImg maps to R.id.lv_img and is a MyListView; its type is checked in the same way as a
    // framework view's.
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", MyListView.class);
    target.ll_flashSaleUnBegin = Utils.findRequiredViewAsType(source, R.id.ll_flashSaleUnBegin, "field 'll_flashSaleUnBegin'", AutoRelativeLayout.class);
    target.tv_flashSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_flashSalePrice, "field 'tv_flashSalePrice'", TextView.class);
    target.tv_flashyuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_flashyuanPrice, "field 'tv_flashyuanPrice'", TextView.class);
    target.tv_groupbuy_onlyuser = Utils.findRequiredViewAsType(source, R.id.tv_groupbuy_onlyuser, "field 'tv_groupbuy_onlyuser'", TextView.class);
    target.tv_amountLimit = Utils.findRequiredViewAsType(source, R.id.tv_amountLimit, "field 'tv_amountLimit'", TextView.class);
    target.tv_startTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_startTimeStr, "field 'tv_startTimeStr'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.ll_flashSale = Utils.findRequiredViewAsType(source, R.id.ll_flashSale, "field 'll_flashSale'", AutoRelativeLayout.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_flashSaleInventory = Utils.findRequiredViewAsType(source, R.id.tv_flashSaleInventory, "field 'tv_flashSaleInventory'", TextView.class);
    // bt_buy_now is the only field typed Button here; the other click-style fields, such as
    // btn_next_step and btn_card, are layouts.
    target.bt_buy_now = Utils.findRequiredViewAsType(source, R.id.bt_buy_now, "field 'bt_buy_now'", Button.class);
    target.tv_DeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_DeliveryTime, "field 'tv_DeliveryTime'", TextView.class);
    // The rule screen binds the same id, gv_rules, to the same MyGridView class.
    target.gv_rules = Utils.findRequiredViewAsType(source, R.id.gv_rules, "field 'gv_rules'", MyGridView.class);
    target.ll_groupbuy = Utils.findRequiredViewAsType(source, R.id.ll_groupbuy, "field 'll_groupbuy'", AutoLinearLayout.class);
    target.ll_grouprules = Utils.findRequiredViewAsType(source, R.id.ll_grouprules, "field 'll_grouprules'", AutoLinearLayout.class);
    target.tv_bottom_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tag, "field 'tv_bottom_tag'", TextView.class);
    target.ll_flashSaleOver = Utils.findRequiredViewAsType(source, R.id.ll_flashSaleOver, "field 'll_flashSaleOver'", LinearLayout.class);
    target.ll_flashSaleOver_text = Utils.findRequiredViewAsType(source, R.id.ll_flashSaleOver_text, "field 'll_flashSaleOver_text'", TextView.class);
    target.btn_card = Utils.findRequiredViewAsType(source, R.id.btn_card, "field 'btn_card'", RelativeLayout.class);
    target.tv_card_comment = Utils.findRequiredViewAsType(source, R.id.tv_card_comment, "field 'tv_card_comment'", TextView.class);
    target.popu_id = Utils.findRequiredViewAsType(source, R.id.popu_id, "field 'popu_id'", RelativeLayout.class);
    target.img_huodongtag = Utils.findRequiredViewAsType(source, R.id.img_huodongtag, "field 'img_huodongtag'", ImageView.class);
    // Typed as the general ViewGroup, so any container class in the layout passes; because this is
    // the last lookup, reaching it means every earlier id was found.
    target.rl_buttom_bottom = Utils.findRequiredViewAsType(source, R.id.rl_buttom_bottom, "field 'rl_buttom_bottom'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or a call after the target was released, ends here with an exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be freed while the activity object itself lives on; a
    // field left off this list would keep its view referenced.
    target.item_img = null;
    target.tv_menu_name = null;
    target.tv_carCount = null;
    target.tv_unit_price = null;
    target.tv_good_unit = null;
    target.tv_month_sales = null;
    target.tv_spec = null;
    target.rl_select_arrow = null;
    target.rl_menu_bottom = null;
    target.rl_over_bottom = null;
    target.btn_next_step = null;
    target.rl_activity = null;
    target.view_scroll = null;
    target.ll_originalcost_buy = null;
    target.tv_original_cost = null;
    target.ll_joinregiment = null;
    target.tv_regiment_cost = null;
    target.tv_lv_img = null;
    target.tv_yuan_price = null;
    target.tv_inventory = null;
    target.tv_huodong = null;
    target.rl_buy_nowbtn = null;
    target.tv_nobegin_btn = null;
    target.pb_loading_inner = null;
    target.lvImg = null;
    target.ll_flashSaleUnBegin = null;
    target.tv_flashSalePrice = null;
    target.tv_flashyuanPrice = null;
    target.tv_groupbuy_onlyuser = null;
    target.tv_amountLimit = null;
    target.tv_startTimeStr = null;
    target.tv_startTime = null;
    target.ll_flashSale = null;
    target.tv_endTime = null;
    target.tv_flashSaleInventory = null;
    target.bt_buy_now = null;
    target.tv_DeliveryTime = null;
    target.gv_rules = null;
    target.ll_groupbuy = null;
    target.ll_grouprules = null;
    target.tv_bottom_tag = null;
    target.ll_flashSaleOver = null;
    target.ll_flashSaleOver_text = null;
    target.btn_card = null;
    target.tv_card_comment = null;
    target.popu_id = null;
    target.img_huodongtag = null;
    target.rl_buttom_bottom = null;

    // Released after the fields are cleared, which turns any further unbind call into the
    // exception above.
    this.target = null;
  }
}
