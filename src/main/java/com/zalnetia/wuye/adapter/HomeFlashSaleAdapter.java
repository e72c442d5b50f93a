/*
 * Binds coupon and product cards for several home lists chosen by mType: flash sale, other, new
 * coupons and points. A card shows a start time while sales have not begun, a sold-out or ended
 * label, or a countdown to the end. It then shows the title, a points or money price, and a
 * subtitle for new coupons only. All timing compares against nowTime, which comes from the device
 * clock at the first bind unless setNowTime supplied it. Tapping the image, countdown, title or
 * price opens the detail screen with a type and id chosen from the bean.
 */
package com.zalnetia.wuye.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.util.ImagesUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.weight.countdowntime.CountdownView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * New说明：首页抢购适配器
 */
public class HomeFlashSaleAdapter extends MyBaseAdapter<HomeCouponInfoBean> {
	/**
	 * List kind from the constructor: 0 flash sale, 1 other, 2 new coupons, 3 points.
	 */
	private int mType = 0;
	/**
	 * Reference clock in milliseconds; 0 means unset, and the next bind replaces it with the
	 * device time.
	 */
	private long nowTime = 0;

	/**
	 * @param context
	 * @param layoutId
	 * @param datas
	 * @param type 0抢购列表 1 其他列表 2新卷列表 3积分列表
	 */
	public HomeFlashSaleAdapter(Context context, int layoutId, List<HomeCouponInfoBean> datas,int type) {
		super(context, layoutId, datas);
		mType = type;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void convert(ViewHolder holder, final HomeCouponInfoBean item, int position) {
		HomeCouponInfoBean data = null;

		// For the other list the shown data is the nested coupon, so every field below is read
		// from it rather than from item.
		if (mType == 1) data = item.getCoupon();
		else data = item;

		ImagesUtils.glideShowString((ImageView) holder.getView(R.id.img_flash_sale),data.getCouponLogo());

		CountdownView mTxtEndTime = (CountdownView) holder.getView(R.id.txt_flash_sale_end_time);
		if (nowTime == 0) nowTime = TimeUtils.getNowMills();

		//活动尚未开始时显示开始时间 否则隐藏
		if ((data.getGrantStartTime() - nowTime) > 0) {
				holder.setVisible(R.id.txt_no_sale,true);
				mTxtEndTime.setVisibility(View.GONE);

				// The condition reduces to the flash-sale list or an item of type 2. Those get the
				// blue strip and the 开抢 suffix; others get only the 上架 suffix.
				if ((mType == 0 || (data.getType() != null && data.getType().intValue() == 2)) || (mType == 1 && data.getType() != null && data.getType().intValue() == 2)) {
					holder.getView(R.id.txt_no_sale).setBackgroundResource(R.drawable.rectangle_bottom_corner_blue);
					holder.setText(R.id.txt_no_sale,MyStringUtils.transStrTimeToStr6(data.getGrantStartTime(),nowTime) + "开抢");
				} else {
					holder.setText(R.id.txt_no_sale, MyStringUtils.transStrTimeToStr6(data.getGrantStartTime(),nowTime) + "上架");
				}
		}else {
				holder.setVisible(R.id.txt_no_sale, false);
		}

		// Stock and end-time handling applies to points and flash-sale lists and to type 2 items.
		// A count of exactly 0 replaces the not-started text with sold out, while a null count
		// skips that check.
		if (mType == 3 || mType == 0 || (data.getType() != null && data.getType().intValue() == 2) || (mType == 1
				&& data.getType() != null
				&& data.getType().intValue() == 2
		)) {
				if (data.getNumber() != null && data.getNumber().intValue() == 0){
						holder.setText(R.id.txt_no_sale, "已抢光");
						holder.setVisible(R.id.txt_no_sale, true);
						mTxtEndTime.setVisibility(View.GONE);
				}else{

					// Nothing changes here when sales have not started, so the start text set
					// above stays.
					if ((data.getGrantStartTime() - nowTime) <= 0){
							if (data.getGrantEndTime() - nowTime > 0) {	//说明活动尚未结束
									mTxtEndTime.setVisibility(View.VISIBLE);
									holder.setVisible(R.id.txt_no_sale,false);

									mTxtEndTime.setBackgroundResource(R.drawable.rectangle_bottom_corner_red);
									mTxtEndTime.setOverListner(new CountdownView.IOverOnClick() {
											@Override
											public void overOnClick() {
													mTxtEndTime.setBackgroundResource(R.drawable.rectangle_bottom_corner_gary);
											}
									});
									// The remaining span is end minus nowTime; for example, end
									// 1,000,000 and now 400,000 leave 600,000 ms. The last
									// argument joins the id with the current time, so it differs
									// on each bind.
									mTxtEndTime.setCountdownTime("距结束", 12,data.getGrantEndTime() - nowTime, "" + data.getId() +
											TimeUtils.getNowMills());

							}else{
									holder.setText(R.id.txt_no_sale, "活动已结束");
									holder.setVisible(R.id.txt_no_sale, true);
									mTxtEndTime.setVisibility(View.GONE);
							}
					}

				}
		}else {
				mTxtEndTime.setVisibility(View.GONE);
		}


		holder.setText(R.id.txt_flash_sale_title, data.getName());

		if(mType==3){ //积分专区处理特殊
				TextView txtPrice = (TextView) holder.getView(R.id.txt_flash_sale_price);

				// Points items show a small gray label followed by the integral price, with no
				// money price.
				txtPrice.setText(Html.fromHtml("<font color= \"#999999\"><small>纯积分价</small></font>"+data.getIntegralPrice()));
		}else{
				SpannableStringBuilder newPSbuilder = MyStringUtils.toChangeStyle1(String.valueOf(data.getNewMoney()));

				String feeInfo = "￥"+String.valueOf(data.getOldMoney());
				SpannableStringBuilder feeInfoSbuilder = new SpannableStringBuilder(feeInfo);
				feeInfoSbuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				feeInfoSbuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				feeInfoSbuilder.setSpan(new StrikethroughSpan(), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				((TextView)holder.getView(R.id.txt_flash_sale_price)).setText(newPSbuilder.append(feeInfoSbuilder));
		}

		// New-coupon rows hide the countdown and show the remark; the subtitle text is set only
		// when it is non-null.
		if (mType == 2){
				holder.getView(R.id.txt_flash_sale_end_time).setVisibility(View.GONE);
				TextView txtRemark = (TextView) holder.getView(R.id.txt_remark);
				txtRemark.setVisibility(View.VISIBLE);

				if (data.getSubtitle() != null) {
						txtRemark.setText(data.getSubtitle());
				}
		}else{
				holder.getView(R.id.txt_remark).setVisibility(View.GONE);
		}

		final int couponId = data.getId();
		final HomeCouponInfoBean finalCouponInfoBean = data;
		View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
						Intent intent = new Intent(mContext, CouponDetailActivity.class);
						// Type 1 with a positive group count opens as a group buy by activity id,
						// and type 1 otherwise as a coupon by coupon id. Any other or null type
						// opens as a product by coupon id.
						if (finalCouponInfoBean.getType() != null && finalCouponInfoBean.getType().intValue() == 1){
								if (finalCouponInfoBean.getGroupCount() != null &&
										finalCouponInfoBean.getGroupCount().intValue() > 0){
									//拼团
										intent.putExtra("couponType", 1);
										intent.putExtra("id", finalCouponInfoBean.getActivityId());
								}else{
									//卷
									intent.putExtra("couponType", 0);
									intent.putExtra("id", couponId);
								}
						}else{
								//商品
								intent.putExtra("couponType", 2);
								intent.putExtra("id", couponId);
						}

						((Activity)mContext).startActivity(intent);
				}
		};

		holder.setOnClickListener(R.id.img_flash_sale, listener);
		holder.setOnClickListener(R.id.txt_flash_sale_end_time, listener);
		holder.setOnClickListener(R.id.txt_flash_sale_title, listener);
		holder.setOnClickListener(R.id.txt_flash_sale_price, listener);
	}

	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}
}
