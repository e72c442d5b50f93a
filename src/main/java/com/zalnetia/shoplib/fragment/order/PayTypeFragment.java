package com.zalnetia.shoplib.fragment.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.shoplib.R;

/**
 * The payment types to choose from on a payment screen, one row each (the row layout is handed
 * in), the first chosen at the start. While a payment runs the choice is locked.
 */
public class PayTypeFragment extends Fragment {
    /** WeChat Pay. */
    public static final int PAY_TYPE_WEIXIN = 11;
    /** Alipay. */
    public static final int PAY_TYPE_ALIPAY = 13;

    private static final int[] TYPES = {PAY_TYPE_WEIXIN, PAY_TYPE_ALIPAY};
    private static final String[] NAMES = {"微信支付", "支付宝"};

    private int payType = PAY_TYPE_WEIXIN;
    private boolean paying;
    private LinearLayout rows;

    /**
     * @param title      the list's title ("" for none)
     * @param pageId     the page the types are listed for
     * @param selectable whether the user can change the type
     * @param itemLayout one row's layout, with tv_pay_type_name and iv_pay_type_check
     */
    public static PayTypeFragment newInstance(String title, String pageId, boolean selectable, int itemLayout) {
        PayTypeFragment fragment = new PayTypeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("pageId", pageId);
        args.putBoolean("selectable", selectable);
        args.putInt("itemLayout", itemLayout);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        final boolean selectable = getArguments().getBoolean("selectable");
        int itemLayout = getArguments().getInt("itemLayout");
        for (int i = 0; i < TYPES.length; i++) {
            final int type = TYPES[i];
            View row = inflater.inflate(itemLayout, rows, false);
            ((TextView) row.findViewById(R.id.tv_pay_type_name)).setText(NAMES[i]);
            row.setTag(type);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectable && !paying) {
                        payType = type;
                        showChoice();
                    }
                }
            });
            rows.addView(row);
        }
        showChoice();
        return rows;
    }

    private void showChoice() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            boolean chosen = Integer.valueOf(payType).equals(row.getTag());
            ((ImageView) row.findViewById(R.id.iv_pay_type_check)).setImageResource(
                    chosen ? R.mipmap.icon_select_deliver_type_p : R.mipmap.icon_select_deliver_type_n);
        }
    }

    /** The type chosen. */
    public int getPayType() {
        return payType;
    }

    /** A payment starts: the choice is kept as it is. */
    public void onPayStart() {
        paying = true;
    }

    /** The payment ended without leaving the screen: the choice is free again. */
    public void onPayEnd() {
        paying = false;
    }
}
