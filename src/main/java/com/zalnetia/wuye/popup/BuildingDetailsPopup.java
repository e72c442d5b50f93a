/*
 * Full-screen popup shown from the bottom that displays one goods attribute option: its image,
 * price and stock. The constructor first inflates the view and wires its clicks in
 * initPopupAttrView, then builds the CustomPopWindow around that view. The caller's click listener
 * goes to the confirm button and its dismiss listener goes to the window. Callers fill the content
 * with refreshView and open it with show; tapping the price or the container closes it.
 */
package com.zalnetia.wuye.popup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideRoundTransform;

public class BuildingDetailsPopup {
    private View mViewPopup;
    private Context mContext;
    private CustomPopWindow mCustomPopWindow;

    private ImageView mImgAttrb;
    private TextView txtPrice;
    private TextView txtStoke;

    /**
     * initPopupAttrView must run before the builder, otherwise setView would receive a null
     * mViewPopup.
     */
    public BuildingDetailsPopup(Context context, View.OnClickListener onClickListener, PopupWindow.OnDismissListener onDismissListener) {
        this.mContext = context;
        initPopupAttrView(context, onClickListener);
        // The window is MATCH_PARENT in both directions, so the inflated layout covers the whole
        // screen and handles outside taps itself.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(mViewPopup)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f).create();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public BuildingDetailsPopup show(View view) {
        // Anchored to the window of the given view with bottom gravity and zero offsets.
        mCustomPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * The null check lets dismissal be requested at any time; returning this allows chaining.
     */
    public BuildingDetailsPopup dissmiss(){
        if (mCustomPopWindow!=null){
            mCustomPopWindow.dissmiss();
        }
        return this;
    }


    public void refreshView(OptiGoodAttrbValueInfo propertyInfo) {
        // The image bypasses the memory cache, shows the placeholder while loading, and is passed
        // through GlideRoundTransform with argument 3.
        Glide.with(mContext).load(propertyInfo.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 3))).into(mImgAttrb);
        // The price is converted to its String form first and then formatted by
        // MyStringUtils.toChangeStyle1.
        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(propertyInfo.getPrice())));
        // The stock count is wrapped in the literal prefix and suffix; for example, stock 12 gives
        // "库存12件".
        txtStoke.setText(new StringBuffer("库存").append(propertyInfo.getStock()).append("件"));

    }


    /**
     * Inflated with a null parent, so the root's size comes from the popup window rather than from
     * the layout's own params.
     */
    private void initPopupAttrView(Context context, View.OnClickListener onClickListener) {
        mViewPopup = LayoutInflater.from(context).inflate(R.layout.popup_building_details, null);
        RecyclerView recyAttr = mViewPopup.findViewById(R.id.recy_attr);
        mImgAttrb = mViewPopup.findViewById(R.id.img_good);
        txtPrice = mViewPopup.findViewById(R.id.txt_price);
        txtStoke = mViewPopup.findViewById(R.id.txt_stock);
        LinearLayout line = mViewPopup.findViewById(R.id.line_popup);

        mViewPopup.findViewById(R.id.txt_confirm).setOnClickListener(onClickListener);

        // The container and the price text both dismiss the popup, so tapping either one closes
        // it.
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        txtPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });


        // Its default child layout params fill both dimensions instead of the usual wrap-content
        // defaults.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            }
        };

    }

}
