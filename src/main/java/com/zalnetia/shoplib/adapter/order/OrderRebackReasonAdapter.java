/*
 * A single-choice list of reasons for giving back an order, drawn as check boxes. The choice lives
 * in selectedPosition, not in the boxes, and each redraw checks only that row. A tap stores the
 * row, redraws so the old box is unchecked, then tells the listener whether the last row was
 * chosen.
 */
package com.zalnetia.shoplib.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.shoplib.R;

import java.util.List;

/**
 * The reasons to give back an order, one chosen at a time (the first at the start); the last one
 * is "other", written by the user.
 */
public class OrderRebackReasonAdapter extends BaseListAdapter<String> {

    /**
     * otherSelected is true exactly when the chosen position is the last index.
     */
    public interface ReasonSelectListener {
        void onReasonSelected(boolean otherSelected, int position);
    }

    /**
     * The int default of 0 makes the first reason chosen from the start.
     */
    private int selectedPosition;
    private ReasonSelectListener listener;

    public OrderRebackReasonAdapter(Context context, List<String> items) {
        super(context, items);
    }

    public void setReasonSelectListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getLastIndex() {
        // An empty list gives -1, which no row position equals.
        return getCount() - 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_order_reback_reason, null);
        }
        CheckBox reason = (CheckBox) convertView.findViewById(R.id.cb_reason);
        reason.setText(getItem(position));
        // Setting the state on each bind is needed because recycled boxes keep their old state,
        // and a tap toggles the box itself. Tapping the checked box unchecks it, and the redraw
        // after the tap checks it again.
        reason.setChecked(position == selectedPosition);
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured for this bind, and the listener is set again on
                // every bind, so a recycled box always reports its current row.
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onReasonSelected(position == getLastIndex(), position);
                }
            }
        });
        return convertView;
    }
}
