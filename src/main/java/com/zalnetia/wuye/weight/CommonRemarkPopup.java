/*
 * Shows a full-screen remark popup from popup_reveive_remark with three sections: a not-opened
 * section, a closed section and an other section, each toggled by its own setter. The constructor
 * looks up the views and wires three close texts that dismiss the stored window, plus an open text
 * that swaps the not-opened section out for the other section. Chained setters write text, colour,
 * size and visibility directly to the views and return this; a create method must run last so the
 * close texts have a window to dismiss.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.util.BindEventBus;

@BindEventBus
public class CommonRemarkPopup {

    private View popupView;
    private Context mContext;
    private LinearLayout mLineNoOpen;
    private LinearLayout mLineClose;
    private LinearLayout mLineOther;
    private TextView txt_close2;
    private TextView txt_most;
    private TextView txt_get_remark3;
    private TextView txt_tip2;
    private TextView txt_open;
    private TextView txt_get_remark1;
    private TextView txt_other;
    private CustomPopWindow mCustomPopWindow;

    public CommonRemarkPopup(Context context) {
        mContext = context;
        //自定义内容
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_reveive_remark, null);
        mLineNoOpen = (LinearLayout) popupView.findViewById(R.id.line_no_open);
        mLineClose = (LinearLayout) popupView.findViewById(R.id.line_close);
        mLineOther = (LinearLayout) popupView.findViewById(R.id.line_other);
        // The first and third close texts are held only as locals because nothing after the
        // constructor touches them; the second is a field so setTextClose can relabel it.
        TextView txt_close = (TextView) popupView.findViewById(R.id.txt_close);
        txt_open = (TextView) popupView.findViewById(R.id.txt_open);
        txt_most = (TextView) popupView.findViewById(R.id.txt_most);
        txt_get_remark1 = (TextView) popupView.findViewById(R.id.txt_get_remark1);
        txt_close2 = (TextView) popupView.findViewById(R.id.txt_close2);
        txt_tip2 = (TextView) popupView.findViewById(R.id.txt_tip2);
        TextView txt_close3 = (TextView) popupView.findViewById(R.id.txt_close3);
        txt_get_remark3 = (TextView) popupView.findViewById(R.id.txt_get_remark3);
        txt_other = (TextView) popupView.findViewById(R.id.txt_other);
        //关闭弹框
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three close handlers check for null because mCustomPopWindow is set only by
                // create; each later create call replaces it, so they dismiss the newest window.
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        txt_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        txt_close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        txt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default open behaviour stays inside the popup: the not-opened section hides
                // and the other section appears, with no window change; setOpenOnClick replaces
                // this listener entirely.
                mLineNoOpen.setVisibility(View.GONE);
                mLineOther.setVisibility(View.VISIBLE);
            }
        });
    }
    public CommonRemarkPopup setTextClose(CharSequence textClose){
        txt_close2.setText(textClose);
        return this;
    }
    public CommonRemarkPopup setMostRemark(CharSequence text){
        txt_most.setText(text);
        return this;
    }
    public CommonRemarkPopup setCloseRemark(CharSequence text){
        txt_get_remark1.setText(text);
        return this;
    }
    public CommonRemarkPopup setCloseRemarkTextColor(int color){
        // color is a colour resource id, resolved through the context's resources, not an ARGB
        // value.
        txt_get_remark1.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonRemarkPopup setCloseRemarkTextSize(int size){
        // The int is widened to float and TextView reads it as scaled pixels, so 14 means 14sp.
        txt_get_remark1.setTextSize(size);
        return this;
    }
    public CommonRemarkPopup setCloseTip(CharSequence text){
        txt_tip2.setText(text);
        return this;
    }
    public CommonRemarkPopup setCloseTipTextColor(int color){
        txt_tip2.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonRemarkPopup setCloseTipTextSize(int size){
        txt_tip2.setTextSize(size);
        return this;
    }
    public CommonRemarkPopup setOtherReward(CharSequence text){
        txt_get_remark3.setText(text);
        return this;
    }
    public CommonRemarkPopup setOpenIsVisble(boolean visble){
        // GONE rather than INVISIBLE, so a hidden section gives up its space in the layout.
        mLineNoOpen.setVisibility(visble ? View.VISIBLE : View.GONE);
        return this;
    }
    public CommonRemarkPopup setOtherIsVisble(boolean visble){
        mLineOther.setVisibility(visble ? View.VISIBLE : View.GONE);
        return this;
    }
    public CommonRemarkPopup setCloseIsVisble(boolean visble){
        mLineClose.setVisibility(visble ? View.VISIBLE : View.GONE);
        // Showing the closed section also hides the not-opened one, so this setter never leaves
        // both visible; passing false hides only the closed section and leaves the not-opened one
        // as it was.
        if (visble){
            mLineNoOpen.setVisibility(View.GONE);
        }
        return this;
    }
    public CommonRemarkPopup setOpenOnClick(View.OnClickListener onClickListener){
        // Overwrites the constructor's section-swapping listener, so a caller that still wants the
        // swap must do it in its own handler.
        txt_open.setOnClickListener(onClickListener);
        return this;
    }
    public CommonRemarkPopup setOtherOnClick(View.OnClickListener onClickListener){
        txt_other.setOnClickListener(onClickListener);
        return this;
    }
    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // Both create methods pass outside-touchable true; only this one attaches a dismiss
        // listener, and the other sends nothing on dismiss.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f)  //控制亮度
                .create();
        return mCustomPopWindow;
    }

    public CustomPopWindow create() {
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)  //控制亮度
                .create();
        return mCustomPopWindow;
    }
}
