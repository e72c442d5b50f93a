/*
 * Displays one image full screen from popup_show_single_img: setImage loads a URL into the image
 * view with Glide, and tapping the surrounding frame dismisses the window stored by the most
 * recent create call. Before any create call that tap does nothing.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;

public class CommonSingleImgPopup {

    private View popupView;
    private Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private FrameLayout mFramePopup;
    private ImageView mImgDetail;


    public CommonSingleImgPopup(Context context) {
        mContext = context;
        //自定义内容
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_show_single_img, null);
        mImgDetail = popupView.findViewById(R.id.img_big);
        mFramePopup = (FrameLayout) popupView.findViewById(R.id.frame_popup);
        mFramePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null until a create method runs; later create calls replace the reference, so
                // this dismisses the newest window.
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
            }
        });

    }

    public CommonSingleImgPopup setImage(String imgUrl){
        // Only Glide's in-memory cache is skipped, so a repeated URL is not served from memory;
        // the disk cache keeps its default behaviour, and Glide.with(mContext) ties the request to
        // that context's lifecycle.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true);          //忽略缓存
        Glide.with(mContext).load(imgUrl).apply(requestOptions).into(mImgDetail);
        return this;
    }

    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // Outside touches are allowed in both create variants; only this one passes a dismiss
        // listener.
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
