/*
 * A full-screen PopupWindow telling the user the gold award amount. Its "other" button opens
 * MyScoreListAvtivity with page and num extras and then closes the popup, and the close button
 * simply closes it. A touch released outside the layout_content box also closes it. The
 * constructor sets everything up, so the caller only has to show the window.
 */
package com.zalnetia.wuye.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MyScoreListAvtivity;

public class PopupNovice extends PopupWindow {
    private View view;
    private final TextView mTvNOviceExplain;
    private String mGoldAward;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    public PopupNovice(final Context mContext, String goldAward) {

        mGoldAward = goldAward;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_novice, null);
        mTvNOviceExplain = view.findViewById(R.id.txt_get_remark3);
        // The amount is shown followed by the literal suffix; for example, "50" becomes "50金币",
        // and a null amount becomes "null金币".
        mTvNOviceExplain.setText(goldAward + "金币");
        view.findViewById(R.id.txt_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,MyScoreListAvtivity.class);
                // Both extras are Strings, so the receiving activity must read them with
                // getStringExtra.
                intent.putExtra("page","1");
                intent.putExtra("num","2");
                ActivityUtils.startActivity(intent);
                PopupNovice.this.dismiss();
            }
        });
        view.findViewById(R.id.txt_close3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupNovice.this.dismiss();
            }
        });
        // The window's own outside-touch handling is off; outside taps reach the full-screen root
        // and are handled by the touch listener below.
        this.setOutsideTouchable(false);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop/getLeft/getRight/getBottom are relative to layout_content's parent, while
                // the event x and y are relative to the root view, so this hit test is correct
                // only while layout_content sits directly inside the root.
                int height = view.findViewById(R.id.layout_content).getTop();
                int left = view.findViewById(R.id.layout_content).getLeft();
                int right = view.findViewById(R.id.layout_content).getRight();
                int bottom = view.findViewById(R.id.layout_content).getBottom();
                int y = (int) event.getY();
                int x = (int) event.getX();
                // Only a finger lifted outside the box dismisses the popup. Returning true
                // consumes every touch, so nothing beneath the popup receives it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x < left || x > right || y < height || y > bottom) {
                        PopupNovice.this.dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

                PopupNovice.this.dismiss();
            }
        });
        // Focusable, so the popup takes input focus and receives key events such as Back.
        this.setFocusable(true);
        // getColor(int) is the deprecated Resources call that the SuppressWarnings covers; the
        // background is the resource colour transparent_30.
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent_30));
        this.setBackgroundDrawable(dw);

    }
}
