/*
 * Binds prize entries into a list through BaseQuickAdapter and shows only each entry's grade name.
 * On every bind, convert explicitly hides the prize and grade views and shows the grade-name view,
 * so a recycled row never keeps visibility left from an earlier bind.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;

import java.util.List;

public class RvSetUpAdapter extends BaseQuickAdapter<GetDrawPrizeBean.ListBean.PrizeItemsBean, BaseViewHolder> {
   public RvSetUpAdapter(int layoutResId, @Nullable List<GetDrawPrizeBean.ListBean.PrizeItemsBean> data) {
      super(layoutResId, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, GetDrawPrizeBean.ListBean.PrizeItemsBean item) {
      TextView textView = helper.getView(R.id.tv_prize_grade);
      TextView tvPrize = helper.getView(R.id.tv_prize);
      TextView tvPrizeGradeName = helper.getView(R.id.tv_prize_grade_name);
      tvPrize.setVisibility(View.GONE);
      textView.setVisibility(View.GONE);
      tvPrizeGradeName.setVisibility(View.VISIBLE);
      tvPrizeGradeName.setText(item.getPrizeGradeName());
   }
}
