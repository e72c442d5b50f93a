/*
 * Wraps a full-screen CustomPopWindow that lists categories in a three-column grid and reports the
 * one tapped. The constructor inflates the view and fills the grid. create() builds the window and
 * stores it, and the item-click handler uses that stored window to close itself after posting
 * event 386 with the chosen category. setConfirmOnClick returns this, so it can be chained before
 * create() to handle taps on frame_popup.
 */
package com.zalnetia.wuye.popup;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictCategoryPopupAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.weight.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class StrictCategoryPopup {

    private Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private View popupView;
    private FrameLayout mFramePopup;
    private RecyclerView mRvPopupStrictCategory;

    public StrictCategoryPopup(Context mContext,List<YanXuanGetCategorysBean> list) {
        this.mContext = mContext;
        popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_strict_category, null);
        mFramePopup = popupView.findViewById(R.id.frame_popup);
        mRvPopupStrictCategory = popupView.findViewById(R.id.rv_popup_strict_category);
        // The adapter starts with an empty list, and setNewData below replaces it with the
        // caller's categories.
        StrictCategoryPopupAdapter mStrictCategoryAdapter = new StrictCategoryPopupAdapter(R.layout.item_strict_category_popup, new ArrayList<>());
        // Three columns per row, so seven categories lay out as rows of 3, 3 and 1.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mContext,3);
        mRvPopupStrictCategory.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        mRvPopupStrictCategory.setAdapter(mStrictCategoryAdapter);
        mStrictCategoryAdapter.setNewData(list);
        mStrictCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The category is read from the adapter's current data at the tapped position,
                // which is the list passed to the constructor.
                YanXuanGetCategorysBean data = (YanXuanGetCategorysBean) adapter.getData().get(position);
                MyEventBus.sendEvent(new Event<>(386,data));
                // The window exists only after create(); a tap before that still posts the event
                // but closes nothing.
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });
    }

    public StrictCategoryPopup setConfirmOnClick(View.OnClickListener onClickListener){
        mFramePopup.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Each call builds a new window and replaces the stored one, so item taps close only the most
     * recently created window.
     */
    public CustomPopWindow create(){
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f)
                .create();
        return mCustomPopWindow;
    }

}
