/*
 * A full-screen popup with a text field for a reason. Confirm posts the entered text on MyEventBus
 * as an Event with code 343 and then closes the popup, and the close icon just closes it. A touch
 * released outside the layout_content box also dismisses it. The constructor builds everything,
 * and the window opens and closes with the take_photo_anim style.
 */
package com.zalnetia.wuye.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;

public class PopupProfit extends PopupWindow {
    private View view;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    public PopupProfit(final Context mContext, final String recordId) {
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_profit, null);
        final EditText tvExamine = view.findViewById(R.id.tv_examineReson);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView imageClose = view.findViewById(R.id.image_close);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as entered, even when it is empty; subscribers must match the
                // same event code to receive it.
                MyEventBus.sendEvent(new Event<>(343, tvExamine.getText().toString()));
                PopupProfit.this.dismiss();
            }
        });
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupProfit.this.dismiss();
            }
        });
        // Even with outside touches enabled, the MATCH_PARENT content receives the taps, and the
        // touch listener below decides when to dismiss.
        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The bounds are relative to layout_content's parent while the event coordinates
                // are relative to the root, so this check holds only while layout_content is a
                // direct child of the root.
                int height = view.findViewById(R.id.layout_content).getTop();
                int left = view.findViewById(R.id.layout_content).getLeft();
                int right = view.findViewById(R.id.layout_content).getRight();
                int bottom = view.findViewById(R.id.layout_content).getBottom();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x < left || x > right || y < height || y > bottom) {
                        PopupProfit.this.dismiss();
                    }
                }
                // All touches are consumed, and dismissal happens only on ACTION_UP outside the
                // box.
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

                PopupProfit.this.dismiss();
            }
        });
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent_30));
        this.setBackgroundDrawable(dw);
        // The animation style applies to both showing and dismissing the window.
        this.setAnimationStyle(R.style.take_photo_anim);

    }
}
