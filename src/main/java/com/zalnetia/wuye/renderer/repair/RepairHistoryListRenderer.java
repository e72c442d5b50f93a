/*
 * Fills one row of a repair-history list from a RepairInfoEntity and wires up its actions.
 * bindData reads the entity from getContent and sets the type, description and time. It then
 * resets the status text and the delete, evaluate and pay views, and turns on and colours only
 * what the parsed numeric status allows. Tapping delete asks for confirmation and hands the id to
 * deleteRepair, which calls the delete endpoint and on success posts a RepairDeletedEvent instead
 * of removing the row itself. Other taps open the evaluation, payment or detail screen with the
 * repair id, and every dialog, toast and progress call casts the context to BaseActivity.
 */
package com.zalnetia.wuye.renderer.repair;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.activity.repair.RepairEvaluateActivity;
import com.zalnetia.wuye.activity.repair.RepairPaymentActivity;
import com.zalnetia.wuye.event.RepairDeletedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.RepairInfoEntity;
import com.zalnetia.wuye.renderer.BaseRenderer;

import java.util.HashMap;
import java.util.Map;

public class RepairHistoryListRenderer extends BaseRenderer {

    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;

    @BindView(R.id.tv_repair_create_time)
    TextView tvRepairCreateTime;

    /**
     * Hidden on each bind and shown only for statuses 4, 6, 7 and 9; for 4 or 9 with priceStatus
     * "0" and a non-zero price it is hidden again.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_repair_status_text)
    TextView tvRepairStatusText;

    @BindView(R.id.btn_evaluate)
    TextView btnEvaluate;

    @BindView(R.id.btn_pay_price)
    TextView btnPayPrice;

    @BindView(R.id.fl_operation)
    LinearLayout flOperation;

    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;

    /**
     * Shows a progress dialog, then sends repairId to the delete endpoint; both callbacks dismiss
     * the progress dialog. Object is given as the target data class, so no particular response
     * body type is expected.
     */
    private void deleteRepair(final String repairId) {
        ((BaseActivity) getContext()).showProgressDialog("正在提交信息");
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        ApiClient.request(ApiEndpoints.deleteRepairOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                // The toast and the event run only while the activity still reports itself bound,
                // so a response that arrives after the screen has gone posts nothing. Subscribers
                // to RepairDeletedEvent receive the same id and are left to drop the row.
                if (((BaseActivity) getContext()).isBinded()) {
                    ((BaseActivity) getContext()).showToast("");
                    EventBus.getInstance().post(new RepairDeletedEvent(repairId));
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ((BaseActivity) getContext()).showToast("");
                ((BaseActivity) getContext()).refreshError(error, msg);
            }
        });
    }

    /**
     * Maps the numeric status to the label shown in the row; any number outside 1 to 10 falls
     * through to the final return.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 4:
                return "";
            case 9:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 10:
                return "";
        }

        return "";
    }

    @Override
    public void bindData() {

        // The content is cast without a check, so this renderer must only be given
        // RepairInfoEntity items.
        RepairInfoEntity info = (RepairInfoEntity) getContent();
        // Only the exact string "2" picks the first label and any other value picks the second; a
        // null repair type would throw here, because equals is called on it.
        tvRepairType.setText(info.getRepairType().equals("2") ? "" : "");
        tvRepairContent.setText(info.getDescription());
        tvRepairCreateTime.setText(info.getCreateTime());

        // The listener is set on every bind, before the visibility reset below, so whether the
        // icon can be tapped depends on the status checks that follow; it captures this bind's
        // info, so a click acts on the entity bound last.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getContext()).showQueryDialog("删除该报修么？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Only the positive button reaches deleteRepair; the negative one just
                        // closes the dialog.
                        deleteRepair(info.getId());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });

        // Reset every status-dependent view before the switch. The branches only switch views on,
        // apart from the priced case, so without this a view shown for one status would stay
        // visible when bindData runs again for an item with another status.
        tvRepairStatusText.setText("");
        btnPayPrice.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);

        // A null, empty or non-digit status skips the whole block, leaving the row in the reset
        // state above: the reset status text and no delete, evaluate or pay view.
        if (!TextUtils.isEmpty(info.getStatus()) && TextUtils.isDigitsOnly((info.getStatus()))) {
            final int status = Integer.valueOf(info.getStatus());

            // The label is set first because the colour branches below read it back from the view
            // and wrap it in a font tag.
            String tmpStatusText = getStatusText(status);
            tvRepairStatusText.setText(tmpStatusText);

            // Colour the status text and show the actions allowed in this state
            switch (status) {
                case 4:
                case 9:
                    ivDelete.setVisibility(View.VISIBLE);

                    // Statuses 4 and 9 have three outcomes. Example: priceStatus "0" with price
                    // 1500 takes the pay path; priceStatus "0" with price 0, or any other
                    // priceStatus, takes the evaluate path, where the button appears only while
                    // getEvaluatedStar is empty.
                    if (TextUtils.equals("0", info.getPriceStatus())) {

                        if (info.getPriceAsLi() == 0) {
                            if (info.getEvaluatedStar().isEmpty()) {
                                btnEvaluate.setVisibility(View.VISIBLE);

                                btnEvaluate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RepairEvaluateActivity.open(getContext(), info.getId());
                                    }
                                });
                            }
                        } else {
                            // With priceStatus "0" and a non-zero price, the delete icon shown
                            // above is hidden again and the pay button takes its place.
                            ivDelete.setVisibility(View.GONE);

                            // The text is replaced before it is read back, so the orange wrap
                            // applies to this replacement and not to the getStatusText label.
                            tvRepairStatusText.setText("");
                            String htmlStr = String.format("<font color=\"#FF9800\">%s</font>",
                                    tvRepairStatusText.getText().toString());
                            tvRepairStatusText.setText(Html.fromHtml(htmlStr));

                            btnPayPrice.setVisibility(View.VISIBLE);

                            btnPayPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the same getPriceAsLi value that chose this branch,
                                    // so from here the payment screen is only started with a
                                    // non-zero amount.
                                    RepairPaymentActivity.start(getContext(), info.getId(), info.getPriceAsLi());
                                }
                            });
                        }
                    } else {
                        if (info.getEvaluatedStar().isEmpty()) {
                            btnEvaluate.setVisibility(View.VISIBLE);

                            btnEvaluate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RepairEvaluateActivity.open(getContext(), info.getId());
                                }
                            });
                        }
                    }
                    break;
                // Status 6 has no body and falls through to 7, so both only show the delete icon,
                // with the label left uncoloured.
                case 6:

                case 7:
                    ivDelete.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    // htmlStr is declared in this case and reused by the later cases, which Java
                    // allows because all switch cases share one scope; each case assigns it before
                    // use.
                    String htmlStr = String.format("<font color=\"#FF9800\">%s</font>",
                            tvRepairStatusText.getText().toString());
                    tvRepairStatusText.setText(Html.fromHtml(htmlStr));

                    break;
                case 2:
                    htmlStr = String.format("<font color=\"#00BB9C\">%s</font>",
                            tvRepairStatusText.getText().toString());
                    tvRepairStatusText.setText(Html.fromHtml(htmlStr));
                    break;
                // Same green wrap as status 2; in addition, a non-zero price shows the pay button,
                // while a zero price leaves it hidden from the reset.
                case 3:
                    htmlStr = String.format("<font color=\"#00BB9C\">%s</font>",
                            tvRepairStatusText.getText().toString());
                    tvRepairStatusText.setText(Html.fromHtml(htmlStr));

                    if (info.getPriceAsLi() != 0) {
                        btnPayPrice.setVisibility(View.VISIBLE);

                        btnPayPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RepairPaymentActivity.start(getContext(), info.getId(), info.getPriceAsLi());
                            }
                        });
                    }
                    break;
                // Status 5 keeps the uncoloured label and shows no actions.
                case 5:
                    break;
                case 8:
                    htmlStr = String.format("<font color=\"#00BB9C\">%s</font>",
                            tvRepairStatusText.getText().toString());
                    tvRepairStatusText.setText(Html.fromHtml(htmlStr));
                    break;
                case 10:
                    htmlStr = String.format("<font color=\"#FF5832\">%s</font>",
                            tvRepairStatusText.getText().toString());
                    tvRepairStatusText.setText(Html.fromHtml(htmlStr));
                    break;
            }
        }


        // A tap anywhere else on the row opens the detail screen; this is set for every item,
        // whatever its status.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepairDetailActivity.start(getContext(), info.getId());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_repair_history_list;
    }
}
