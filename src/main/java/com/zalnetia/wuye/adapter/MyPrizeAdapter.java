/*
 * Binds each of the user's prize records to a list row through BaseQuickAdapter's convert
 * callback, which runs for every row shown. Two fields decide the row. Status picks the tag image:
 * not exchanged, exchanged or lost efficacy. Prize type picks the content: type 1 reveals an
 * exchange address block, and types 2 to 5 show a one-line issuing state instead. Rows are
 * recycled, so convert first resets the shared visibility of the address block, the state line and
 * the location hint, and each branch then turns on only what it needs.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.GetUserPrizeBean;
import com.zalnetia.wuye.util.DateUtil;

import java.util.List;

/**
 * Each item is a GetUserPrizeBean.ListBean. The layout id passed in must contain every view id
 * that convert looks up.
 */
public class MyPrizeAdapter extends BaseQuickAdapter<GetUserPrizeBean.ListBean, BaseViewHolder> {
    public MyPrizeAdapter(int layoutResId, @Nullable List<GetUserPrizeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserPrizeBean.ListBean item) {
        helper.setText(R.id.tv_prizeGradeName, item.getPrizeGradeName());
        helper.setText(R.id.tv_prize_type, item.getPrizeName());

        ImageView imageView = helper.getView(R.id.image_isexchange);
        ImageView iamge_code = helper.getView(R.id.image_prize_code);
        TextView tv_prize_end_time = helper.getView(R.id.tv_prize_end_time);
        TextView tv_start = helper.getView(R.id.tv_prize_start);
        TextView tv_prize_address = helper.getView(R.id.tv_prize_address);
        TextView tv_issuing_state = helper.getView(R.id.tv_issuing_state);

        //查看位置提示
        TextView txt_Position = helper.getView(R.id.tv_prize_position);

        //兑换地址相关
        LinearLayout line_prize_content = helper.getView(R.id.line_prize_content);

        // The win time comes from createTime, formatted by DateUtil as year-month-day
        // hour:minute:second and prefixed with the win time label.
        tv_start.setText("中奖时间" + DateUtil.getDateToString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // These three resets undo whatever a recycled row showed last. Without them, a row first
        // bound as a type 1 prize would keep its address block when reused for a coupon prize.
        line_prize_content.setVisibility(View.GONE);
        tv_issuing_state.setVisibility(View.VISIBLE);
        txt_Position.setVisibility(View.GONE);
        // Status 0 is the not-exchanged case, 1 is exchanged and 2 is lost efficacy. Any other
        // status matches no branch, so the row keeps only the reset defaults above.
        if (item.getStatus() == 0) {
            imageView.setBackgroundResource(R.mipmap.tag_weiduihuan);
            // Type 1 is the only kind with an exchange address and a code image: it shows the
            // address block and hides the state line. Types 2 to 5 only set the state line to
            // pending for voucher, points, gold coins or coupon.
            switch (item.getPrizeType()) {
                case 1:
                    tv_prize_end_time.setText(item.getExchangeTimeRemark());
                    tv_prize_address.setText("兑换地址:" + item.getChangeAddress());
                    line_prize_content.setVisibility(View.VISIBLE);
                    tv_issuing_state.setVisibility(View.GONE);
                    // Only the not-exchanged type 1 row shows the code image. The exchanged and
                    // expired branches hide it.
                    iamge_code.setVisibility(View.VISIBLE);
                    break;
                case 2://购物券
                    tv_issuing_state.setText("购物券待发放");
                    break;
                case 3://积分
                    tv_issuing_state.setText("积分待发放");
                    break;
                case 4://金币
                    tv_issuing_state.setText("金币待发放");
                    break;
                case 5://优惠卷
                    tv_issuing_state.setText("优惠券待发放");
                    break;
            }
        } else if (item.getStatus() == 1) {
            imageView.setBackgroundResource(R.mipmap.tag_yiduihuan);
            // Once exchanged, points, gold coin and coupon prizes also show a hint saying where to
            // find them under the Mine page. Points and gold coins point to the same place.
            switch (item.getPrizeType()) {
                case 1:
                    tv_prize_address.setText("兑换地址:" + item.getChangeAddress());
                    tv_prize_end_time.setText(item.getExchangeTimeRemark());
                    line_prize_content.setVisibility(View.VISIBLE);
                    tv_issuing_state.setVisibility(View.GONE);
                    iamge_code.setVisibility(View.GONE);
                    break;
                case 2://购物券
                    tv_issuing_state.setText("购物券已发放");
                    break;
                case 3://积分
                    tv_issuing_state.setText("积分已发放");
                    txt_Position.setText("请在我的-艺积分-中查看");
                    txt_Position.setVisibility(View.VISIBLE);
                    break;
                case 4://金币
                    tv_issuing_state.setText("金币已发放");
                    txt_Position.setText("请在我的-艺积分-中查看");
                    txt_Position.setVisibility(View.VISIBLE);
                    break;
                case 5://优惠卷
                    tv_issuing_state.setText("优惠券已发放");
                    txt_Position.setText("请在我的-优惠券-中查看");
                    txt_Position.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (item.getStatus() == 2) {
            // Expired prizes of types 2 to 5 get a text marking the voucher, points, coins or
            // coupon as no longer valid.
            imageView.setBackgroundResource(R.mipmap.image_lost_efficacy);
            switch (item.getPrizeType()) {
                case 1:
                    tv_prize_address.setText("兑换地址:" + item.getChangeAddress());
                    tv_prize_end_time.setText(item.getExchangeTimeRemark());
                    line_prize_content.setVisibility(View.VISIBLE);
                    tv_issuing_state.setText("兑换时间已过期");
                    tv_issuing_state.setVisibility(View.GONE);
                    iamge_code.setVisibility(View.GONE);
                    break;
                case 2://购物券
                    tv_issuing_state.setText("购物券已失效");
                    break;
                case 3://积分
                    tv_issuing_state.setText("积分已失效");
                    break;
                case 4://金币
                    tv_issuing_state.setText("金币已失效");
                    break;
                case 5://优惠卷
                    tv_issuing_state.setText("优惠券已失效");
                    break;
            }
        }
        // Registers the code image as a child view, so BaseQuickAdapter reports its taps to the
        // adapter's item child click listener. This runs for every row, including rows where the
        // image is hidden.
        helper.addOnClickListener(R.id.image_prize_code);
    }
}
