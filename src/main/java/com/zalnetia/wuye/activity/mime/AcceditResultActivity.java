/*
 * Shows one authorisation request for a room, fetched by its id, and lets the user approve or
 * reject it while it is in an actionable status. start passes the id as an extra, initIntent reads
 * it into applyId, and initViews attaches the load-state view to rl_root and then calls
 * loadDetail, so the id has to be read before the views are set up. loadDetail stores the response
 * in applyDetail and hands it to showDetail, which picks the visible views from the status string.
 * The two buttons send the same applyId to an approve or a reject endpoint and close the screen on
 * success. When the screen is opened with a "tag" extra, back navigation also starts the home
 * screen if HomeActivity is not already in the activity stack.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.other.ApplyAuthDetailEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请结果界面
 *
 */
public class AcceditResultActivity extends BaseActivity {

    /**
     * Extra key shared by start and initIntent; both sides must use this constant or initIntent
     * reads null.
     */
    private static final String KEY_APPLYID = "applyId";

    /**
     * Only the request id is passed, so everything shown on this screen is loaded from the server
     * by loadDetail.
     */
    public static void start(Context context, String applyId) {
        Intent intent = new Intent(context, AcceditResultActivity.class);
        intent.putExtra(KEY_APPLYID, applyId);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_acceditstate)
    TextView tvAcceditstate;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ctv_nopass)
    CustomTextView ctvNopass;
    @BindView(R.id.ctv_pass)
    CustomTextView ctvPass;
    /**
     * Shown only for statuses "1" and "4" and hidden when an approved or rejected result is
     * displayed.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Container given to attachLoadState; loadDetail moves it through the loading, success and
     * error states.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Last detail received; written only by a successful load while the views are still bound.
     */
    private ApplyAuthDetailEntity applyDetail;
    private String applyId;

    /**
     * Fills name, relation, phone and room first, then picks the view layout from the status: "2"
     * and "3" show a result line with its own text and colour plus a hint, and any status not
     * listed leaves visibility as the layout defined it.
     */
    private void showDetail(ApplyAuthDetailEntity entity) {
        tvName.setText(entity.getName());
        // Relation type "1" is shown as family member; every other value is shown as tenant.
        tvIdentity.setText(entity.getRelationType().equals("1") ? "家属" : "租客");
        tvTel.setText(entity.getTelephone());
        tvAddress.setText(entity.getRoom());
        // Statuses "1" and "4" are treated alike: both result texts are hidden and the bottom bar
        // with the two buttons is shown.
        if (entity.getStatus().equals("1") || entity.getStatus().equals("4")) {
            tvTag.setVisibility(View.GONE);
            tvAcceditstate.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (entity.getStatus().equals("2")) {
            tvTag.setVisibility(View.VISIBLE);
            tvAcceditstate.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);

            tvAcceditstate.setText("以上申请已通过");
            tvAcceditstate.setTextColor(Color.parseColor("#00bb9c"));
            tvTag.setText("快来体验智慧社区的强大功能吧");
        } else if (entity.getStatus().equals("3")) {
            tvTag.setVisibility(View.VISIBLE);
            tvAcceditstate.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);

            tvAcceditstate.setText("以上申请未通过");
            tvAcceditstate.setTextColor(Color.parseColor("#ff7451"));
            tvTag.setText("请确认申请信息是否有误");
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_acceditresult;
    }

    /**
     * 同意申请
     */
    public void passApply(String applyId) {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        showProgressDialog();
        Map params = new HashMap<>();
        params.put("applyId", applyId);
        // The response is parsed as a plain Map and never read; only success or failure decides
        // what happens next.
        ApiClient.request(ApiEndpoints.applyAuthPass, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                dismissProgressDialog();
                showToast("授权成功");
                // On success the screen closes; on failure it stays open with the server's
                // message, so the user can tap again.
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    /**
     * 拒绝申请
     */
    public void cancelApply(String applyId) {
        // Mirrors passApply; only the endpoint and the success toast differ.
        showProgressDialog();
        Map params = new HashMap<>();
        params.put("applyId", applyId);
        ApiClient.request(ApiEndpoints.applyAuthCancel, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                dismissProgressDialog();
                showToast("操作成功");
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    @Override
    public void initConstants() {

    }

    /**
     * 加载详情
     */
    public void loadDetail(String applyId) {
        // Puts rl_root into its loading state; setSuccessState or refreshError ends it.
        setLoadingState();
        Map params = new HashMap<>();
        params.put("applyId", applyId);
        ApiClient.request(ApiEndpoints.getApplyAuthDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ApplyAuthDetailEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // Responses that arrive after the views were unbound are dropped, since showDetail
                // writes to the bound fields.
                if (isBinded()) {
                    applyDetail = (ApplyAuthDetailEntity) data.getTarget();
                    showDetail(applyDetail);
                    setSuccessState();
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                // refreshError turns the failure into the load view's error state instead of a
                // toast.
                refreshError(apiError, errorMsg);
            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        // Read here so initViews can pass it to loadDetail.
        applyId = getIntent().getStringExtra(KEY_APPLYID);
    }

    @Override
    public void initViews() {
        setTitle("授权申请结果");
        // With a non-empty "tag" extra, home tab 0 is started only when HomeActivity is not in the
        // stack; when it is, the empty branch adds nothing to the normal back behaviour.
        setBack(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
                    if (ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                    } else {
                        HomeActivity.startHomeTab(context, 0);
                    }
                }
            }
        });
        // Attached before loadDetail because loadDetail immediately switches the load state.
        attachLoadState(rl_root);
        loadDetail(applyId);
    }

    @Override
    public void setupData() {
        // Only the exact tag "getui" posts GetuiPushEvent; any other non-empty tag still gets the
        // home-screen back handling but no event.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tag")) && getIntent().getStringExtra("tag").equals("getui")) {
            EventBus.getInstance().post(new GetuiPushEvent());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The home check runs on every back key-down, and super still processes the key
        // afterwards, so the usual back handling follows.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
                if (ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                } else {
                    HomeActivity.startHomeTab(context, 0);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both buttons act on applyId from the intent rather than on applyDetail.
     */
    @OnClick({R.id.ctv_pass, R.id.ctv_nopass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_pass:
                passApply(applyId);
                break;
            case R.id.ctv_nopass:
                cancelApply(applyId);
                break;
        }
    }
}
