/*
 * Shows one repair order fetched by its id: order number, times, a typed description, photos,
 * status history and the evaluate or pay rows that fit its status. setupData starts the first load
 * through loadOrRefresh, and pull-to-refresh, RepairUpdateEvent and RepairStatusEvent all call
 * loadDetail again. Each successful response goes through bindDetail, which refills the lists
 * shared with the adapters and sets the toolbar button and action rows. Revoking posts to the
 * server and then reloads. When the intent carries a non-empty tag, both back paths open
 * HomeActivity on tab 0 if it is not already in the activity stack.
 */
package com.zalnetia.wuye.activity.repair;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.adapter.RepairInfoDetailImageAdapter;
import com.zalnetia.wuye.adapter.ServiceStatusHistoryAdapter;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.wuye.event.RepairUpdateEvent;
import com.zalnetia.wuye.event.RepairStatusEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.RepairDetailData;
import com.zalnetia.wuye.entity.RepairInfoEntity;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修详情<br>
 */
public class RepairDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rlExpectTime;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.lv_service_status_history)
    ListViewInnerScroll lvServiceStatusHistory;
    @BindView(R.id.rl_to_evaluate)
    RelativeLayout rlToEvaluate;
    @BindView(R.id.rl_has_evaluated)
    RelativeLayout rlHasEvaluated;
    @BindView(R.id.evaluate_pay_split_line)
    View evaluatePaySplitLine;
    @BindView(R.id.rl_to_pay)
    RelativeLayout rlToPay;
    @BindView(R.id.rl_has_paid)
    RelativeLayout rlHasPaid;
    @BindView(R.id.layout_root)
    ScrollView scrollView;

    private String repairId;
    /**
     * The same list instances are handed to the adapters in initViews, so bindDetail must clear
     * and refill them rather than assign new lists.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<RepairInfoEntity.ServiceStatus> statusHistory = new ArrayList<>();
    /**
     * Last loaded detail, null until the first successful load; setupData checks it to choose a
     * first load, and onClick reads the order id and price from it.
     */
    private RepairDetailData detailData;

    private RepairInfoDetailImageAdapter imageAdapter;
    private ServiceStatusHistoryAdapter historyAdapter;

    private boolean isHouseRepair;// 是否是家庭报修

    public static void start(Context context, String repairId) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("EXTRA_REPAIR_ID", repairId);
        context.startActivity(intent);
    }

    /**
     * Requests the detail for repairId. On success it returns without touching views once the
     * activity is no longer bound; a null payload skips bindDetail but still calls refreshSuccess
     * with true. A failure passes the error to refreshError.
     */
    private void loadDetail() {
        Map params = new HashMap<>();
        params.put("repairId", repairId);
        ApiClient.request(ApiEndpoints.repairDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return RepairDetailData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                if (!isBinded()) {
                    return;
                }
                detailData = (RepairDetailData) responseData.getTarget();
                if (detailData != null) {
                    bindDetail(detailData);
                }
                refreshSuccess(detailData == null);
            }

            @Override
            public void onFailure(ApiError apiError, String errorMessage) {
                dismissProgressDialog();
                refreshError(apiError, errorMessage);
            }
        });
    }

    private void bindDetail(RepairDetailData detailData) {
        RepairInfoEntity entity = detailData.getRepairInfoEntity();
        tvOrderNo.setText(entity.getOrderNo());
        tvCreateTime.setText(entity.getCreateTime());
        // Any repair type other than "2", including null, counts as a house repair; "2" gets the
        // public-facility label below.
        isHouseRepair = !TextUtils.equals(entity.getRepairType(), "2");

        // Only house repairs make the expected-time row visible.
        if (isHouseRepair) {
            rlExpectTime.setVisibility(View.VISIBLE);
            tvExpectTime.setText(entity.getFullExpectTime());
        }
        // The description becomes HTML: a coloured bracketed type label, then the description
        // text, which Html.fromHtml then renders.
        String strRepairType = String.format("<font color=\"#00BB9C\">[%s] </font>", isHouseRepair ? "家庭报修" : "公共设施");
        String strDescription = strRepairType + entity.getDescription();
        tvDescription.setText(Html.fromHtml(strDescription));
        imagePaths.clear();
        if (detailData.getImageList() != null && !detailData.getImageList().isEmpty()) {
            imagePaths.addAll(detailData.getImageList());
        }
        imageAdapter.notifyDataSetChanged();
        statusHistory.clear();
        if (detailData.getServiceStatusList() != null && !detailData.getServiceStatusList().isEmpty()) {
            statusHistory.addAll(detailData.getServiceStatusList());
        }
        historyAdapter.notifyDataSetChanged();
        // 处理actions
        int status = Integer.valueOf(detailData.getRepairInfoEntity().getStatus());
        boolean isAllowRevoke = false;
        // Statuses 1 and 2 only allow revoking; 3, 4 and 9 choose the evaluate and pay rows; any
        // other status leaves the rows as they were and clears the right button. A non-numeric
        // status makes Integer.valueOf throw NumberFormatException.
        switch (status) {
            case 1:
                isAllowRevoke = true;
                break;
            case 2:
                isAllowRevoke = true;
                break;
            case 3:
            case 9:
            case 4:
                // Evaluate action: status 3 gives 0 (no evaluate row); otherwise 1 when no star
                // rating is stored and 2 when one is. Example: status 4 with an empty rating gives
                // 1, which shows rlToEvaluate.
                int evaluateAction = status == 3 ? 0 :
                        // 没有评价
                        (TextUtils.isEmpty(detailData.getRepairInfoEntity().getEvaluatedStar()) ? 1 : 2);
                // Pay action: 0 when the price is 0, 3 when priceStatus is "0", else 4. Example:
                // price 500 with priceStatus "1" gives 4, which shows rlHasPaid.
                int payAction = 3;
                if (detailData.getRepairInfoEntity().getPriceAsLi() == 0) {
                    // 无需付款
                    payAction = 0;
                } else if (TextUtils.equals("0", detailData.getRepairInfoEntity().getPriceStatus())) {
                    // 未付款
                    payAction = 3;
                } else {
                    payAction = 4;
                }
                updateActionVisibility(evaluateAction, payAction);
                break;
        }
        // The revoke button asks for confirmation before calling revokeRepair; for other statuses
        // the button is reset with empty text and no listener.
        if (isAllowRevoke) {
            setRightButton("撤销", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showQueryDialog("确定撤销该报修？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            revokeRepair();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        } else {
            setRightButton("", null);
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateActionVisibility(int... actions) {
        // 隐藏所有
        rlToPay.setVisibility(View.GONE);
        // All four rows are hidden first so each call starts from the same state; actions 1 to 4
        // then show evaluate, evaluated, pay and paid, and 0 or any other value shows nothing.
        rlToEvaluate.setVisibility(View.GONE);
        rlHasPaid.setVisibility(View.GONE);
        rlHasEvaluated.setVisibility(View.GONE);
        for (int action : actions) {
            switch (action) {
                case 1: rlToEvaluate.setVisibility(View.VISIBLE); break;
                case 2: rlHasEvaluated.setVisibility(View.VISIBLE); break;
                case 3: rlToPay.setVisibility(View.VISIBLE); break;
                case 4: rlHasPaid.setVisibility(View.VISIBLE); break;
            }
        }
        // 若只有一个显示，则将分割线隐藏
        boolean isShowSplitLine = rlToEvaluate.getVisibility() + rlHasEvaluated.getVisibility() + rlToPay.getVisibility() + rlHasPaid.getVisibility() <= 16;
        // The sum uses VISIBLE = 0 and GONE = 8: four hidden rows give 32, one shown gives 24 and
        // two shown give 16. So the line appears only when at least two rows are visible; for
        // example, actions (1, 3) give 16 and show it.
        evaluatePaySplitLine.setVisibility(isShowSplitLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a progress dialog and asks the server to revoke repairId. On success it reloads the
     * detail, so status, history and buttons reflect the revoke; on failure it shows a toast and
     * passes the error to refreshError.
     */
    private void revokeRepair() {
        showProgressDialog("正在提交信息");
        Map params = new HashMap<>();
        params.put("repairId", repairId);
        ApiClient.request(ApiEndpoints.revokeRepair, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                if (!isBinded()) {
                    return;
                }
                showToast("撤销成功");
                loadDetail();
            }

            @Override
            public void onFailure(ApiError apiError, String errorMessage) {
                dismissProgressDialog();
                showToast("撤销失败");
                refreshError(apiError, errorMessage);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        rlToEvaluate.setOnClickListener(this);
        rlToPay.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            repairId = getIntent().getStringExtra("EXTRA_REPAIR_ID");
        }
    }

    @Override
    public void initViews() {
        setTitle("报修详情");
        // With a non-empty tag extra and no HomeActivity in the stack, toolbar back starts
        // HomeActivity on tab 0.
        setBack(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(getIntent().getStringExtra("tag"))){
                    if(!ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                        HomeActivity.startHomeTab(context, 0);
                    }
                }
            }
        });
        // Three image columns; both adapters wrap the field lists that bindDetail refills in
        // place.
        gvImage.setNumColumns(3);
        imageAdapter = new RepairInfoDetailImageAdapter(context, imagePaths);
        gvImage.setAdapter(imageAdapter);
        historyAdapter = new ServiceStatusHistoryAdapter(context, statusHistory);
        lvServiceStatusHistory.setAdapter(historyAdapter);
        // Pull-to-refresh is attached to the scroll view's parent and reloads the detail;
        // load-more does nothing, as there is a single detail and no pages.
        attachRefresh((ViewGroup) scrollView.getParent(), scrollView, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both actions read ids from detailData, so they depend on a detail having been
            // loaded; payment also gets the amount from getPriceAsLi.
            case R.id.rl_to_pay: RepairPaymentActivity.start(context, detailData.getRepairInfoEntity().getId(), detailData.getRepairInfoEntity().getPriceAsLi()); break;
            case R.id.rl_to_evaluate: RepairEvaluateActivity.open(context, detailData.getRepairInfoEntity().getId()); break;
        }
    }

    /**
     * Either event reloads the whole detail, so status, history and action rows are fetched again.
     */
    public void onEvent(RepairUpdateEvent event) {
        loadDetail();
    }

    public void onEvent(RepairStatusEvent event) {
        loadDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back with the tag extra does the same HomeActivity check as toolbar back, then
        // still falls through to the default key handling.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(getIntent().getStringExtra("tag"))){
           if(!ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class,context)){
               HomeActivity.startHomeTab(context, 0);
           }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupData() {
        // Tells loadOrRefresh whether any detail has been loaded yet.
        loadOrRefresh(detailData == null);

         // A tag equal to "getui" posts a GetuiPushEvent on every setupData call.
         if(getIntent().getStringExtra("tag")!=null &&
                getIntent().getStringExtra("tag").equals("getui")){
            EventBus.getInstance().post(new GetuiPushEvent());
        }
    }
}
