/*
 * Renders one order row in a list. It inflates the order list item layout, and bindData reads the
 * bound order entity to fill the status, creation time, goods list, paid amount, item count and a
 * combined freight-and-discount line. The view fields must already be filled by the matching
 * binding class before bindData runs. bindData reassigns every text it writes, so a recycled row
 * shows only the latest order. Tapping the row or any goods item opens the order detail screen for
 * that order.
 */
package com.zalnetia.shoplib.render;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderDetailActivity;
import com.zalnetia.shoplib.adapter.OrderListGoodsListAdapter;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.entity.order.OrderInfoEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

public class OrderListRenderer extends BaseRenderer {

    /**
     * Rebuilt on every bind from the current order's goods list, so it never holds goods from an
     * order shown earlier in this row.
     */
    OrderListGoodsListAdapter goodsAdapter;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_create_time_labe)
    TextView tvCreateTimeLabe;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.lv_order_goods_list)
    ListViewInnerScroll lvOrderGoodsList;

    @BindView(R.id.tv_preferential_name)
    TextView tvPreferentialName;

    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;

    @BindView(R.id.rl_preferential)
    RelativeLayout rlPreferential;

    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;

    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;

    @BindView(R.id.rl_delivery)
    RelativeLayout rlDelivery;

    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;

    @BindView(R.id.rl_coupon_container)
    RelativeLayout rlCouponContainer;

    @BindView(R.id.tv_deliver_benefit)
    TextView tvDeliverBenefit;

    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;

    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;

    @BindView(R.id.rl_integral_container)
    RelativeLayout rlIntegralContainer;


    /**
     * Scratch texts for the bracketed summary line. bindData assigns both on every pass, so no
     * value from a previous order carries over into the next one.
     */
    private String distributionText = "";
    private String benefitText = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_order_list;
    }

    /**
     * Only the order id goes into the launch parameters; nothing else from the entity is passed to
     * the detail screen.
     */
    private void openOrderDetail(OrderInfoEntity orderInfoEntity) {
        OrderDetailActivity.OrderDetailParam param = new OrderDetailActivity.OrderDetailParam();
        param.orderId = orderInfoEntity.getOrderId();
        OrderDetailActivity.start(getContext(), param);
    }

    @Override
    public void bindData() {
        // The bound data must be an OrderInfoEntity; any other type fails this cast with a
        // ClassCastException.
        final OrderInfoEntity orderInfoEntity = (OrderInfoEntity) getData();
        tvCreateTime.setText(orderInfoEntity.getCreateTimeStr());
        // The status text goes through OrderTextFormatter, while its colour comes straight from
        // the entity.
        tvStatus.setText(OrderTextFormatter.formatStatus(orderInfoEntity));
        tvStatus.setTextColor(orderInfoEntity.getOrderStatusColor());
        goodsAdapter = new OrderListGoodsListAdapter(getContext(), orderInfoEntity.getGoodsList());
        lvOrderGoodsList.setAdapter(goodsAdapter);
        lvOrderGoodsList.setClickable(false);
        lvOrderGoodsList.setFocusable(false);

        // The preferential section is hidden on every bind. The delivery section is not touched
        // here and keeps whatever visibility the layout gives it.
        rlPreferential.setVisibility(View.GONE);

        //  配送费
        if (TextUtils.isEmpty(orderInfoEntity.getDistributionAmount()) || "0".equals(orderInfoEntity.getDistributionAmount())) {
            distributionText = "";
        } else {
            distributionText = String.format("含运费￥%s", OrderTextFormatter.formatAmount(orderInfoEntity.getDistributionAmount()));
        }

        //  优惠券
        rlCouponContainer.setVisibility(View.GONE);

        //  积分
        rlIntegralContainer.setVisibility(View.GONE);

        //  实付款
        tvTotalPrice.setText(String.format("%s", OrderTextFormatter.formatAmount(orderInfoEntity.getPayAmount())));

        //  共xx件
        tvTotalNumber.setText(String.format("共计%s件", orderInfoEntity.getGoodsTotalNum()));

        //  商品总优惠金额
        int goodsTotalDiscount = 0;
        // Sums the per-item discounts. A null or empty benefit list leaves the goods discount at
        // 0.
        if (orderInfoEntity.getBenefitItemList() != null && orderInfoEntity.getBenefitItemList().size() > 0) {
            for (BenefitItemEntity benefitEntity : orderInfoEntity.getBenefitItemList()) {
                goodsTotalDiscount += benefitEntity.getDiscountMoney();
            }
        }
        // The total adds the goods discounts to the coupon and integral amounts converted with
        // NumberUtil.toInt. For example, items of 300 and 200 with coupon "100" and integral "0"
        // give 600, which yields a non-empty benefit text.
        int totalDiscount = goodsTotalDiscount + NumberUtil.toInt(orderInfoEntity.getCouponAmount()) + NumberUtil.toInt(orderInfoEntity.getIntegralAmount());
        if (totalDiscount == 0) {
            benefitText = "";
        } else {
            benefitText = "已优惠" + OrderTextFormatter.formatAmount(totalDiscount);
        }
        // Brackets appear only when at least one part is non-empty. Freight alone gives "(含运费￥…)"
        // and a discount alone gives "(已优惠…)". Both together are joined inside one pair with no
        // separator, and if neither is present the line is blank.
        String deliverBenefitStr = TextUtils.isEmpty(distributionText) && TextUtils.isEmpty(benefitText) ? "" : "(" + distributionText + benefitText + ")";
        tvDeliverBenefit.setText(deliverBenefitStr);


        // Both listeners capture this bind's entity and are replaced on each bind, so a recycled
        // row opens the order it currently shows.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(orderInfoEntity);
            }
        });
        lvOrderGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openOrderDetail(orderInfoEntity);
            }
        });


    }
}
