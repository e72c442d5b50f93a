/*
 * Lists refund reasons as text rows. Tapping a row posts event 21 carrying that reason string, and
 * no selection state is kept here. What happens next is up to whoever receives event 21.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 退款原因列表
 */
public class RefundReasonAdapter extends MyBaseAdapter<String> {

    public RefundReasonAdapter(Context context, int resId, List<String> datas) {
        super(context, resId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final String reason, final int position) {
        super.convert(viewHolder, reason, position);

        viewHolder.setText(R.id.txt_reason,reason);
        // The final reason parameter is captured, so each row sends its own text and not the last
        // one bound.
        viewHolder.setOnClickListener(R.id.txt_reason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.sendEvent(new Event<>(21, reason));
            }
        });
    }
}
