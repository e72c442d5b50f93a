/*
 * Shows the group pre-sale rules for one goods item passed in through an Intent extra. start packs
 * the item under a fixed key, initIntent reads it back, and setupData fills the grid, the time
 * text and the rules text from it. setupData therefore needs initIntent to have stored a non-null
 * item first.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.GroupRulesAdapter;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodsDetailRuleActivity extends ShopBaseActivity {

	private GoodsItemEntity goodsItem= null;

	/**
	 * The key must match the one initIntent reads, and the item must be Parcelable for putExtra
	 * and getParcelableExtra to carry it.
	 */
	public static void start(Context context,GoodsItemEntity item){
		final Intent intent = new Intent(context, GoodsDetailRuleActivity.class);
		intent.putExtra("EXTRA_GOODS_DETAIL", item);
		context.startActivity(intent);
	}

	@Override
	public int bringContentViewId() {
		return R.layout.activity_goods_detail_rule;
	}
	@Override
	public void initConstants() {

	}

	@Override
	public void initIntent() {
		if (null != getIntent())
			goodsItem = getIntent().getParcelableExtra("EXTRA_GOODS_DETAIL");
	}

	@Override
	public void initViews() {
		setTitle("规则详情");
		showBackButton(true);
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void setupData() {
		gv_rules.setAdapter(new GroupRulesAdapter(context));
		// The group-buy section is hidden once sales reach the cap: 100 sold of 100 gives GONE,
		// while 99 of 100 gives VISIBLE.
		if(goodsItem.getCumulativeSales()>= goodsItem.getMaximumSales()){
			ll_groupbuy.setVisibility(View.GONE);
		}else {
			ll_groupbuy.setVisibility(View.VISIBLE);
		}

		// Builds two numbered lines: the activity's begin-to-end period and the expected start of
		// delivery, with each timestamp passed through TimeFormatter.formatDate.
		String time = String.format("1.%s至%s\n2.预计发货时间%s起",
				TimeFormatter.formatDate(goodsItem.getGroupPreSaleActivityBeginTimeLong()),
				TimeFormatter.formatDate(goodsItem.getGroupPreSaleActivityEndTimeLong()),
				TimeFormatter.formatDate(goodsItem.getGroupPreSaleActivityDeliveryTimeLong()));
		tvTime.setText(time);

		tvRules.setText(goodsItem.getGroupPreSaleActivityRules());
	}

	@BindView(R.id.gv_rules)
	MyGridView gv_rules;
	@BindView(R.id.ll_groupbuy)
	AutoLinearLayout ll_groupbuy;
	@BindView(R.id.ll_grouprules)
	AutoLinearLayout ll_grouprules;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_rules)
	TextView tvRules;
}
