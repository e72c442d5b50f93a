/*
 * Shows a full-screen sheet anchored at the bottom for picking a goods specification: the goods
 * image, formatted price and stock, an optional quantity stepper and a list of attributes. The
 * constructor first builds and wires the view in initPopupAttrView, then wraps it in a
 * CustomPopWindow, so the view must exist before the builder runs. The quantity buttons and the
 * price text post events with code 50 through MyEventBus, carrying the new count or 0. refreshView
 * later replaces the image, price and stock from an OptiGoodAttrbValueInfo without rebuilding the
 * view.
 */
package com.zalnetia.wuye.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GoodsAttrbsAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MyAttrbuteArr;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodSpecificPopup {

    private Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private View mViewPopup;
    private TextView txtPrice, txtStoke, mTxtReduce, mTxtAdd;
    private EditText mEditNum;
    private ImageView mImgAttrb;
    private List<OptiGoodsDetailAttrb> mAttr = new ArrayList<>();
    private List<MyAttrbuteArr> attr_value = new ArrayList<>();

    /**
     * listener goes to the confirm text, Listener becomes the window's dismiss listener, and type
     * 1 hides the quantity row while any other value shows it.
     */
    public GoodSpecificPopup(Context context, OptiGoodsDetailStoreInfo info, List<OptiGoodsDetailAttrb> list, int type, View.OnClickListener listener, PopupWindow.OnDismissListener Listener) {
        mContext = context;
        initPopupAttrView(context, listener, info, list, type);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(mViewPopup)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow以外触摸dissmiss
                .enableBackgroundDark(false)
                .setOnDissmissListener(Listener)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public GoodSpecificPopup show(View relativeView) {
            // Placed at the bottom of relativeView's window with no offset; relativeView only
            // identifies that window.
            mCustomPopWindow.showAtLocation(relativeView, Gravity.BOTTOM, 0, 0);
            return GoodSpecificPopup.this;
    }

    /**
     * With no window the call does nothing but still returns this.
     */
    public GoodSpecificPopup dissmiss() {

        if (mCustomPopWindow != null) {

            mCustomPopWindow.dissmiss();
        }

        return GoodSpecificPopup.this;
    }
    /**
     * Writes to the image, price and stock views found in initPopupAttrView, so it needs a
     * finished constructor; the formatting matches the initial fill.
     */
    public void refreshView(OptiGoodAttrbValueInfo info) {
        Glide.with(mContext)
                .load(info.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 3)))
                .into(mImgAttrb);

        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(info.getPrice())));
        // The stock count sits between the fixed prefix and suffix labels, so a stock of 12 shows
        // the prefix, 12, then the suffix.
        txtStoke.setText(new StringBuffer().append("库存").append(info.getStock()).append("件"));
    }

    private void initPopupAttrView(Context context, View.OnClickListener listener, OptiGoodsDetailStoreInfo info, List<OptiGoodsDetailAttrb> list, int type) {

        mViewPopup = LayoutInflater.from(context).inflate(R.layout.popup_good_attribute, null);
        RecyclerView recyclerAttribute = (RecyclerView) mViewPopup.findViewById(R.id.recy_attr);
        mImgAttrb = (ImageView) mViewPopup.findViewById(R.id.img_good);
        txtPrice = (TextView) mViewPopup.findViewById(R.id.txt_price);
        txtStoke = (TextView) mViewPopup.findViewById(R.id.txt_stock);
        mTxtReduce = (TextView) mViewPopup.findViewById(R.id.txt_reduce);
        mEditNum = (EditText) mViewPopup.findViewById(R.id.edit_num);
        mTxtAdd = (TextView) mViewPopup.findViewById(R.id.txt_add);
        LinearLayout mResultNumLine = (LinearLayout) mViewPopup.findViewById(R.id.line_num);
        LinearLayout mPopupLine = (LinearLayout) mViewPopup.findViewById(R.id.line_popup);
        TextView txtConfirm = (TextView) mViewPopup.findViewById(R.id.txt_confirm);

        txtConfirm.setOnClickListener(listener);
        if (type == 1) {

            mResultNumLine.setVisibility(View.GONE);
        } else {

            mResultNumLine.setVisibility(View.VISIBLE);
        }
        // A tap on the background line closes the window; the null check only matters for a tap
        // arriving before the constructor assigns the window.
        mPopupLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });

        // Tapping the price posts event 50 with a count of 0 before closing; the stepper buttons
        // use the same code 50 to carry the count.
        txtPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    MyEventBus.sendEvent(new Event<>(50, 0));
                    mCustomPopWindow.dissmiss();
                }
            }
        });

        mTxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A field without a whole number counts as 0. There is no upper limit on the count.
                int num = editNum() + 1;
                mEditNum.setText(String.valueOf(num));
                MyEventBus.sendEvent(new Event<>(50, num));
            }
        });
        mTxtReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The count never goes below 1. With the field at 1, num is 0 and neither branch
                // runs. An empty or non-numeric field gives -1, which is also ignored. From 5 the
                // field becomes 4 and 4 is posted.
                int num = editNum() - 1;
                if (num > 0) {
                    mEditNum.setText(String.valueOf(num));
                }
                if (num >= 1) {
                    MyEventBus.sendEvent(new Event<>(50, num));
                }
            }
        });

        // The image is never served from Glide's memory cache, and the placeholder shows until it
        // loads.
        Glide.with(context)
                .load(info.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(context, 3)))
                .into(mImgAttrb);

        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(info.getPrice())));
        txtStoke.setText(new StringBuffer().append("库存").append(info.getStock()).append("件"));

        // A null list hides the attribute list entirely; an empty list still gets an adapter and
        // shows no rows.
        if (list == null) {

            recyclerAttribute.setVisibility(View.GONE);

        } else {


            // Child defaults are overridden to MATCH_PARENT in both directions, and auto-measure
            // lets the list size itself to its rows inside the popup.
            LinearLayoutManager manager = new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                }
            };
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            recyclerAttribute.setLayoutManager(manager);
            recyclerAttribute.setAdapter(new GoodsAttrbsAdapter(context, R.layout.item_popup_attrs, list));
        }
    }

    /**
     * Parses the quantity field; empty or non-integer text, including numbers beyond int range,
     * yields 0 instead of throwing.
     */
    private int editNum() {
        try {
            return Integer.parseInt(mEditNum.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
