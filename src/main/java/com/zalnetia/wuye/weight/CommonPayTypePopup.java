/*
 * Builds a full-screen payment popup from the popup_pay_type layout, showing a formatted total and
 * a pay button whose click handler the caller supplies. The constructor inflates the layout and
 * wires a close icon that dismisses the window, while the chained setters write straight into the
 * inflated views and return this. A create method must then run, because it stores the
 * CustomPopWindow that the close icon dismisses; until then a close tap does nothing.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;

public class CommonPayTypePopup {

    private View popupView;
    private Context mContext;
    private ImageView mImgClose;
    private TextView mTxtWx;
    private CheckBox mChkWx;
    private TextView mTxtTotal;
    private TextView mTxtPay;
    private CustomPopWindow mCustomPopWindow;

    public CommonPayTypePopup(Context context) {
        // The context is kept for the window builder in create; the layout is inflated with a null
        // parent, so the full-screen size comes from the builder.
        mContext = context;
        //自定义内容
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_pay_type, null);
        mTxtTotal = (TextView) popupView.findViewById(R.id.txt_total);
        mTxtWx = (TextView) popupView.findViewById(R.id.txt_wechat);
        mChkWx = (CheckBox) popupView.findViewById(R.id.chk_wechat);
        mTxtPay = (TextView) popupView.findViewById(R.id.txt_pay);
        mImgClose = (ImageView) popupView.findViewById(R.id.img_close);

        mTxtWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //关闭弹框
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null until a create method has run, so taps before that are ignored; after
                // several create calls only the latest window is dismissed.
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });
    }
    public CommonPayTypePopup setTotalPrice(double value){
        // The amount is rounded by getTwoDecimal, turned into text with String.valueOf and styled
        // by toChangeStyle3 before display.
        mTxtTotal.setText(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(value))));
        return this;
    }
    public CommonPayTypePopup setPayOnClick(View.OnClickListener onClickListener){
        mTxtPay.setOnClickListener(onClickListener);
        return this;
    }
    public CommonPayTypePopup setClosePayOnClick(View.OnClickListener onClickListener){
        // A null listener keeps the built-in dismiss handler; a non-null one replaces it, so the
        // caller then owns dismissing the window.
        if (onClickListener != null){
            mImgClose.setOnClickListener(onClickListener);
        }
        return this;
    }
    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // Unlike the no-argument create, the caller's dismiss listener is used as given and no
        // Event is posted; both variants pass outside-touchable false.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(false)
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
                .setOutsideTouchable(false)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)  //控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //弹框关闭时发送通知
                        MyEventBus.sendEvent(new Event(48));
                    }
                })
                .create();
        return mCustomPopWindow;
    }
}
