/*
 * Lists the paged goods of the service item passed in the Intent and lets the user set a count for
 * each before going on to create an order. Rows and the renderer share mPageEntity's data list, so
 * the counts edited in rows are what the subscribe click reads. That click keeps the goods with a
 * nonzero count, totals price times count and checks the total against the server's minimum before
 * it opens order creation. Each later page load copies counts from the last selection back onto
 * matching goods by goodsId, and a footer row under the list opens the service's info page.
 */
package com.zalnetia.wuye.activity.life;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.event.base.PageRefreshEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderCreateActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;
import com.zalnetia.wuye.entity.life.ServiceCommoditysEntity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;
import com.zalnetia.wuye.renderer.ServiceMultipleChoiceSelectRenderer;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceMultipleChoiceSelectActivity extends BaseActivity {

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    /**
     * Not bound by ButterKnife; it is assigned from attachRefreshPage in initViews.
     */
    RecyclerView recyclerView;
    private ServiceToHomeItemEntity serviceItem;
    private ServiceMultipleChoiceSelectRenderer renderer;
    /**
     * Filled only by the subscribe click; loadGoods reads it to restore earlier counts into fresh
     * rows.
     */
    private List<ServiceCommodityItemEntity> selectedGoods = new ArrayList<>();
    private FooterView footerView;
    /**
     * Stays 0, meaning no minimum, until a response carries a non-empty value; onClick shows it
     * through fenToYuan, so it is handled in fen.
     */
    private int minimumAmount;//最低起订金额

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. density 2.0
     * and 60dp give 120.5, which becomes 120.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static void start(Context context, ServiceToHomeItemEntity serviceItem) {
        Intent starter = new Intent(context, ServiceMultipleChoiceSelectActivity.class);
        starter.putExtra("serviceToHomeItemEntity", serviceItem);
        context.startActivity(starter);
    }

    private void loadGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", serviceItem.getServiceId());
        // Appends the current page parameters; isFirstPage is passed to requestPage as well.
        mPageEntity.appendPageParams(params);
        ApiClient.requestPage(ApiEndpoints.getServiceGoods, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ServiceCommoditysEntity.class;
            }
        }, true, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Results that arrive after the views are unbound are ignored.
                if (isBinded()) {
                    ServiceCommoditysEntity serviceCommoditys = (ServiceCommoditysEntity) response.getTarget();
                    // An empty value leaves the previous minimum in place.
                    if(!TextUtils.isEmpty(serviceCommoditys.getMinimunAmount())){
                        minimumAmount = Integer.parseInt(serviceCommoditys.getMinimunAmount());
                    }
                    List<ServiceCommodityItemEntity> serviceToHomeList = serviceCommoditys.getGoods();
                    if(serviceToHomeList!=null&&serviceToHomeList.size()!=0){
                        footerView.setVisibility(View.VISIBLE);
                        // Copies counts from the last selection onto matching goods, e.g. a
                        // selected good "A" with count 2 gives the new row "A" a count of 2.
                        for(int i = 0;i<selectedGoods.size();i++){
                            for (int j=0;j<serviceToHomeList.size();j++){
                                if(selectedGoods.get(i).getGoodsId().equals(serviceToHomeList.get(j).getGoodsId())){
                                    serviceToHomeList.get(j).setGoodCount(selectedGoods.get(i).getGoodCount());
                                }
                            }
                        }
                    }else {
                        // With a null or empty page the footer row is hidden.
                        footerView.setVisibility(View.GONE);
                    }
                    getPageSuccess(serviceToHomeList);
                }
            }

            @Override
            public void onFailure(ApiError error, String tips) {
                onPageError(error, tips);
                footerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs only after the decor view has a measured height.
     */
    public void adjustRecyclerHeight() {
        if (getWindow().getDecorView() != null && getWindow().getDecorView().getMeasuredHeight() > 0) {
            int buttonHeight = 0;
            // Measuring with (0, 0) uses unspecified specs, so the button reports its content
            // height.
            tvSubscribe.measure(0, 0);
            if (tvSubscribe.getVisibility() == View.VISIBLE) {
                buttonHeight = tvSubscribe.getMeasuredHeight();
            }
            // Example: a decor of 1920px, a button of 120px, a title bar of 144px and 60dp at
            // density 3 (180px) give a list height of 1476px.
            mRecyclerView.getLayoutParams().height = getWindow().getDecorView().getMeasuredHeight() - buttonHeight - getTitleBar().getMeasuredHeight() - dpToPx(context, 60);
        }
    }

    /**
     * A count was changed in the list: its height is fitted again, as after a single choice.
     */
    public void onGoodCountChanged() {
        adjustRecyclerHeight();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_serviceredioselect;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {
        // The item must be Serializable because it is passed as a Serializable extra by start.
        serviceItem = (ServiceToHomeItemEntity) getIntent().getSerializableExtra("serviceToHomeItemEntity");
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle(serviceItem.getName());
        // A non-empty operateText replaces the button's layout text.
        String buttonText = serviceItem.getOperateText();
        if (!TextUtils.isEmpty(buttonText)) {
            tvSubscribe.setText(buttonText);
        }

        // Both refresh and load more call loadGoods; mPageEntity holds which page is fetched.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadGoods();
            }

            @Override
            public void onLoadMore() {
                loadGoods();
            }
        });
        displayRecyclerViewAsList(recyclerView);
        // The renderer and the adapter get the same list, which onClick later walks.
        renderer = new ServiceMultipleChoiceSelectRenderer(mPageEntity.getAllDatas());
        bindRecyclerView(recyclerView, renderer, mPageEntity.getAllDatas());

        // The footer is added after the adapter is bound; loadGoods shows or hides it with each
        // page.
        footerView = new FooterView(this);
        RecyclerViewUtils.addFooterView(recyclerView, footerView);
        loadOrRefresh();
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void setupData() {
    }

    /**
     * Inner, non-static class, so the click handler can read the activity's serviceItem.
     */
    public class FooterView extends RelativeLayout {
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.footer_view)
        AutoLinearLayout footer_view;

        public FooterView(Context context) {
            super(context);
            init(context);
        }

        public void init(Context context) {
            // Inflates the footer layout into this view; ButterKnife then fills tv_tag and
            // footer_view.
            View view = inflate(context, R.layout.servicelist_foot, this);
            ButterKnife.bind(this, view);
            tv_tag.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

            footer_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceToHomeInfoActivity.start(context, serviceItem, false);
                }
            });
        }
    }

    @OnClick({R.id.tv_subscribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subscribe:
                // Rebuilds selectedGoods from scratch on every click, so rows set back to 0 drop
                // out.
                List list = mPageEntity.getAllDatas();
                selectedGoods.clear();
                //合计金额
                int moneyTotal = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (((ServiceCommodityItemEntity) list.get(i)).getGoodCount() != 0) {  //证明添加商品选择数量
                        // Example: a price of "500" and a count of 2 add 1000 to the total; price
                        // must be an integer string or parseInt throws.
                        int price = Integer.parseInt(((ServiceCommodityItemEntity) list.get(i)).getPrice());
                        moneyTotal = moneyTotal + price*((ServiceCommodityItemEntity) list.get(i)).getGoodCount();
                        selectedGoods.add((ServiceCommodityItemEntity) list.get(i));
                    }
                }
                if (selectedGoods.size() == 0) {
                    showToast("没有任何一件商品被添加,请添加后重试！");
                } else {
                    // Example: a minimum of 2000 is converted with fenToYuan and formatted to two
                    // places before being shown.
                    if(moneyTotal<minimumAmount){
                        showToast("订单金额不能低于"+MoneyUtil.format(MoneyUtil.fenToYuan(Double.valueOf(NumberUtil.toDouble(""+minimumAmount))).doubleValue(),2)+"元");
                    }else {
                        ServiceOrderCreateActivity.start(context, 0, serviceItem, selectedGoods);
                    }
                }
                break;
        }
    }


    public void onEvent(PageRefreshEvent event) {
        // Sets the page size to the current page times 20, e.g. page 3 gives 60, then reloads.
        mPageEntity.setPageSize(mPageEntity.getCurrentPage() * 20);
        loadOrRefresh();
    }
}
