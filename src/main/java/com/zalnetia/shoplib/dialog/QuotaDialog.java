/*
 * Builds a plain dialog from its own layout, whose OK button only dismisses it. setTip sets the
 * text above the list, and setQuotaList turns each quota entry into one text row of a simple list,
 * so callers fill both and then call show.
 */
package com.zalnetia.shoplib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.order.QuotaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells which goods of an order go over the count each household may buy.
 */
public class QuotaDialog {
    private final Dialog dialog;
    private final TextView tvTip;
    private final ListView lvQuota;

    public QuotaDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quota);
        tvTip = (TextView) dialog.findViewById(R.id.tv_quota_tip);
        lvQuota = (ListView) dialog.findViewById(R.id.lv_quota);
        dialog.findViewById(R.id.btn_quota_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public void setQuotaList(List<QuotaEntity> list) {
        List<String> rows = new ArrayList<>();
        // A null list is treated like an empty one: the dialog shows no rows.
        if (list != null) {
            for (QuotaEntity quota : list) {
                // Each row shows the goods' name, the count allowed and the count already bought;
                // e.g. name "Milk", canBuyAmount 2, buyAmount 3 gives "Milk  限购2件，已购3件".
                rows.add(String.format("%s  限购%s件，已购%s件", quota.getName(), quota.getCanBuyAmount(), quota.getBuyAmount()));
            }
        }
        // A new adapter is set on each call, so a second call replaces the rows rather than adding
        // to them.
        lvQuota.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_1, rows));
    }

    public void show() {
        dialog.show();
    }
}
