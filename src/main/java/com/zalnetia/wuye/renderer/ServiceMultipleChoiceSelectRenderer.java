/*
 * Renders one goods item in a multiple-choice service list with its image, name, price,
 * description, remaining purchase allowance and a quantity stepper. bind reads the item from
 * getContent and uses the constructor's list only to hide the divider on the last row. The plus
 * and minus buttons change the item's goodCount in place, then ask the host to refresh the list
 * and call onGoodCountChanged, so the host must be a ServiceMultipleChoiceSelectActivity. The
 * allowance label and the plus-button cap both use the limit minus the bought amount.
 */
package com.zalnetia.wuye.renderer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.life.ServiceMultipleChoiceSelectActivity;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;

import java.util.List;

/**
 * 复数选择 Renderer
 */
public class ServiceMultipleChoiceSelectRenderer extends BaseRenderer {
    @BindView(R.id.item_image_protrait)
    SimpleDraweeView itemImageProtrait;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tv_buy_nums)
    TextView tvBuyNums;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.line)
    View  line;

    /**
     * Used only to tell whether the bound item is the last one in the list.
     */
    private List<ServiceCommodityItemEntity> items;
    private ServiceCommodityItemEntity item;

    public ServiceMultipleChoiceSelectRenderer(List<ServiceCommodityItemEntity> items) {
        this.items = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_service_multiplechoice;
    }

    @Override
    public void bind() {
        // Kept in a field so the click handlers act on the item bound last; a null item leaves the
        // views and listeners as they were.
        item = (ServiceCommodityItemEntity) getContent();
        if (item != null) {
            if (TextUtils.isEmpty(item.getImageUrl())) {
                itemImageProtrait.setVisibility(View.GONE);
            } else {
                itemImageProtrait.setVisibility(View.VISIBLE);
                ImageLoader.load(item.getImageUrl(), itemImageProtrait);
            }
            tvItemName.setText(item.getGoodsName());
            tvItemPrice.setText(MoneyUtil.format(MoneyUtil.fenToYuan(Double.valueOf(NumberUtil.toDouble(item.getPrice()))).doubleValue(), 2));

            if (!TextUtils.isEmpty(item.getDescription())) {
                tvDescription.setText("*" + item.getDescription());
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            // A limit of "0", an empty limit or an empty bought amount hides the label.
            // parseInt throws on non-numeric text.
            tv_limit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getLimit())) {
                if ("0".equals(item.getLimit())) {
                    tv_limit.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(item.getLimit()) && !TextUtils.isEmpty(item.getBuyGoodsAmount())) {
                        tv_limit.setVisibility(View.VISIBLE);
                        // Example: limit "5" and bought "3" show 可购2件; bought "7" gives -2, which
                        // is shown as 可购0件.
                        int i = Integer.parseInt(item.getLimit()) - Integer.parseInt(item.getBuyGoodsAmount());
                        if (i >= 0) {
                            tv_limit.setText("可购" + i + "件");
                        } else {
                            tv_limit.setText("可购0件");
                        }
                    }
                }
            }

            // A goodCount of 0 hides both the count and the minus button, which keeps minus from
            // being tapped at zero.
            tvBuyNums.setText(item.getGoodCount() + "");
            if (item.getGoodCount() == 0) {
                tvBuyNums.setVisibility(View.GONE);
                ivMin.setVisibility(View.GONE);

            } else {
                tvBuyNums.setVisibility(View.VISIBLE);
                ivMin.setVisibility(View.VISIBLE);
            }
            // Hides the divider only under the last row.
            if (items.indexOf(item) == items.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cap applies only when a nonzero limit and a bought amount are both
                    // present. Example: with limit 5, bought 3 and goodCount 2, 2 >= 2, so the
                    // toast shows and the count stays 2.
                    if (!"0".equals(item.getLimit()) && !TextUtils.isEmpty(item.getLimit()) && !TextUtils.isEmpty(item.getBuyGoodsAmount())) {
                        if (item.getGoodCount() >= Integer.parseInt(item.getLimit()) - Integer.parseInt(item.getBuyGoodsAmount())) {
                            ((BaseActivity) getContext()).showToast("已超过可购数量");
                            return;
                        }
                    }
                    // Changes the item in place, then refreshes and notifies; the casts need the
                    // host to be both a BaseActivity and a ServiceMultipleChoiceSelectActivity.
                    item.setGoodCount(item.getGoodCount() + 1);
                    ((BaseActivity) getContext()).refreshRecyclerView();
                    ((ServiceMultipleChoiceSelectActivity) getContext()).onGoodCountChanged();
                }
            });

            ivMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No lower bound here; the button is hidden while the count is 0.
                    item.setGoodCount(item.getGoodCount() - 1);
                    ((BaseActivity) getContext()).refreshRecyclerView();
                    ((ServiceMultipleChoiceSelectActivity) getContext()).onGoodCountChanged();
                }
            });

        }

    }
}
