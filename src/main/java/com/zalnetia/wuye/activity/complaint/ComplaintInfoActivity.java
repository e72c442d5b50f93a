/*
 * Shows the details of one complaint, whose id comes in the launching Intent, and lets the user go
 * on to rate it. initIntent stores the id, initViews builds the image and flow adapters over lists
 * the activity owns, and each pull-to-refresh calls loadDetail. A successful load hands the entity
 * to showComplaint, which refills those shared lists in place and sets the rating row. When the
 * Intent also carries a "tag" extra, both the toolbar back button and the hardware back key pop
 * this screen from ActivityStackManager and open home tab 0 if HomeActivity is not on that stack.
 */
package com.zalnetia.wuye.activity.complaint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.adapter.RepairInfoDetailImageAdapter;
import com.zalnetia.wuye.adapter.complain.ComplainFlowsAdapter;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.complaint.ComplaintDetailFlowsEntity;
import com.zalnetia.wuye.entity.complaint.ComplaintEntity;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintInfoActivity extends BaseActivity {

    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.lv_service_status_history)
    ListViewInnerScroll lvServiceStatusHistory;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.layout_root)
    ScrollView scrollView;

    /**
     * Read from the "complaintId" extra in initIntent; it stays null if the activity was started
     * without that extra.
     */
    private String complaintId;
    /**
     * Set by each successful loadDetail and read by onClick to get the id that the rating screen
     * needs.
     */
    private ComplaintEntity complaint;
    /**
     * Shared with imageAdapter, which is built over this exact list, so the list is refilled in
     * place and never replaced.
     */
    private List<String> images = new ArrayList<>();
    private RepairInfoDetailImageAdapter imageAdapter;
    /**
     * Shared the same way with flowsAdapter.
     */
    private List<ComplaintDetailFlowsEntity> flows = new ArrayList<>();
    private ComplainFlowsAdapter flowsAdapter;

    /**
     * Puts the id under the key that initIntent reads back; no "tag" extra is set, so back
     * navigation from a screen started here skips the home-tab logic.
     */
    public static void start(Context context, String complaintId) {
        Intent starter = new Intent(context, ComplaintInfoActivity.class);
        starter.putExtra("complaintId", complaintId);
        context.startActivity(starter);
    }

    private void showComplaint(ComplaintEntity entity) {
        tvOrderno.setText(entity.getComplaint().getOrderNo());
        tvCreatetime.setText(entity.getComplaint().getCreateTime());
        //分类名着色
        String name = "[" + entity.getComplaint().getTypeName() + "] ";
        tvContent.setText(name.toString() + entity.getComplaint().getContent().toString());
        StringUtils.setColorSpan(tvContent, 0, entity.getComplaint().getTypeName().length() + 2, Color.parseColor("#00bb9c"));
        // Clear-then-add keeps the adapters' list references valid; notifyDataSetChanged makes
        // them redraw the new rows.
        images.clear();
        images.addAll(entity.getImages());
        imageAdapter.notifyDataSetChanged();
        flows.clear();
        flows.addAll(entity.getFlows());
        flowsAdapter.notifyDataSetChanged();
        // With no star yet, the row is shown only when status is "3" and hidden for any other
        // status.
        if (TextUtils.isEmpty(entity.getComplaint().getEvaluatedStar())) {
            if (entity.getComplaint().getStatus().equals("3")) {
                llComment.setVisibility(View.VISIBLE);
            } else {
                llComment.setVisibility(View.GONE);
            }
        } else {
            // Once a star exists, the row is relabelled and disabled instead, and its visibility
            // is left as it already was.
            tvComment.setText("已评价");
            imgComment.setImageResource(R.mipmap.icon_alreadyappraise);
            llComment.setEnabled(false);
        }
    }

    /**
     * Asks the detail endpoint for one complaint; the anonymous ResponseData tells the client to
     * parse the body into ComplaintEntity.
     */
    public void loadDetail(String complaintId) {
        Map<String, Object> params = new HashMap<>();
        params.put("complaintId", complaintId);
        ApiClient.request(ApiEndpoints.complaintDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ComplaintEntity.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                dismissProgressDialog();
                // A null target is not rendered; refreshSuccess receives true in that case, so the
                // refresh layer can treat the page as empty.
                complaint = (ComplaintEntity) response.getTarget();
                if (complaint != null) {
                    showComplaint(complaint);
                }
                refreshSuccess(complaint == null);
            }

            @Override
            public void onFailure(ApiError error, String tips) {
                dismissProgressDialog();
                // Hands the error and its tip text to the base refresh handling after the progress
                // dialog is closed.
                refreshError(error, tips);
            }

        });
    }


    @Override
    public int bringContentViewId() {
        return R.layout.activity_complaintinfo;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {
        complaintId = getIntent().getStringExtra("complaintId");
    }

    @Override
    public void initViews() {
        // Pops this activity from the stack manager, which holds it because initEvents added it
        // there.
        setBack(R.mipmap.icon_return, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStackManager.getInstance().popActivity();
                // A non-empty "tag" marks an entry from outside the normal flow, so home tab 0 is
                // opened when HomeActivity is not already on the stack.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
                    if (!ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                        HomeActivity.startHomeTab(context, 0);
                    }
                }
            }
        });
        setTitle("投诉详情");
        // Three images per row in the grid.
        gvImage.setNumColumns(3);
        imageAdapter = new RepairInfoDetailImageAdapter(context, images);
        gvImage.setAdapter(imageAdapter);
        //进度流
        flowsAdapter = new ComplainFlowsAdapter(context, flows);
        lvServiceStatusHistory.setAdapter(flowsAdapter);
        // The refresh wrapper is attached to the scroll view's parent; load more does nothing
        // because the page shows a single record.
        attachRefresh((ViewGroup) scrollView.getParent(), scrollView, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadDetail(complaintId);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void initEvents() {
        // Registers this screen so both back handlers can pop it from the manager's stack.
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    public void setupData() {
        loadOrRefresh();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
            // A "getui" tag also posts a GetuiPushEvent on the shared event bus.
            if (getIntent().getStringExtra("tag").equals("getui")) {
                EventBus.getInstance().post(new GetuiPushEvent());
            }
        }
    }

    /**
     * Repeats the toolbar back logic for the hardware key, then still calls super so the
     * platform's default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击手机物理返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ActivityStackManager.getInstance().popActivity();
            if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
                if (!ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                    HomeActivity.startHomeTab(context, 0);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_comment)
    public void onClick() {
        // Uses the id from the loaded entity rather than complaintId, so it relies on a load
        // having succeeded first.
        ComplaintCommentActivity.start(ComplaintInfoActivity.this, complaint.getComplaint().getComplaintId());
    }
}
