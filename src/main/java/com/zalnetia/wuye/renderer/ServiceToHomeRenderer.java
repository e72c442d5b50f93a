/*
 * Renders one home-service tile and routes a tap to the next screen. bind shows the service image,
 * name and title, and its click handler calls open. open shows ServiceToHomeInfoActivity or, once
 * a per-service preference is set, skips straight to navigateNext. navigateNext picks the next
 * screen from the item's goods count and single-choice flag.
 */
package com.zalnetia.wuye.renderer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.life.ServiceMultipleChoiceSelectActivity;
import com.zalnetia.wuye.activity.life.ServiceRedioSelectActivity;
import com.zalnetia.wuye.activity.life.ServiceToHomeInfoActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderCreateActivity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;

/**
 * 服务
 */
public class ServiceToHomeRenderer extends BaseRenderer {
    @BindView(R.id.iv_service)
    SimpleDraweeView ivService;
    @BindView(R.id.tv_servicetype)
    TextView tvServicetype;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private ServiceToHomeItemEntity item;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_servicetohome;
    }


    /**
     * An empty or "0" goods count goes straight to order creation. Otherwise a "1" from
     * getGoodCheckOnlyOne opens the multiple-choice selector, and any other value opens the
     * single-choice one.
     */
    private static void navigateNext(Context context, ServiceToHomeItemEntity item) {
        if (TextUtils.isEmpty(item.getGoodCount()) || "0".equals(item.getGoodCount())) {
            ServiceOrderCreateActivity.start(context, 0, item, null);
        } else if ("1".equals(item.getGoodCheckOnlyOne())) {
            ServiceMultipleChoiceSelectActivity.start(context, item);
        } else {
            ServiceRedioSelectActivity.start(context, item);
        }
    }

    /** Opens a home service from a screen of the app (this row, or a home module tile). */
    public static void open(Context context, ServiceToHomeItemEntity item) {
        // Skip the info page once the user chose not to show it again for this service
        if (Prefs.getBoolean("noshowservice_" + item.getServiceId(), false)) {
            // The key joins a fixed prefix with the service id, so service 12 reads
            // noshowservice_12; an unset key counts as false and the info page is shown.
            navigateNext(context, item);
        } else {
            ServiceToHomeInfoActivity.start(context, item, true);
        }
    }

    @Override
    public void bind() {
        // Saved in a field so the click handler opens the item bound last.
        item = (ServiceToHomeItemEntity) getContent();
        ImageLoader.load(item.getImageUrl(), ivService);
        tvServicetype.setText(item.getName());
        tvContent.setText(item.getTitle());

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext supplies the context that starts the next activity.
                open(getContext(), item);
            }
        });
    }


}
