/*
 * Shows a full-screen, dimmed tips dialog with a caller-supplied message and two buttons. The
 * return button posts event 324 on MyEventBus before closing, while the agreement button only
 * closes it.
 */
package com.zalnetia.wuye.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;

public class PurchaseTipsPopup extends PopupWindow {
    private View view;

    public PurchaseTipsPopup(Context context, String tipsTitle) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_purchase_tips, null);
        TextView tv_tips_content = (TextView) view.findViewById(R.id.tv_tips_content);
        TextView tv_return = (TextView) view.findViewById(R.id.tv_return);
        TextView tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        tv_tips_content.setText(tipsTitle);
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyEventBus.sendEvent(new Event<>(324));
                dismiss();
            }
        });
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setOutsideTouchable(false);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        // Being neither focusable nor outside-touchable, the popup does not close on the back key
        // or on a tap beside its content; within this class, only the two buttons start a
        // dismissal, and the back key reaches the activity underneath.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_30)));
    }
}
