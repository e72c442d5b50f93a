/*
 * A yes/no message dialog whose optional title, message, button text, colours and listener are
 * stored by the constructors and then applied once by initView(). Because initView reads these
 * fields, they must be set before it runs; later changes go through the setter methods. The yes
 * button calls onItemClick and the no button calls onCancelClick, and each then dismisses the
 * dialog. Back-key handling is off unless initView(boolean) turns backEnabled on. cancel() is
 * overridden to hide the no button instead of closing the dialog.
 */
package com.zalnetia.wuye.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.util.SheetCommonListener;

public class MsgDialog extends Dialog {

    private boolean backEnabled;
    private boolean isBack;
    private String tv_title_message;
    private String messageDate;
    private String yesString;
    private SheetCommonListener onClickListener;
    private Button cancel;
    private Button btn_yes;
    private int msgColor, yesColor;

    /**
     * With no listener and no message, both buttons only dismiss the dialog, and the message keeps
     * the layout's text.
     */
    public MsgDialog(Activity context) {
        super(context);
        backEnabled = false;
        isBack = false;
        initView();

    }

    public MsgDialog(Context context, String messageDate, SheetCommonListener onClickListener) {
        super(context);
        backEnabled = false;
        isBack = false;
        this.onClickListener = onClickListener;
        this.messageDate = messageDate;
        initView();
    }

    /**
     * A colour of 0 means keep the layout's colour, because initView applies a colour only when it
     * is non-zero.
     */
    public MsgDialog(Context context, String messageDate, String yesString, int msgColor, int yesColor, SheetCommonListener onClickListener) {
        super(context);
        backEnabled = false;
        isBack = false;
        this.onClickListener = onClickListener;
        this.messageDate = messageDate;
        this.yesString = yesString;
        this.msgColor = msgColor;
        this.yesColor = yesColor;
        initView();
    }

    public MsgDialog(Context context, String messageDate, String yesString, SheetCommonListener onClickListener) {
        super(context);
        backEnabled = false;
        isBack = false;
        this.onClickListener = onClickListener;
        this.messageDate = messageDate;
        this.yesString = yesString;
        initView();
    }

    public MsgDialog(Context context, String tv_title_message, String messageDate, String yesString, SheetCommonListener onClickListener) {
        super(context);
        backEnabled = false;
        isBack = false;
        this.onClickListener = onClickListener;
        this.tv_title_message = tv_title_message;
        this.messageDate = messageDate;
        this.yesString = yesString;
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backEnabled) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.clear);
        setContentView(R.layout.dialog_message);
        btn_yes = (Button) findViewById(R.id.btn_yes);
        cancel = (Button) findViewById(R.id.btn_no);
        // yesColor and msgColor stay 0 unless the six-argument constructor set them.
        if (yesColor != 0) {
            btn_yes.setTextColor(yesColor);
        }
        // A null or empty yesString keeps the button text from the layout.
        if (!TextUtils.isEmpty(yesString))
            btn_yes.setText(yesString);
        btn_yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(v);
                    }
                    dismiss();
                }
            });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
                dismiss();
            }
        });
        // The title view is made visible only when a title was given; otherwise it keeps its
        // visibility from the layout.
        if (tv_title_message != null) {
            TextView titleView = findViewById(R.id.tv_title_message);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(tv_title_message);
        }
        if (messageDate != null) {
            TextView messageView = findViewById(R.id.text_message);
            messageView.setText(messageDate);
            if (msgColor != 0) {
                messageView.setTextColor(msgColor);
            }
        }
        // Outside taps never close the dialog; only the buttons do, or Back when it is enabled.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only sets the flag; despite the name it rebuilds no views and can be called at any time.
     */
    public void initView(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * hide dismisses the dialog rather than just hiding it.
     */
    @Override
    public void hide() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // When backEnabled is false, the Back press is swallowed.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    public void setCancelText(String str) {
        cancel.setText(str);
    }

    /**
     * Looks the message view up on each call and sets its colour even when no message was given.
     */
    public void setMessageColors(int mColor) {
        TextView messageView = findViewById(R.id.text_message);
        messageView.setTextColor(mColor);
    }

    public void setYesBtn(int yesNoColor) {
        btn_yes.setTextColor(yesNoColor);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void cancel() {
        cancel.setVisibility(View.GONE);
    }
}
