/*
 * Binds contact rows that show a nickname, name and phone, with a letter header only where a
 * first-letter group starts. Each row's checkbox mirrors a set of selected positions supplied from
 * outside. Taps on the row, its text fields or the checkbox toggle nothing here; they post event
 * 117 with the row position through MyEventBus. Selection changes come back into the adapter only
 * through setSelIndex.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.ContactInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @className MailListAdapter
 */

public class MailListAdapter extends MyBaseAdapter<ContactInfo> {

    public MailListAdapter(Context context, int layoutId, List<ContactInfo> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Stores positions, not contacts, so a selection refers to the current list order.
     */
    private List<Integer> mSelIndexs = new ArrayList<>();

    @Override
    protected void convert(ViewHolder holder, final ContactInfo contact, final int position) {
        super.convert(holder, contact, position);

        holder.setText(R.id.txt_head, contact.nickName);
        holder.setText(R.id.txt_name, contact.name);
        holder.setText(R.id.txt_phone, contact.phone);

        // The header shows when the letter differs from the previous row's, so letters A, A, B
        // give headers on rows 0 and 2; row 0 always shows one.
        if (position > 0) {
            if (!contact.firstLetter.equals(mDatas.get(position - 1).firstLetter)) {
                holder.setText(R.id.txt_letter, contact.firstLetter);
                holder.setVisible(R.id.txt_letter, true);
            } else {
                holder.setVisible(R.id.txt_letter, false);
            }
        } else {
            holder.setText(R.id.txt_letter, contact.firstLetter);
            holder.setVisible(R.id.txt_letter, true);
        }

        CheckBox chkSel = holder.getView(R.id.chk_sel);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so it reflects the list order at
                // that binding.
                MyEventBus.sendEvent(new Event<>(117, position));
            }
        };
        chkSel.setOnClickListener(listener);

        if (mSelIndexs.contains(position)) {
            chkSel.setChecked(true);
        } else {
            chkSel.setChecked(false);
        }
        holder.setOnClickListener(R.id.line_contact, listener);
        holder.setOnClickListener(R.id.txt_head, listener);
        holder.setOnClickListener(R.id.txt_name, listener);
        holder.setOnClickListener(R.id.txt_phone, listener);
    }

    public void setSelIndex(List<Integer> segSels) {
        // Clears first, so null empties the selection; rows show the change only once they are
        // rebound.
        mSelIndexs.clear();
        if (segSels == null) {
            return;
        }
        mSelIndexs.addAll(segSels);
    }
}
