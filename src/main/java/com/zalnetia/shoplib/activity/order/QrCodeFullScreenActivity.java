/*
 * Full-screen QR code viewer. start() puts the text to encode into the intent, initIntent() reads
 * it back into qrCodeContent, and setupData() renders it as a bitmap into the bound image view.
 * initViews() hides the title bar so the code fills the screen. A tap anywhere on the container
 * closes the activity. setupData() relies on initIntent() having run first, otherwise it would
 * encode a null field.
 */
package com.zalnetia.shoplib.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zalnetia.richscanlib.QrCodeUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 二维码全屏显示
 */

public class QrCodeFullScreenActivity extends ShopBaseActivity implements View.OnClickListener {

    /**
     * The annotations use R2 ids, while the generated binding resolves the same views through R.id
     * at runtime.
     */
    @BindView(R2.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R2.id.rl_all_container)
    AutoRelativeLayout rlAllContainer;

    /**
     * Text to encode. It is null if the intent has no EXTRA_QR_CODE_CONTENT extra.
     */
    String qrCodeContent;


    /**
     * The extra key here must equal the key read in initIntent(), or the screen gets no content.
     */
    public static void start(Context context, String qrCodeContent) {
        Intent intent = new Intent(context, QrCodeFullScreenActivity.class);
        intent.putExtra("EXTRA_QR_CODE_CONTENT", qrCodeContent);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_qrcode_fullscreen;
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            qrCodeContent = getIntent().getStringExtra("EXTRA_QR_CODE_CONTENT");
        }
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @Override
    public void initEvents() {
        rlAllContainer.setOnClickListener(this);
    }

    @Override
    public void setupData() {
        // The bitmap is generated at 400 by 400 pixels, and the ImageView scales it to its own
        // size.
        Bitmap map = QrCodeUtils.createQrCode(qrCodeContent, 400, 400);
        ivQrCode.setImageBitmap(map);

    }

    /**
     * This listener is registered only on rlAllContainer, so any tap inside it closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
