/*
 * Fills each row of a sign-in rules list from a list of strings, putting the string and the row's
 * index into two text views.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 *签到规则适配器
 */
public class PopupSignAdapter extends MyBaseAdapter<String> {


    public PopupSignAdapter(Context context, int resId, ArrayList<String> datas) {
        super(context, resId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, String s, int position) {
        super.convert(viewHolder, s, position);
        // The string goes to tv_gold_coin and the zero-based row position to tv_check, so the
        // third row shows "2".
        TextView tvCoin = (TextView) viewHolder.getView(R.id.tv_gold_coin);
        TextView tvCheck = (TextView) viewHolder.getView(R.id.tv_check);
        tvCoin.setText(s);
        tvCheck.setText(""+position);
    }
}
