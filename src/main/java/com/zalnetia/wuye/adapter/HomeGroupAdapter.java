/*
 * Binds home-page group-buy offers: a rounded coupon image, the group size tag, the name, the
 * group price beside the struck-through original price, and the amount saved. Tapping the image,
 * tag, name or content area opens the coupon detail screen as a group buy. The screen is keyed by
 * the offer's activity id, not its coupon id.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 说明：首页拼团适配器
 */
public class HomeGroupAdapter extends MyBaseAdapter<HomeCouponInfoBean> {
	public HomeGroupAdapter(Context context, int layoutId, List<HomeCouponInfoBean> datas) {
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, final HomeCouponInfoBean item, int position) {
		final HomeCouponInfoBean homeGroupBean = item;
		// skipMemoryCache makes each bind bypass Glide's in-memory cache, so the image comes from
		// the disk cache or the network.
		Glide.with(mContext)
				.load(homeGroupBean.getCouponLogo())
				.apply(new RequestOptions()
						.placeholder(R.drawable.rectangle_corner_placeloader)
						.skipMemoryCache(true)
						.transform(new GlideRoundTransform(mContext,5)))
				.into((ImageView) holder.getView(R.id.img_group));

		// The tag reads the group size plus 人团; for example, 3 gives 3人团.
		holder.setText(R.id.txt_group_tag, new StringBuffer(String.valueOf(item.getGroupCount())).append("人团").toString());

		holder.setText(R.id.txt_group_name, new StringBuffer("\t\t\t\t\t\t")
				.append(item.getName())
				.toString());

		// The new price here is the group price, whereas the order list in GroupOrderAdapter uses
		// the order's new money.
		SpannableStringBuilder newPSbuilder = MyStringUtils.toChangeStyle1(String.valueOf(item.getGroupMoney()));
		String feeInfo = "￥"+String.valueOf(item.getOldMoney());
		SpannableStringBuilder feeInfoSbuilder = new SpannableStringBuilder(feeInfo);
		feeInfoSbuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		feeInfoSbuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		feeInfoSbuilder.setSpan(new StrikethroughSpan(), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		((TextView)holder.getView(R.id.txt_group_price)).setText(newPSbuilder.append(feeInfoSbuilder));

		// The saving goes through getTwoDecimal. The span from index 3 skips the 拼团省 prefix, so
		// only the amount and 元 take the main color.
		String input = "拼团省"+MyStringUtils.getTwoDecimal(item.getOldMoney()-item.getGroupMoney())+"元";
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(input);
		spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 3, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		((TextView)holder.getView(R.id.txt_group_save)).setText(spannableStringBuilder);

		//去拼团
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//跳转到新优惠卷
				Intent intent = new Intent(mContext, CouponDetailActivity.class);

				// The activity id, together with couponType 1, identifies the group buy to the
				// detail screen.
				intent.putExtra("id", homeGroupBean.getActivityId());
				intent.putExtra("couponType", 1);	//拼团

				((Activity)mContext).startActivity(intent);
			}
		};

		// The listener casts the context to Activity when tapped, so the adapter needs an Activity
		// context.
		holder.setOnClickListener(R.id.img_group, clickListener);
		holder.setOnClickListener(R.id.txt_group_tag, clickListener);
		holder.setOnClickListener(R.id.txt_group_name, clickListener);
		holder.setOnClickListener(R.id.txt_group_tag, clickListener);
		holder.setOnClickListener(R.id.line_content, clickListener);
	}
}
