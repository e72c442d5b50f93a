/*
 * Renders one row of a complaint history list from a ComplaintDetailEntity. bindData fills the
 * text views, sets the status label, its color and which action views show, and makes the whole
 * row open the complaint detail screen. The bound entity is kept in a field, so the click
 * handlers, which run later, act on the complaint this row last showed. Deleting asks the server
 * to remove the complaint and then has the hosting activity reload, while commenting opens the
 * comment screen. getContext() is cast to BaseActivity, so the row must be shown inside such an
 * activity.
 */
package com.zalnetia.wuye.renderer.complaint;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintCommentActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintInfoActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.complaint.ComplaintDetailEntity;
import com.zalnetia.wuye.renderer.BaseRenderer;

import java.util.HashMap;
import java.util.Map;

public class ComplaintHistoryRender extends BaseRenderer{

    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Set on each bindData and read only when a click happens, so a reused row acts on the
     * complaint it was last bound to.
     */
    private ComplaintDetailEntity complaintDetail;

    /**
     * Both the delete icon and the comment text route here, and the view id picks the action. Both
     * actions pass the same complaint id taken from the bound entity.
     */
    @OnClick({R.id.tv_comment, R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del://删除投诉
                deleteComplaint(complaintDetail.getComplaintId());
                break;
            case R.id.tv_comment:
                ComplaintCommentActivity.start(getContext(), complaintDetail.getComplaintId());
                break;
            default:
                break;

        }
    }

    /**
     * Shows a progress dialog, sends the id as "complaintId" to delComplaint and reads the reply
     * data as a Map. Both callbacks dismiss the dialog first, so it closes on success and on
     * failure. On success the server message is shown and loadOrRefresh is called so the deleted
     * row leaves the list. On failure only the error message is shown.
     */
    public void deleteComplaint(String complaintId) {
        ((BaseActivity) getContext()).showProgressDialog("正在删除投诉……");
        Map<String, String> p = new HashMap<String, String>();
        p.put("complaintId", complaintId);
        ApiClient.request(ApiEndpoints.delComplaint, p,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return Map.class;
                    }
                },
                true, new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        ((BaseActivity) getContext()).dismissProgressDialog();
                        ((BaseActivity) getContext()).showToast(responseData.getMsg());
                        ((BaseActivity) getContext()).loadOrRefresh();
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        ((BaseActivity) getContext()).dismissProgressDialog();
                        ((BaseActivity) getContext()).showToast(message);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_complaint_historylist;
    }

    @Override
    public void bindData() {

        // getContent() must hold a ComplaintDetailEntity, or this cast throws ClassCastException.
        complaintDetail = (ComplaintDetailEntity) getContent();
        tvTypename.setText(complaintDetail.getTypeName());
        tvCreatetime.setText(complaintDetail.getCreateTime());
        tvContent.setText(complaintDetail.getContent());

        // Status "1" and "2" hide both delete and comment, and "3" shows both. A null, empty or
        // other status leaves label, color and visibility as they were.
        if (!TextUtils.isEmpty(complaintDetail.getStatus())) {
            switch (complaintDetail.getStatus()) {
                case "1"://待处理
                    imgDel.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                    tvStatus.setText("待处理");
                    tvStatus.setTextColor(Color.parseColor("#00bb9c"));
                    break;
                case "2"://处理中
                    imgDel.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                    tvStatus.setText("处理中");
                    tvStatus.setTextColor(Color.parseColor("#ff9800"));
                    break;
                case "3"://已处理 已完成
                    imgDel.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(Color.parseColor("#999999"));
                    break;
                default:

                    break;
            }
        }
        // Runs after the status switch so that a non-empty star overrides it. For example, status
        // "3" with star "5" shows delete but hides comment.
        if(!TextUtils.isEmpty(complaintDetail.getEvaluatedStar())){
            tvComment.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. It reads the complaint field at click time.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintInfoActivity.start(getContext(), complaintDetail.getComplaintId());
            }
        });
    }
}
