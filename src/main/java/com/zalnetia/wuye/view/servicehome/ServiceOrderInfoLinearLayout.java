/*
 * Builds one order summary card: construction inflates a layout into this LinearLayout, binds its
 * child views with ButterKnife, and creates a goods adapter and an extra price adapter over two
 * shared lists. setupData refills those lists from a ServiceOrderInfoEntity and turns each entry
 * into a row view through its adapter. It appends each row to the matching container, then sets
 * the name, creation time, status text and colour, image, total amount and an optional form
 * section. Every constructor runs init first, which setupData relies on.
 */
package com.zalnetia.wuye.view.servicehome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.view.form.GeneralFormDisplayView;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ServiceOrderListExtraPriceAdapter;
import com.zalnetia.wuye.adapter.ServiceOrderListGoodsListAdapter;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;
import com.zalnetia.wuye.entity.serviceorder.ServiceExtraPriceEntity;
import com.zalnetia.wuye.entity.serviceorder.ServiceOrderInfoEntity;
import com.zalnetia.wuye.util.ServiceOrderStatusUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 服务订单列表里订单信息框
 */
public class ServiceOrderInfoLinearLayout extends LinearLayout {


    private Context context;

    @BindView(R.id.view_line_for_goods_list)
    View viewLineForGoodsList;
    @BindView(R.id.view_line_for_extra_pirce)
    View viewLineForExtraPirce;
    @BindView(R.id.ll_item_root)
    AutoLinearLayout llItemRoot;
    @BindView(R.id.iv_service_img)
    SimpleDraweeView ivServiceImg;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_create_time)
    TextView tvServiceCreateTime;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.tv_order_final_price)
    TextView tvOrderFinalPrice;
    @BindView(R.id.tv_order_final_price_label)
    TextView tvOrderFinalPriceLabel;
    @BindView(R.id.rl_order_final_price_container)
    LinearLayout rlOrderFinalPriceContainer;
    @BindView(R.id.form_display)
    GeneralFormDisplayView form_display;
    @BindView(R.id.view_line_for_form)
    View viewLineForForm;
    @BindView(R.id.ll_goods_list)
    LinearLayout llGoodsList;
    @BindView(R.id.ll_extra_price_list)
    LinearLayout llExtraPriceList;

    /**
     * Created once in setupUI; setupData asks them for rows only by positions below the sizes of
     * mGoodsList and mExtraPriceList.
     */
    ServiceOrderListGoodsListAdapter serviceOrderListGoodsListAdapter;
    ServiceOrderListExtraPriceAdapter serviceOrderListExtraPriceListAdapter;
    /**
     * These lists are final and are only cleared and refilled in place, so the list objects handed
     * to the adapters in setupUI stay the same for the whole life of this view.
     */
    final List<ServiceCommodityItemEntity> mGoodsList = new ArrayList<>();
    final List<ServiceExtraPriceEntity> mExtraPriceList = new ArrayList<>();

    public ServiceOrderInfoLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ServiceOrderInfoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceOrderInfoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: inflate must attach the children before ButterKnife.bind looks them up, and
     * setupUI must run after binding so everything is ready before setupData.
     */
    private void init(Context context) {
        this.context = context;
        // With this as root, inflate attaches the layout to this view and returns this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_service_order_info_linear_layout, this);
        ButterKnife.bind(this, view);
        setupUI();
    }

    private void setupUI() {
        serviceOrderListGoodsListAdapter = new ServiceOrderListGoodsListAdapter(context, mGoodsList);
        serviceOrderListExtraPriceListAdapter = new ServiceOrderListExtraPriceAdapter(context, mExtraPriceList);
    }

    /**
     * Returns an opaque ARGB text colour. For example, STATUS_WAIT_ACCEPT gives 0xfffa5741 when
     * payStatus is 0 and keeps the starting 0xffffae53 otherwise; STATUS_WAIT_SERVICE also gives
     * 0xffffae53.
     */
    private int statusColorPick(int status, int payStatus) {
        int color = 0xffffae53;
        switch (status) {
            case ServiceOrderInfoEntity.STATUS_WAIT_ACCEPT:
                if (payStatus == 0)
                    color = 0xfffa5741;
                break;
            case ServiceOrderInfoEntity.STATUS_WAIT_SERVICE:
                color = 0xffffae53;
                break;
            case ServiceOrderInfoEntity.STATUS_COMPLETE:
                color = 0xff00bb9c;
                break;
            case ServiceOrderInfoEntity.STATUS_SHOP_CANCEL:
                color = 0xfffa5741;
                break;
            case ServiceOrderInfoEntity.STATUS_USER_CANCEL:
                color = 0xfffa5741;
                break;
            // Any status not matched above gets the same colour as the two cancel states.
            default:
                color = 0xfffa5741;
                break;
        }

        return color;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Rebuilds the whole card from item, which must not be null. A null or empty goods list, extra
     * price or form list hides that section's divider or view instead of failing.
     */
    public void setupData(ServiceOrderInfoEntity item) {
        // The root stays hidden while the sections are rebuilt and is shown again as the last
        // step.
        llItemRoot.setVisibility(GONE);

        mGoodsList.clear();
        if (item.getGoodsList() != null && !item.getGoodsList().isEmpty()) {
            mGoodsList.addAll(item.getGoodsList());
            viewLineForGoodsList.setVisibility(VISIBLE);
        } else {
            viewLineForGoodsList.setVisibility(GONE);
        }
        // Old rows are removed first so repeated calls don't pile up. Each row is built with no
        // recycled view and no parent, so three goods give getView(0), getView(1) and getView(2),
        // adding three children.
        llGoodsList.removeAllViews();
        for (int i = 0; i < mGoodsList.size(); i++) {
            View ret = serviceOrderListGoodsListAdapter.getView(i, null, null);
            llGoodsList.addView(ret);
        }
        llGoodsList.postInvalidate();

        mExtraPriceList.clear();
        // The extra price section holds at most one row: the item's single extra price, when
        // present and not isSelfEmpty.
        if (item.getExtraPrice() != null && !item.getExtraPrice().isSelfEmpty()) {
            mExtraPriceList.add(item.getExtraPrice());
            viewLineForExtraPirce.setVisibility(VISIBLE);
        } else {
            viewLineForExtraPirce.setVisibility(GONE);
        }
        llExtraPriceList.removeAllViews();
        for (int i = 0; i < mExtraPriceList.size(); i++) {
            View ret = serviceOrderListExtraPriceListAdapter.getView(i, null, null);
            llExtraPriceList.addView(ret);
        }
        llExtraPriceList.postInvalidate();

        tvServiceName.setText(item.getName());
        tvServiceCreateTime.setText(item.getCreateTimeStr());
        // The text is built from getStatus, while the colour uses getStatusAsInt; both also take
        // getPayStatus.
        tvServiceStatus.setText(ServiceOrderStatusUtil.getStatusText(item.getStatus(), item.getPayStatus()));
        tvServiceStatus.setTextColor(statusColorPick(item.getStatusAsInt(), item.getPayStatus()));
        ImageLoader.load(item.getImageUrl(), ivServiceImg);
        tvOrderFinalPrice.setText(OrderTextFormatter.formatAmount(item.getTotalAmountAsInt()));

        //设置表单
        if (item.getForms() != null && !item.getForms().isEmpty()) {
            // The form view and its divider are shown or hidden together, and refreshForm is only
            // called with a non-empty list.
            form_display.setVisibility(VISIBLE);
            viewLineForForm.setVisibility(VISIBLE);
            form_display.refreshForm(item.getForms());
        } else {
            form_display.setVisibility(GONE);
            viewLineForForm.setVisibility(GONE);
        }

        llItemRoot.setVisibility(VISIBLE);
    }
}
