/*
 * Binds the order-creation activity's views with Butter Knife. The constructor looks up each
 * required view by id under source, casts it to the class given and stores it in the matching
 * activity field. unbind nulls the same fields in the same order and then drops the target, so the
 * binding can be cleared only once. Adding or removing a bound field means changing both lists.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.core.view.common.SwitchButton;
import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T lets the same binding fill a subclass of the activity; the fields are assigned directly, so
 * they cannot be private in the activity.
 */
public class OrderCreateActivity_ViewBinding<T extends OrderCreateActivity> implements Unbinder {
    protected T target;

    /**
     * All lookups run eagerly in order; if one throws, the fields set before it keep their views.
     */
    public OrderCreateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing under source
        // or the view is not of the given class; the quoted field name goes into that message.
        target.tvSelectUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_user_address, "field 'tvSelectUserAddress'", TextView.class);
        target.rlUserAddressNeedSelect = Utils.findRequiredViewAsType(source, R.id.rl_user_address_need_select, "field 'rlUserAddressNeedSelect'", RelativeLayout.class);
        target.tvUserFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_full_address, "field 'tvUserFullAddress'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.rlUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_address_detail, "field 'rlUserAddressDetail'", RelativeLayout.class);
        target.tvExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'tvExpectedTime'", TextView.class);
        target.llExpectedTimeSelect = Utils.findRequiredViewAsType(source, R.id.ll_expected_time_select, "field 'llExpectedTimeSelect'", LinearLayout.class);
        // etLeaveMessage is the only text-entry view bound here, fetched as EditText.
        target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
        // These three are fetched as ListViewInnerScroll from the core view package, so the layout
        // must use that class at these ids rather than a plain ListView.
        target.lvOrderGoodsList = Utils.findRequiredViewAsType(source, R.id.lv_order_goods_list, "field 'lvOrderGoodsList'", ListViewInnerScroll.class);
        target.lvOrderGiftsList = Utils.findRequiredViewAsType(source, R.id.lv_order_gifts_list, "field 'lvOrderGiftsList'", ListViewInnerScroll.class);
        target.lvOrderBenefitList = Utils.findRequiredViewAsType(source, R.id.lv_order_benefit_list, "field 'lvOrderBenefitList'", ListViewInnerScroll.class);
        target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
        target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
        target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rlDelivery'", RelativeLayout.class);
        target.tvGoodsTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_number, "field 'tvGoodsTotalNumber'", TextView.class);
        target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
        target.tvFinalNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_need_pay_price, "field 'tvFinalNeedPayPrice'", TextView.class);
        // The button is fetched as Button; changing the layout to another widget type would fail
        // the cast here.
        target.btnPaySubmit = Utils.findRequiredViewAsType(source, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.rlCouponContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_container, "field 'rlCouponContainer'", RelativeLayout.class);
        // llLayout is fetched as a FrameLayout despite its prefix, so both the activity field and
        // the layout element must be FrameLayout-compatible.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.rlBottomOperation = Utils.findRequiredViewAsType(source, R.id.rl_bottom_operation, "field 'rlBottomOperation'", RelativeLayout.class);
        target.tvAddUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_user_address, "field 'tvAddUserAddress'", TextView.class);
        // Here and at several lines below, the class is AutoRelativeLayout or AutoLinearLayout
        // from the autolayout library, so the layout must declare those classes rather than the
        // plain platform layouts.
        target.rlUserAddressNeedAdd = Utils.findRequiredViewAsType(source, R.id.rl_user_address_need_add, "field 'rlUserAddressNeedAdd'", AutoRelativeLayout.class);
        // The two delivery checkboxes are separate CheckBox views, so nothing in this binding
        // makes them exclusive.
        target.cbDeliverBySelf = Utils.findRequiredViewAsType(source, R.id.cb_deliver_by_self, "field 'cbDeliverBySelf'", CheckBox.class);
        target.tvDeliveryTip = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tip, "field 'tvDeliveryTip'", TextView.class);
        target.llDeliverToHomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_deliver_to_home_container, "field 'llDeliverToHomeContainer'", AutoLinearLayout.class);
        target.cbDeliverToHome = Utils.findRequiredViewAsType(source, R.id.cb_deliver_to_home, "field 'cbDeliverToHome'", CheckBox.class);
        target.tvSelfPlace = Utils.findRequiredViewAsType(source, R.id.tv_self_place, "field 'tvSelfPlace'", TextView.class);
        target.llSelfContainer = Utils.findRequiredViewAsType(source, R.id.ll_self_container, "field 'llSelfContainer'", AutoLinearLayout.class);
        target.llAddressPickContainer = Utils.findRequiredViewAsType(source, R.id.ll_address_pick_container, "field 'llAddressPickContainer'", AutoLinearLayout.class);
        target.tvIntegralLabel = Utils.findRequiredViewAsType(source, R.id.tv_integral_label, "field 'tvIntegralLabel'", TextView.class);
        target.tvIntegralAvailable = Utils.findRequiredViewAsType(source, R.id.tv_integral_available, "field 'tvIntegralAvailable'", TextView.class);
        // SwitchButton comes from the core view package, not the platform switch widgets.
        target.sbUseIntegral = Utils.findRequiredViewAsType(source, R.id.sb_use_integral, "field 'sbUseIntegral'", SwitchButton.class);
        target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", AutoRelativeLayout.class);
        // This is the last of 39 lookups; unbind below nulls the same 39 fields.
        target.tvDistributionStr = Utils.findRequiredViewAsType(source, R.id.tv_distribution_str, "field 'tvDistributionStr'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the check and the nulling work on one reference before this.target
        // is cleared at the end.
        T target = this.target;
        // A second call throws IllegalStateException, because the first nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity drop its references to these views; each field set
        // in the constructor is cleared here in the same order.
        target.tvSelectUserAddress = null;
        target.rlUserAddressNeedSelect = null;
        target.tvUserFullAddress = null;
        target.tvContactName = null;
        target.tvMobile = null;
        target.rlUserAddressDetail = null;
        target.tvExpectedTime = null;
        target.llExpectedTimeSelect = null;
        target.etLeaveMessage = null;
        target.lvOrderGoodsList = null;
        target.lvOrderGiftsList = null;
        target.lvOrderBenefitList = null;
        target.tvDeliveryName = null;
        target.tvDeliveryPrice = null;
        target.rlDelivery = null;
        target.tvGoodsTotalNumber = null;
        target.tvGoodsTotalPrice = null;
        target.tvFinalNeedPayPrice = null;
        target.btnPaySubmit = null;
        target.tvCouponPrice = null;
        target.tvCouponName = null;
        target.rlCouponContainer = null;
        target.llLayout = null;
        target.scrollView = null;
        target.rlBottomOperation = null;
        target.tvAddUserAddress = null;
        target.rlUserAddressNeedAdd = null;
        target.cbDeliverBySelf = null;
        target.tvDeliveryTip = null;
        target.llDeliverToHomeContainer = null;
        target.cbDeliverToHome = null;
        target.tvSelfPlace = null;
        target.llSelfContainer = null;
        target.llAddressPickContainer = null;
        target.tvIntegralLabel = null;
        target.tvIntegralAvailable = null;
        target.sbUseIntegral = null;
        target.rlIntegral = null;
        target.tvDistributionStr = null;

        // Cleared last, which arms the check above for any later call.
        this.target = null;
    }
}
