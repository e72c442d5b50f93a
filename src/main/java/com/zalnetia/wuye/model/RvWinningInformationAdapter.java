/*
 * Binds prize records to rows of a BaseQuickAdapter list. The adapter calls convert once per item,
 * and convert fills three TextViews from that item.
 */
package com.zalnetia.wuye.model;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.GetPrizeRecordListBean;

import java.util.List;

public class RvWinningInformationAdapter extends BaseQuickAdapter<GetPrizeRecordListBean.ListBean, BaseViewHolder> {
    public RvWinningInformationAdapter(int layoutResId, @Nullable List<GetPrizeRecordListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Visibility is set on every bind, so each row ends in the same state whether it is new or
     * recycled. The nickname goes into tv_prize_grade, and the HTML colours only the grade name
     * red (#ff3434). A null grade name is concatenated as the text "null".
     */
    @Override
    protected void convert(BaseViewHolder helper, GetPrizeRecordListBean.ListBean item) {
        TextView tvPrizeGradeName=helper.getView(R.id.tv_prize_grade_name);
        TextView tvPrizeGrade= helper.getView(R.id.tv_prize_grade);
        TextView prizeTv=helper.getView(R.id.tv_prize);
        tvPrizeGradeName.setVisibility(View.GONE);
        tvPrizeGrade.setVisibility(View.VISIBLE);
        prizeTv.setVisibility(View.VISIBLE);
        prizeTv.setText(Html.fromHtml("抽中<font color='#ff3434'>"+item.getPrizeGradeName()+"</font>"));
        tvPrizeGrade.setText(item.getUserNickname());

    }
}
