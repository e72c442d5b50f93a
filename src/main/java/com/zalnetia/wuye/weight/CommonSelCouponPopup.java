/*
 * Presents a full-screen coupon-choosing popup from popup_get_coupon with two vertical lists, each
 * fed by a caller-supplied MyBaseAdapter, and an optional second section with a checkbox. Tapping
 * the outer area posts Event 84 and dismisses; toggling the checkbox, either directly or through
 * its detail text, posts Event 101 carrying the new checked state. Setters configure the lists,
 * confirm button and second section and return this; a create method must run to set the window
 * that the outer tap dismisses.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.AppApplication;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;

import java.util.List;

/**
 * T is the item type shared by both adapters and both data lists.
 */
public class CommonSelCouponPopup<T> {

    private View popupView;
    private Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private LinearLayout mLinePopup;
    private LinearLayout mLineData2;
    private TextView mTxtConfirm;
    private TextView mTxtData2Detail;
    private RecyclerView mRecyData;
    private RecyclerView mRecyData2;
    private MyBaseAdapter<T> mAdapter;
    private MyBaseAdapter<T> mAdapter2;
    private CheckBox mChkSel;


    public CommonSelCouponPopup(Context context) {
        mContext = context;
        //自定义内容
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_get_coupon, null);
        mLinePopup = (LinearLayout) popupView.findViewById(R.id.line_popup);
        mLineData2 = (LinearLayout) popupView.findViewById(R.id.line_data2);
        mTxtConfirm = (TextView) popupView.findViewById(R.id.txt_confirm);
        mTxtData2Detail = (TextView) popupView.findViewById(R.id.txt_data2_detail);
        mRecyData = (RecyclerView) popupView.findViewById(R.id.recy_data);
        mRecyData2 = (RecyclerView) popupView.findViewById(R.id.recy_data2);
        mChkSel = (CheckBox) popupView.findViewById(R.id.chk_sel);

        mLinePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null){
                    // The event is posted before dismissing and only when a window exists; before
                    // create a tap neither posts nor dismisses.
                    MyEventBus.sendEvent(new Event(84));
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        // Each RecyclerView gets its own LinearLayoutManager, built on the application context,
        // since one layout manager can be attached to only one RecyclerView at a time.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(AppApplication.getApplication().getApplicationContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyData.setLayoutManager(mLinearLayoutManager);
        LinearLayoutManager mLinearLayoutM = new LinearLayoutManager(AppApplication.getApplication().getApplicationContext());
        mLinearLayoutM.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData2.setLayoutManager(mLinearLayoutM);
        mTxtData2Detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first so the event carries the new value: tapping the text
                // while the box is unchecked posts 101 with true.
                mChkSel.setChecked(!mChkSel.isChecked());
                MyEventBus.sendEvent(new Event(101, mChkSel.isChecked()));
            }
        });
        mChkSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here
                // already holds the new state, matching the detail-text path.
                MyEventBus.sendEvent(new Event(101, mChkSel.isChecked()));
            }
        });
    }
    public CommonSelCouponPopup setConfirmOnClick(View.OnClickListener onClickListener){
        mTxtConfirm.setOnClickListener(onClickListener);
        return this;
    }
    /**
     * Each adapter is attached before setData, so the data change reaches its RecyclerView.
     */
    public CommonSelCouponPopup setRecyAdapter1(MyBaseAdapter<T> adapter1,List<T> data){
        mAdapter = adapter1;
        mRecyData.setAdapter(mAdapter);
        mAdapter.setData(data);
        return this;
    }
    public CommonSelCouponPopup setRecyAdapter2(MyBaseAdapter<T> adapter2,List<T> data){
        // Same attach-then-fill order as setRecyAdapter1, for the second list.
        mAdapter2 = adapter2;
        mRecyData2.setAdapter(mAdapter2);
        mAdapter2.setData(data);
        return this;
    }
    public CommonSelCouponPopup setData2IsCheck(boolean data2IsCheck){
        // setChecked does not invoke click listeners, so setting the initial state this way posts
        // no Event 101.
        mChkSel.setChecked(data2IsCheck);
        return this;
    }
    public CommonSelCouponPopup setTxtData2Detail(String txtData2Detail){
        // Null or empty text leaves the second section as it was; nothing here hides it again once
        // shown.
        if (!StringUtils.isEmpty(txtData2Detail)){
            mLineData2.setVisibility(View.VISIBLE);
            mTxtData2Detail.setText(txtData2Detail);
        }
        return this;
    }
    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // Both create variants allow outside touches; only this one attaches a dismiss listener,
        // and neither posts Event 84 on dismiss, which happens only on the outer-area tap.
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
