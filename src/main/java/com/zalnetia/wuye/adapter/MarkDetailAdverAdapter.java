/*
 * Binds the rows of promotion titles on the detail screen: each row shows the ad title, plus share
 * and read tags when their flags are set. Tapping the title posts event 88 with the row's
 * position.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MarkAdversBean;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MarkDetailAdverAdapter extends MyBaseAdapter<MarkAdversBean> {


    public MarkDetailAdverAdapter(Context context, int layoutId, List<MarkAdversBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MarkAdversBean item, final int position) {
        super.convert(holder, item, position);
        holder.setText(R.id.txt_extension, item.getAdTitle());
        // Only a flag equal to 1 shows a tag; any other value hides it.
        holder.setVisible(R.id.txt_share_tag, item.getIsShareBonus() == 1 ? true : false);
        holder.setVisible(R.id.txt_read_tag, item.getIsLookBonus() == 1 ? true : false);
        holder.setOnClickListener(R.id.txt_extension, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position sent is the one captured when the row was bound.
                MyEventBus.sendEvent(new Event(88, position));
            }
        });
    }
}
