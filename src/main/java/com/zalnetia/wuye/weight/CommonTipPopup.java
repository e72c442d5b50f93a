/*
 * Builds a full-screen confirm and cancel dialog from popup_common_tip with a title, content text,
 * two buttons and a divider between them. The constructor only looks up views and wires no clicks,
 * so both buttons do nothing until setConfirmOnClick or setCencelOnClick supplies a handler, and
 * no dismiss action is attached here. Chained setters change text, colour, size and visibility and
 * return this; one of five create methods then builds the window with differing outside-touch and
 * dismiss-listener settings.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;

public class CommonTipPopup {

    private View popupView;
    private Context mContext;
    private TextView mTxtTitle;
    private TextView mTxtContent;
    private TextView mTxtConfirm;
    private TextView mTxtCencel;
    private View mLine;
    private FrameLayout mFramePopup;

    /**
     * Holds the window from the latest create call; each create method overwrites it and returns
     * the same object.
     */
    private CustomPopWindow mCustomPopWindow;


    public CommonTipPopup(Context context) {
        mContext = context;
        //自定义内容
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_common_tip, null);
        mTxtTitle = (TextView) popupView.findViewById(R.id.txt_title);
        mTxtContent = (TextView) popupView.findViewById(R.id.txt_tip);
        mTxtConfirm = (TextView) popupView.findViewById(R.id.txt_center);
        mTxtCencel = (TextView) popupView.findViewById(R.id.txt_cencel);
        mLine = popupView.findViewById(R.id.view_line);
        mFramePopup = popupView.findViewById(R.id.frame_popup);

    }

    public CommonTipPopup setTitle(CharSequence tipContent){
        mTxtTitle.setText(tipContent);
        return this;
    }
    public CommonTipPopup setTitleColor(int color){
        // color is a colour resource id resolved through the context's resources, unlike
        // setOutBgColor, which takes a colour value.
        mTxtTitle.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonTipPopup setTitleSize(int size){
        // TextView treats the number as scaled pixels, so passing 16 gives 16sp text.
        mTxtTitle.setTextSize(size);
        return this;
    }
    public CommonTipPopup setContent(CharSequence tipContent){
        mTxtContent.setText(tipContent);
        return this;
    }
    public CommonTipPopup setContentColor(int color){
        mTxtContent.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonTipPopup setContentSize(int size){
        mTxtContent.setTextSize(size);
        return this;
    }
    public CommonTipPopup setConfrim(CharSequence tipContent){
        mTxtConfirm.setText(tipContent);
        return this;
    }
    public CommonTipPopup setConfrimColor(int color){
        mTxtConfirm.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonTipPopup setConfrimSize(int size){
        mTxtConfirm.setTextSize(size);
        return this;
    }
    public CommonTipPopup setCencel(CharSequence tipContent){
        mTxtCencel.setText(tipContent);
        return this;
    }
    public CommonTipPopup setCencelColor(int color){
        mTxtCencel.setTextColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonTipPopup setCencelSize(int size){
        mTxtCencel.setTextSize(size);
        return this;
    }
    public CommonTipPopup setLeftIsVisible(boolean visble){
        // The cancel button and its divider line are shown or hidden together, so a single-button
        // dialog keeps no divider; GONE also frees their space.
        mTxtCencel.setVisibility(visble ? View.VISIBLE : View.GONE);
        mLine.setVisibility(visble ? View.VISIBLE : View.GONE);
        return this;
    }
    public CommonTipPopup setConfirmOnClick(View.OnClickListener onClickListener){
        // Replaces any earlier confirm handler; nothing else is attached to this button, so a
        // handler that should close the dialog must dismiss the returned window itself.
        mTxtConfirm.setOnClickListener(onClickListener);
        return this;
    }
    public CommonTipPopup setCencelOnClick(View.OnClickListener onClickListener){
        mTxtCencel.setOnClickListener(onClickListener);
        return this;
    }
    /**
     * @param visble 是否显示标题
     */
    public CommonTipPopup setTitleVisible(boolean visble){
        mTxtTitle.setVisibility(visble? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonTipPopup setOutBgColor(int colorBg){
        // Takes a colour int applied directly to the outer frame, not a resource id, so a resource
        // must be resolved by the caller first.
        mFramePopup.setBackgroundColor(colorBg);
        return this;
    }
    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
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
        // Outside-touchable true with no dismiss listener; create(listener) and createCancel build
        // the same window with the listener attached.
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


    public CustomPopWindow createCancel(PopupWindow.OnDismissListener onDismissListener) {
        // Same settings as create with a dismiss listener; it differs only in name.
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

    public CustomPopWindow NoOutSidecreate() {
        // Outside-touchable false and an explicit setTouchable(true), with no dismiss listener;
        // finishCreate is the same with a listener.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setTouchable(true)
                .setBgDarkAlpha(0.5f)  //控制亮度
                .create();
        return mCustomPopWindow;
    }

    public CustomPopWindow finishCreate(PopupWindow.OnDismissListener onDismissListener) {
        // Combines NoOutSidecreate's touch settings with the caller's dismiss listener.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setTouchable(true)
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f)  //控制亮度
                .create();
        return mCustomPopWindow;
    }
}
