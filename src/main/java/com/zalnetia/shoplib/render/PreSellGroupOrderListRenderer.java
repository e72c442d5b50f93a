/*
 * Renders one pre-sale group order row and follows the same flow as the plain order row. The
 * differences are that the status text comes straight from the entity and the goods adapter
 * receives the whole order with a true flag. The preferential and delivery sections are both
 * hidden, so freight shows only inside the bracketed summary. The binding class must fill the view
 * fields before bindData runs. Tapping the row or any goods item opens the pre-sale group detail
 * screen for that order.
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
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderDetailActivity;
import com.zalnetia.shoplib.adapter.PreSellGroupOrderListGoodsListAdapter;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.entity.order.PreSellOrderInfoEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

public class PreSellGroupOrderListRenderer extends BaseRenderer {

    /**
     * Rebuilt on every bind from the whole order entity rather than just its goods list, always
     * with the flag true.
     */
    PreSellGroupOrderListGoodsListAdapter goodsAdapter;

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
     * Scratch texts for the bracketed summary line. Both are reassigned on each bind, so a
     * recycled row never keeps the previous order's freight or discount.
     */
    private String distributionText = "";
    private String benefitText = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_pre_sell_group_order_list;
    }

    /**
     * Uses the pre-sale group detail screen's own launch parameters and carries only the order id.
     */
    private void openOrderDetail(PreSellOrderInfoEntity orderInfoEntity) {
        PreSellGroupOrderDetailActivity.LaunchParams params = new PreSellGroupOrderDetailActivity.LaunchParams();
        params.orderId = orderInfoEntity.getOrderId();
        PreSellGroupOrderDetailActivity.launch(getContext(), params);
    }

    @Override
    public void bindData() {
        // The bound data must be a PreSellOrderInfoEntity; anything else fails this cast.
        final PreSellOrderInfoEntity orderInfoEntity = (PreSellOrderInfoEntity) getData();
        tvCreateTime.setText(orderInfoEntity.getCreateTimeStr());
        // The status string is shown as the entity provides it, with no formatter applied.
        tvStatus.setText(orderInfoEntity.getOrderStatusStr());
        tvStatus.setTextColor(orderInfoEntity.getOrderStatusColor());
        goodsAdapter = new PreSellGroupOrderListGoodsListAdapter(getContext(), orderInfoEntity, true);
        lvOrderGoodsList.setAdapter(goodsAdapter);
        lvOrderGoodsList.setClickable(false);
        lvOrderGoodsList.setFocusable(false);

        // Both the preferential and delivery sections are hidden on every bind.
        rlPreferential.setVisibility(View.GONE);
        rlDelivery.setVisibility(View.GONE);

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
        // A null or empty benefit list leaves the goods discount at 0.
        if (orderInfoEntity.getBenefitItemList() != null && orderInfoEntity.getBenefitItemList().size() > 0) {
            for (BenefitItemEntity benefitEntity : orderInfoEntity.getBenefitItemList()) {
                goodsTotalDiscount += benefitEntity.getDiscountMoney();
            }
        }
        // Adds the goods discounts to the coupon and integral amounts converted by
        // NumberUtil.toInt. For example, an item discount of 150 with coupon "50" and integral
        // "20" gives 220, so benefit text is produced; only an exact total of 0 suppresses it.
        int totalDiscount = goodsTotalDiscount + NumberUtil.toInt(orderInfoEntity.getCouponAmount()) + NumberUtil.toInt(orderInfoEntity.getIntegralAmount());
        if (totalDiscount == 0) {
            benefitText = "";
        } else {
            benefitText = "已优惠" + OrderTextFormatter.formatAmount(totalDiscount);
        }
        // If both parts are empty the line is blank. Otherwise the parts are concatenated inside
        // one pair of brackets, freight first.
        String deliverBenefitStr = TextUtils.isEmpty(distributionText) && TextUtils.isEmpty(benefitText) ? "" : "(" + distributionText + benefitText + ")";
        tvDeliverBenefit.setText(deliverBenefitStr);


        // The listeners are replaced on each bind and capture this bind's entity, so a reused row
        // always opens the order it currently displays.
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
