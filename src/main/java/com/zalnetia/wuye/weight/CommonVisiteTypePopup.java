/*
 * Builds a full-screen popup offering five visit choices, each a text view whose click handler the
 * caller supplies through chained setters. The constructor inflates the layout and finds the views
 * once, and the setters attach handlers to those same views, so they work whether called before or
 * after create(). Either create() overload wraps the inflated view in a focusable CustomPopWindow
 * that closes on an outside touch, and keeps it in mCustomPopWindow so the background tap can
 * close it. Showing the window is left to whoever calls create().
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;

public class CommonVisiteTypePopup {

    private Context mContext;
    /**
     * Null until create() runs, so a background tap before that does nothing; calling create()
     * again replaces it, and the background tap then closes only the latest window.
     */
    private CustomPopWindow mCustomPopWindow;
    private View popupView;
    private FrameLayout mFramePopup ;
    private TextView mTxtWechat, mTxtPwd, mTxtFace, mTxtMsg, mTxtMailList;

    public CommonVisiteTypePopup(Context context) {

        mContext = context;
        // Inflated with no parent, so the size comes from the window builder's MATCH_PARENT
        // setting; the same view is handed to every window create() builds.
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_visite_fans, null);
        mTxtWechat = (TextView) popupView.findViewById(R.id.txt_wechat);
        mTxtPwd= (TextView) popupView.findViewById(R.id.txt_pwd);
        mTxtFace= (TextView) popupView.findViewById(R.id.txt_face);
        mTxtMsg= (TextView) popupView.findViewById(R.id.txt_msg);
        mTxtMailList= (TextView) popupView.findViewById(R.id.txt_mail_list);
        mFramePopup = (FrameLayout) popupView.findViewById(R.id.frame_popup);
        // 点击背景关闭
        mFramePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });

    }

    /**
     * Each of the five setters replaces the previous listener on its view and returns this, so
     * calls can be chained.
     */
    public CommonVisiteTypePopup wechatOnClick(View.OnClickListener listener) {
        mTxtWechat.setOnClickListener(listener);
        return CommonVisiteTypePopup.this;
    }
    public CommonVisiteTypePopup pwdOnClick(View.OnClickListener listener) {
        mTxtPwd.setOnClickListener(listener);
        return CommonVisiteTypePopup.this;
    }
    public CommonVisiteTypePopup faceOnClick(View.OnClickListener listener) {
        mTxtFace.setOnClickListener(listener);
        return CommonVisiteTypePopup.this;
    }
    public CommonVisiteTypePopup msgOnClick(View.OnClickListener listener) {
        mTxtMsg.setOnClickListener(listener);
        return CommonVisiteTypePopup.this;
    }
    public CommonVisiteTypePopup mailListOnClick(View.OnClickListener listener) {
        mTxtMailList.setOnClickListener(listener);
        return CommonVisiteTypePopup.this;
    }
    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // 创建PopupWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow以外触摸dissmiss
                .enableBackgroundDark(false)
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();
        return mCustomPopWindow;
    }
    /**
     * Builds the same window as the other overload but without a dismiss listener.
     */
    public CustomPopWindow create() {
        // 创建PopupWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow以外触摸dissmiss
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();
        return mCustomPopWindow;
    }
}
