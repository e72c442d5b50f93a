/*
 * Builds a full-screen popup that shows a string as a QR code, with the same string printed as
 * text beneath it. The constructor inflates the layout and looks up its views. setImageCode and
 * setConfirmOnClick fill those views and return this for chaining. create wraps the view in a
 * CustomPopWindow and hands it back for the caller to show.
 */
package com.zalnetia.wuye.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.CustomPopWindow;

public class CommonImagePopup {
    private View popupView;
    private ImageView imagePopupCode;
    private TextView tvRecordId;
    private FrameLayout mFramePopup;
    private CustomPopWindow mCustomPopWindow;
    private Context mContext;


    public CommonImagePopup(Context mContext) {

        this.mContext = mContext;
        popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_common_image, null);
        imagePopupCode = popupView.findViewById(R.id.image_popup_code);
        tvRecordId = popupView.findViewById(R.id.tv_recordId);
        mFramePopup = popupView.findViewById(R.id.frame_popup);
    }

    public CommonImagePopup setImageCode(String value) {

        try {
            // The QR bitmap is 200dp converted to pixels. On a WriterException the error is
            // printed and the image is left as it was, but the text below is still set.
            imagePopupCode.setImageBitmap(EncodingHandler.createQRCode(value, SizeUtils.dp2px(200f)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        tvRecordId.setText(value);

        return this;
    }

    public CommonImagePopup setConfirmOnClick(View.OnClickListener onClickListener) {
        // The listener is set on the whole frame, so a tap anywhere on it triggers the callback.
        mFramePopup.setOnClickListener(onClickListener);
        return this;
    }


    /**
     * Each call builds a new window and overwrites mCustomPopWindow. Outside touches are set to
     * dismiss it.
     */
    public CustomPopWindow create() {
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f).create();
        return mCustomPopWindow;
    }
}
