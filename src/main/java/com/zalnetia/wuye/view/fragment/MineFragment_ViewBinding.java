/*
 * Wires the views of a MineFragment layout into the fragment. It looks up each required view by
 * id, stores nineteen of them in the fragment's fields, and gives twenty-six views a click
 * listener that forwards to a handler method on the fragment. The constructor does all lookups and
 * listener setup in one pass. unbind reverses it by nulling the fragment's fields, detaching every
 * listener and dropping the held views. Each view* field exists only so unbind can reach the
 * listener it must clear, and unbind may run once per binding.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind once
 * the fragment's views are going away.
 */
public class MineFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields and handlers are wired; it becomes null after unbind, and that is
	 * what makes a second unbind throw.
	 */
	private MineFragment target;

	/**
	 * Each of these holds one clicked view from the constructor so unbind can clear its listener;
	 * there is one per listener set, twenty-six in all.
	 */
	private View view2131297568;
	private View view2131297654;
	private View view2131297620;
	private View view2131297628;
	private View view2131297553;
	private View view2131297596;
	private View view2131297595;
	private View view2131297505;
	private View view2131297484;
	private View view2131297660;
	private View view2131297640;
	private View view2131296831;
	private View view2131296809;
	private View view2131296791;
	private View view2131297751;
	private View view2131297752;
	private View view2131297746;
	private View view2131297464;
	private View view2131297588;
	private View view2131297474;
	private View view2131297461;
	private View view2131297528;
	private View view2131297470;
	private View view2131296695;
	private View view2131297664;
	private View view2131297552;


	/**
	 * Runs on the main thread, with source as the inflated root that holds every id below. If an
	 * id is absent or has the wrong type, a ButterKnife Utils call throws IllegalStateException
	 * naming the field or method from its description string. Views handled before that point keep
	 * the listeners already set on them.
	 */
	@UiThread
	public MineFragment_ViewBinding(final MineFragment target, View source) {
		this.target = target;

		// Reused for every view that gets a listener; it holds the found view between the lookup,
		// the typed cast into the fragment, the save into its view* field and the listener call.
		View view;
		// Views with no click handler are found and cast in one call and need no view* field,
		// since unbind only has to null the fragment field.
		target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
		target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'mTxtUserName'", TextView.class);
		target.mTxtIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
		target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
		target.mTxtProfit = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'mTxtProfit'", TextView.class);
		target.mTxtGroupNum = Utils.findRequiredViewAsType(source, R.id.txt_group_num, "field 'mTxtGroupNum'", TextView.class);
		// For a view that is both a field and a click target, the plain lookup comes first, so the
		// same View object can be cast into the fragment, saved for unbind and given the listener.
		view = Utils.findRequiredView(source, R.id.txt_gift, "field 'txt_gift' and method 'giftOnClick'");
		target.txt_gift = Utils.castView(view, R.id.txt_gift, "field 'txt_gift'", TextView.class);
		view2131297568 = view;
		// ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
		// debounced click has been cleared on the main thread, so a quick double tap calls
		// giftOnClick once with the clicked view as p0.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.giftOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txt_phone' and method 'phoneOnClick'");
		target.txt_phone = Utils.castView(view, R.id.txt_phone, "field 'txt_phone'", TextView.class);
		view2131297654 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.phoneOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_mine_code, "field 'txt_mine_code' and method 'mineCodeOnclick'");
		target.txt_mine_code = Utils.castView(view, R.id.txt_mine_code, "field 'txt_mine_code'", TextView.class);
		view2131297620 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mineCodeOnclick(p0);
			}
		});
		// A display-only field placed between click targets; the lookup order only decides which
		// missing id is reported first, since the constructor stops at the first failure.
		target.tv_score_rule = Utils.findRequiredViewAsType(source, R.id.tv_score_rule, "field 'tv_score_rule'", TextView.class);
		view = Utils.findRequiredView(source, R.id.txt_my_prize, "field 'txt_my_prize' and method 'myPrizeOnclick'");
		target.txt_my_prize = Utils.castView(view, R.id.txt_my_prize, "field 'txt_my_prize'", TextView.class);
		view2131297628 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.myPrizeOnclick(p0);
			}
		});
		target.tv_account_money = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tv_account_money'", TextView.class);
		view = Utils.findRequiredView(source, R.id.txt_fans_face, "field 'txt_fans_face' and method 'fansFaceOnClick'");
		target.txt_fans_face = Utils.castView(view, R.id.txt_fans_face, "field 'txt_fans_face'", TextView.class);
		view2131297553 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fansFaceOnClick(p0);
			}
		});
		// The description string names the field txtIntegralExchange while the id is
		// txt_integral_exchange; the string only feeds error messages, and the id alone drives the
		// lookup.
		view = Utils.findRequiredView(source, R.id.txt_integral_exchange, "field 'txtIntegralExchange' and method 'integralExchangeOnClick'");
		target.txtIntegralExchange = Utils.castView(view, R.id.txt_integral_exchange, "field 'txtIntegralExchange'", TextView.class);
		view2131297596 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.integralExchangeOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_integral_cash_out, "field 'txtIntegralCashOut' and method 'integralCashOutOnClick'");
		target.txtIntegralCashOut = Utils.castView(view, R.id.txt_integral_cash_out, "field 'txtIntegralCashOut'", TextView.class);
		view2131297595 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.integralCashOutOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_choice_room, "field 'tvChoiceRoom' and method 'tvChoiceRoomOnClick'");
		target.tvChoiceRoom = Utils.castView(view, R.id.txt_choice_room, "field 'tvChoiceRoom'", TextView.class);
		view2131297505 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tvChoiceRoomOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_broker_type, "field 'tvBrokerType' and method 'tvBrokerTypeOnClick'");
		target.tvBrokerType = Utils.castView(view, R.id.txt_broker_type, "field 'tvBrokerType'", TextView.class);
		view2131297484 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tvBrokerTypeOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "field 'tvPrivacyPolicy' and method 'privacyPolicyOnClick'");
		target.tvPrivacyPolicy = Utils.castView(view, R.id.txt_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
		view2131297660 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.privacyPolicyOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_opti_orders, "field 'tvOptiOrders' and method 'optiOrderOnClick'");
		target.tvOptiOrders = Utils.castView(view, R.id.txt_opti_orders, "field 'tvOptiOrders'", TextView.class);
		view2131297640 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.optiOrderOnClick(p0);
			}
		});
		// From here on the views get only a click listener. The fragment keeps no field for them,
		// so the found view goes straight into a view* field for unbind.
		view = Utils.findRequiredView(source, R.id.line_profit, "method 'profitOnClick'");
		view2131296831 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.profitOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.line_integral, "method 'integralOnClick'");
		view2131296809 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.integralOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.line_coupons, "method 'couponsOnClick'");
		view2131296791 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.couponsOnClick(p0);
			}
		});
		// The four order-state entries (txt_unpay, txt_unreceive, txt_unevaluate, txt_after_sale)
		// each call their own fragment method, so the fragment tells them apart by method rather
		// than by the passed view.
		view = Utils.findRequiredView(source, R.id.txt_unpay, "method 'optiUnPay'");
		view2131297751 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.optiUnPay(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_unreceive, "method 'optiUnReceive'");
		view2131297752 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.optiUnReceive(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_unevaluate, "method 'optiUnEvaluate'");
		view2131297746 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.optiUnEvaluate(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_after_sale, "method 'optiAfterSale'");
		view2131297464 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.optiAfterSale(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_home_orders, "method 'homeOrderOnClick'");
		view2131297588 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.homeOrderOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_assemble, "method 'groupOnClcik'");
		view2131297474 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.groupOnClcik(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_address, "method 'addressOnClick'");
		view2131297461 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addressOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_customer, "method 'customersOnClick'");
		view2131297528 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.customersOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_appointment, "method 'appointOnClick'");
		view2131297470 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.appointOnClick(p0);
			}
		});
		// The settings control is looked up as a plain View, so any view type works here; only its
		// click is used.
		view = Utils.findRequiredView(source, R.id.img_setting, "method 'settingOnClick'");
		view2131296695 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.settingOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_property_payment, "method 'propertyPaymentOnClick'");
		view2131297664 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.propertyPaymentOnClick(p0);
			}
		});
		// Last binding; txt_fans is a different id from the earlier txt_fans_face, and each has
		// its own handler and view* field.
		view = Utils.findRequiredView(source, R.id.txt_fans, "method 'fansOnClick'");
		view2131297552 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fansOnClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies target to a local and clears the field before nulling anything, so a repeat call
		// finds null and throws instead of clearing twice.
		MineFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls the nineteen fragment fields set by the constructor, eight of them display-only,
		// so the fragment holds no bound views after unbind.
		target.mImgHead = null;
		target.mTxtUserName = null;
		target.mTxtIntegral = null;
		target.mTxtCoupon = null;
		target.mTxtProfit = null;
		target.mTxtGroupNum = null;
		target.txt_gift = null;
		target.txt_phone = null;
		target.txt_mine_code = null;
		target.tv_score_rule = null;
		target.txt_my_prize = null;
		target.tv_account_money = null;
		target.txt_fans_face = null;
		target.txtIntegralExchange = null;
		target.txtIntegralCashOut = null;
		target.tvChoiceRoom = null;
		target.tvBrokerType = null;
		target.tvPrivacyPolicy = null;
		target.tvOptiOrders = null;

		// Each anonymous listener refers to the fragment through the captured target, so detaching
		// it stops the view from pointing back at the fragment; the view* field is dropped after
		// that.
		view2131297568.setOnClickListener(null);
		view2131297568 = null;
		view2131297654.setOnClickListener(null);
		view2131297654 = null;
		view2131297620.setOnClickListener(null);
		view2131297620 = null;
		view2131297628.setOnClickListener(null);
		view2131297628 = null;
		view2131297553.setOnClickListener(null);
		view2131297553 = null;
		view2131297596.setOnClickListener(null);
		view2131297596 = null;
		view2131297595.setOnClickListener(null);
		view2131297595 = null;
		view2131297505.setOnClickListener(null);
		view2131297505 = null;
		view2131297484.setOnClickListener(null);
		view2131297484 = null;
		view2131297660.setOnClickListener(null);
		view2131297660 = null;
		view2131297640.setOnClickListener(null);
		view2131297640 = null;
		view2131296831.setOnClickListener(null);
		view2131296831 = null;
		view2131296809.setOnClickListener(null);
		view2131296809 = null;
		view2131296791.setOnClickListener(null);
		view2131296791 = null;
		view2131297751.setOnClickListener(null);
		view2131297751 = null;
		view2131297752.setOnClickListener(null);
		view2131297752 = null;
		view2131297746.setOnClickListener(null);
		view2131297746 = null;
		view2131297464.setOnClickListener(null);
		view2131297464 = null;
		view2131297588.setOnClickListener(null);
		view2131297588 = null;
		view2131297474.setOnClickListener(null);
		view2131297474 = null;
		view2131297461.setOnClickListener(null);
		view2131297461 = null;
		view2131297528.setOnClickListener(null);
		view2131297528 = null;
		view2131297470.setOnClickListener(null);
		view2131297470 = null;
		// The click-only views are cleared the same way, listener first and then the field, in the
		// order the constructor bound them.
		view2131296695.setOnClickListener(null);
		view2131296695 = null;
		view2131297664.setOnClickListener(null);
		view2131297664 = null;
		view2131297552.setOnClickListener(null);
		view2131297552 = null;
	}
}
