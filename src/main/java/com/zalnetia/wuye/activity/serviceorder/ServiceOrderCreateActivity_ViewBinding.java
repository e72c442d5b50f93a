/*
 * Connects the activity's view fields to views in a given root, and releases them again. The
 * constructor resolves each id with ButterKnife's findRequiredViewAsType, which throws when a view
 * is absent or of a different class, so the layout must contain every id listed. unbind nulls each
 * field and then the stored target.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.wuye.R;

/**
 * T lets a subclass of the activity reuse these bindings, since the fields are assigned through
 * that type.
 */
public class ServiceOrderCreateActivity_ViewBinding<T extends ServiceOrderCreateActivity> implements Unbinder {
  /** target */
  protected T target;

  /**
   * Each field is assigned directly, so the view fields must not be private; the quoted text names
   * the field in the error when lookup fails.
   */
  public ServiceOrderCreateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSelectUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_user_address, "field 'tvSelectUserAddress'", TextView.class);
    target.rlUserAddressNeedSelect = Utils.findRequiredViewAsType(source, R.id.rl_user_address_need_select, "field 'rlUserAddressNeedSelect'", RelativeLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvUserFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_full_address, "field 'tvUserFullAddress'", TextView.class);
    target.rlUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_address_detail, "field 'rlUserAddressDetail'", RelativeLayout.class);
    target.lvServiceOrderContentList = Utils.findRequiredViewAsType(source, R.id.lv_service_order_content_list, "field 'lvServiceOrderContentList'", ListViewInnerScroll.class);
    target.lvServiceOrderExtraPriceList = Utils.findRequiredViewAsType(source, R.id.lv_service_order_extra_price_list, "field 'lvServiceOrderExtraPriceList'", ListViewInnerScroll.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvFinalNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_need_pay_price, "field 'tvFinalNeedPayPrice'", TextView.class);
    target.btnPaySubmit = Utils.findRequiredViewAsType(source, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", FrameLayout.class);
    target.tvViewServiceIntro = Utils.findRequiredViewAsType(source, R.id.tv_view_service_intro, "field 'tvViewServiceIntro'", TextView.class);
    target.tvFormLabel = Utils.findRequiredViewAsType(source, R.id.tv_form_label, "field 'tvFormLabel'", TextView.class);
    target.tvExtraPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_extra_price_label, "field 'tvExtraPriceLabel'", TextView.class);
    target.tvGoodsListLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_label, "field 'tvGoodsListLabel'", TextView.class);
    target.rlBottomOperation = Utils.findRequiredViewAsType(source, R.id.rl_bottom_operation, "field 'rlBottomOperation'", RelativeLayout.class);
  }

  /**
   * Nulls the same fields the constructor set, so the activity holds no references to its views
   * after unbinding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectUserAddress = null;
    target.rlUserAddressNeedSelect = null;
    target.tvContactName = null;
    target.tvMobile = null;
    target.tvUserFullAddress = null;
    target.rlUserAddressDetail = null;
    target.lvServiceOrderContentList = null;
    target.lvServiceOrderExtraPriceList = null;
    target.scrollView = null;
    target.tvFinalNeedPayPrice = null;
    target.btnPaySubmit = null;
    target.llLayout = null;
    target.tvViewServiceIntro = null;
    target.tvFormLabel = null;
    target.tvExtraPriceLabel = null;
    target.tvGoodsListLabel = null;
    target.rlBottomOperation = null;

    // Clearing target makes the check above reject any later unbind call.
    this.target = null;
  }
}
