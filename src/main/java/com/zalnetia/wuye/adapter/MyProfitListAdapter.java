/*
 * Renders a sectioned list of profit records in which header rows show a month and ordinary rows
 * show one RespProfitInfo entry wrapped in MyProfitList. BaseSectionQuickAdapter calls convertHead
 * for header items and convert for the others, with the entry carried in the item's t field. Each
 * ordinary row shows source, time and a signed amount stored in thousandths. It also shows an
 * approval state taken from the shenhe field.
 */
package com.zalnetia.wuye.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.response.MyProfitList;
import com.zalnetia.wuye.model.response.RespProfitInfo;
import com.zalnetia.wuye.util.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MyProfitListAdapter extends BaseSectionQuickAdapter<MyProfitList, BaseViewHolder> {

    public MyProfitListAdapter(int layoutResId, int sectionHeadResId, List<MyProfitList> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyProfitList item) {
        // The header text gets the month character appended, so a header of 3 reads as 3 followed
        // by that character.
        if (item.isHeader) {
            helper.setText(R.id.tv_head_date, item.header + "月");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProfitList item) {
        RespProfitInfo.ListBeanX.ListBean bean = item.t;

        TextView txtTitle = helper.getView(R.id.txt_title);
        TextView txtTime = helper.getView(R.id.txt_time);
        TextView txtScore = helper.getView(R.id.txt_score);
        // The first time a view is bound, its layout's default text colors are stored as a tag on
        // the view itself. The minus branch restores from that tag, because the plus branch tints
        // the view with mainColor and a reused view would otherwise keep that tint.
        if (txtScore.getTag(R.id.txt_score) == null) {
            txtScore.setTag(R.id.txt_score, txtScore.getTextColors());
        }
        TextView txtApprovalState = helper.getView(R.id.txt_approval_state);
        ImageView rightImage = helper.getView(R.id.image_right);
        // Taps on the details area go to the adapter's item child click listener.
        helper.addOnClickListener(R.id.rl_details);

        // The amount is kept in thousandths. For example, 12345 shows as "12.345", and 500 shows
        // as "0.500".
        double price = bean.getAmout() / 1000.00;
        DecimalFormat df = new DecimalFormat("0.000");
        String format = df.format(price);

        String asource = bean.getAsource();
        long datetime = bean.getGetDatetime();
        int ptype = bean.getPtype();
        String shenhe = bean.getShenhe();

        txtTitle.setText(asource);
        txtTime.setText(DateUtil.getDateToString(datetime,"yyyy-MM-dd HH:mm:ss"));
        // Only ptype 0 counts as income, shown with a plus sign in mainColor. Any other value gets
        // a minus sign and the cached default colors. For example, amount 2500 with ptype 1 shows
        // -2.500.
        if (ptype == 0) {
            txtScore.setText("+" + format);
            txtScore.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            txtScore.setText("-" + format);
            txtScore.setTextColor((ColorStateList) txtScore.getTag(R.id.txt_score));
        }
        // A null shenhe hides the state line. The checks below call equals on the constant, so a
        // null never throws there.
        if (shenhe == null) {
            txtApprovalState.setVisibility(View.GONE);
        }

        // The right-side image is hidden first and shown again only for state 3, so a recycled row
        // never carries it over from a failed record.
        rightImage.setVisibility(View.GONE);
        // State 0 is pending review in mainColor. State 1 is withdrawal success in
        // contentColor_99. State 3 is withdrawal failed in mainColor, with the right image shown.
        if ("0".equals(shenhe)) {
            txtApprovalState.setVisibility(View.VISIBLE);
            txtApprovalState.setText("待审核");
            txtApprovalState.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else if ("1".equals(shenhe)) {
            txtApprovalState.setVisibility(View.VISIBLE);
            txtApprovalState.setText("提现成功");
            txtApprovalState.setTextColor(mContext.getResources().getColor(R.color.contentColor_99));
        } else if ("3".equals(shenhe)) {
            txtApprovalState.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            txtApprovalState.setText("提现失败");
            txtApprovalState.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }
    }
}
