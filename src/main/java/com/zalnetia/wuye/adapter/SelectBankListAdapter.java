/*
 * Lists bank entries for selection through BaseQuickAdapter; convert writes each entry's bank name
 * into the row's bank-name text view and sets nothing else, so click handling lies with whoever
 * owns the adapter.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.response.RespBankListCount;

import java.util.List;

public class SelectBankListAdapter extends BaseQuickAdapter<RespBankListCount, BaseViewHolder> {
   public SelectBankListAdapter(int layoutRes, @Nullable List<RespBankListCount> data) {
      super(layoutRes, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, RespBankListCount item) {
      helper.setText(R.id.tv_bankname, item.getBankName());
   }
}
