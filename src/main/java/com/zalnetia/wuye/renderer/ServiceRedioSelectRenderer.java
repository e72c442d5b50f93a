/*
 * Renders one goods item in a single-choice service list and reports a tap as a selection. bind
 * shows the image, name, price, description and remaining allowance. It marks the row chosen when
 * its goods id equals the static selectedGoodsId, and it hides the divider on the last row of the
 * constructor's list. A tap posts a ServiceSelectedEvent with the bound item on the default
 * EventBus, unless the allowance label reads 可购0件. The selected id is set through
 * setSelectedGoodsId and shared by every instance.
 */
package com.zalnetia.wuye.renderer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.event.ServiceSelectedEvent;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 单选 Renderer
 */
public class ServiceRedioSelectRenderer extends BaseRenderer {
    @BindView(R.id.item_serviceshopping)
    ImageView itemServiceshopping;
    @BindView(R.id.layout_item_serviceshopping)
    AutoLinearLayout layoutItemServiceshopping;
    @BindView(R.id.item_image_protrait)
    SimpleDraweeView itemImageProtrait;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.img_item)
    AutoRelativeLayout img_item;
    @BindView(R.id.line)
    View line;

    private List<ServiceCommodityItemEntity> items;
    private ServiceCommodityItemEntity item;
    /**
     * Static, so one value serves every row of every list drawn by this renderer; null leaves each
     * row's icon as it was.
     */
    private static String selectedGoodsId;

    public ServiceRedioSelectRenderer(List<ServiceCommodityItemEntity> items) {
        this.items = items;
    }

    /**
     * Writes the shared static field through an instance method; rows already drawn change only
     * when they are bound again.
     */
    public void setSelectedGoodsId(String selectedGoodsId) {
        ServiceRedioSelectRenderer.selectedGoodsId = selectedGoodsId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_service_redioselect;
    }

    @Override
    public void bind() {
        item = (ServiceCommodityItemEntity) getContent();
        if (item != null) {
            // Loads even when the URL is empty; in that case the image container is hidden further
            // down.
            ImageLoader.load(item.getImageUrl(), itemImageProtrait);
            tvItemName.setText(item.getGoodsName());
            tvItemPrice.setText(MoneyUtil.format(MoneyUtil.fenToYuan(Double.valueOf(NumberUtil.toDouble(item.getPrice()))).doubleValue(), 2));

            if (!TextUtils.isEmpty(item.getDescription())) {
                tvDescription.setText("*" + item.getDescription());
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            // A limit of "0" or an empty limit, or an empty bought amount, keeps the label hidden.
            // With limit "4" and bought "1" it shows 可购3件; with bought "6" it shows 可购0件.
            tv_limit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getLimit())) {
                if ("0".equals(item.getLimit())) {
                    tv_limit.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(item.getLimit()) && !TextUtils.isEmpty(item.getBuyGoodsAmount())) {
                        tv_limit.setVisibility(View.VISIBLE);
                        int i = Integer.parseInt(item.getLimit()) - Integer.parseInt(item.getBuyGoodsAmount());
                        if (i >= 0) {
                            tv_limit.setText("可购" + i + "件");
                        } else {
                            tv_limit.setText("可购0件");
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(item.getImageUrl())) {
                img_item.setVisibility(View.GONE);
            } else {
                img_item.setVisibility(View.VISIBLE);
            }
            // With no selection, the icon keeps whatever the recycled view showed.
            if (selectedGoodsId != null) {
                if (selectedGoodsId.equals(item.getGoodsId())) {
                    itemServiceshopping.setImageResource(R.mipmap.icon_shoppingtrolley_selet);
                } else {
                    itemServiceshopping.setImageResource(R.mipmap.icon_shoppingtrolley_circle);
                }
            }

            if (items.indexOf(item) == items.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }

        // Installed outside the null check, so with a null item a tap posts an event carrying
        // null.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the label text rather than the numbers, so it matches whenever
                // the allowance was drawn as 可购0件, including a negative remainder.
                if (tv_limit.getVisibility() == View.VISIBLE) {
                    if (tv_limit.getText().toString().equals("可购0件")) {
                        return;
                    }
                }
                EventBus.getDefault().post(new ServiceSelectedEvent(item));
            }
        });
    }

}
