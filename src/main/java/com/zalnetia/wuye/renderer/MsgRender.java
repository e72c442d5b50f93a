/*
 * Renders one user message in the message list and reacts to taps on it. bindData picks icon and
 * label from the message type, reformats the creation time and shows an unread tag unless readFlag
 * is "1". A tap opens a screen chosen by targetType, a code table separate from type. It then asks
 * the server to mark the message read, and a successful reply posts RefreshMessageEvent so
 * listeners reload. buildUrl adds client and session query parameters for web pages opened from a
 * message.
 */
package com.zalnetia.wuye.renderer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.DateUtil;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.activity.mime.MyCouponActivity;
import com.zalnetia.shoplib.activity.order.OrderDetailActivity;
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderDetailActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.complaint.ComplaintInfoActivity;
import com.zalnetia.wuye.activity.mime.AcceditResultActivity;
import com.zalnetia.wuye.activity.other.WebActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderDetailActivity;
import com.zalnetia.wuye.event.RefreshMessageEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.other.MsgEntity;

import java.util.HashMap;
import java.util.Map;

public class MsgRender extends BaseRenderer {

    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_msgtype)
    TextView tvMsgtype;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msgcontent)
    TextView tvMsgcontent;
    @BindView(R.id.tv_tag)
    CustomTextView tvTag;

    /**
     * Set by each bindData call and read by the click listener, so a tap acts on the message most
     * recently bound to this renderer.
     */
    private MsgEntity msgEntity;

    /**
     * True when url contains any '?', which decides whether parameters are joined with '&' or
     * start a new query.
     */
    private boolean hasQueryString(String url) {
        return url.lastIndexOf("?") >= 0;
    }

    /**
     * Fire-and-forget: RefreshMessageEvent is posted only on success, and a failure changes
     * nothing and is not reported.
     */
    public void markAsRead(String messageId) {

        Map params = new HashMap();
        params.put("messageId", messageId);
        // The response is only requested as a Map; its content is not read.
        ApiClient.request(ApiEndpoints.setUserMessageReaded, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                EventBus.getInstance().post(new RefreshMessageEvent());
            }

            @Override
            public void onFailure(ApiError error, String message) {

            }
        });
    }

    /**
     * Returns null for an empty url. Example: "notice?id=3" with session S becomes
     * "notice?id=3&clientos=101&session=S", while "notice" becomes
     * "notice?clientos=101&session=S". The session is appended as returned, without encoding.
     */
    public String buildUrl(String url) {
        if (!StringUtils.isNotEmpty(url)) {
            return null;
        }
        String session = AccountManager.getInstance().getSession();
        if (hasQueryString(url)) {
            return url + "&clientos=101&session=" + session;
        } else {
            return url + "?clientos=101&session=" + session;
        }
    }


    @Override
    public void bindData() {
        msgEntity = (MsgEntity) this.getData();

        // Types 6 and 16 share the same icon and label. A type not listed here leaves imgType and
        // tvMsgtype as they were.
        switch (msgEntity.getType()) {
            case "1":
                imgType.setBackgroundResource(R.mipmap.icon_msg_ask);
                tvMsgtype.setText("授权申请请求");
                break;
            case "2":
                imgType.setBackgroundResource(R.mipmap.icon_msg_result);
                tvMsgtype.setText("授权申请结果");
                break;
            case "3":
                imgType.setBackgroundResource(R.mipmap.icon_msg_repair);
                tvMsgtype.setText("报修状态变更");
                break;
            case "4":
                imgType.setBackgroundResource(R.mipmap.icon_msg_complain);
                tvMsgtype.setText("投诉状态变更");
                break;
            case "5":
                imgType.setBackgroundResource(R.mipmap.icon_msg_payment);
                tvMsgtype.setText("工单缴费");
                break;
            case "6":
                imgType.setBackgroundResource(R.mipmap.icon_msg_order);
                tvMsgtype.setText("便利店订单");
                break;
            case "7":
                imgType.setBackgroundResource(R.mipmap.icon_msg_notice);
                tvMsgtype.setText("社区公告");
                break;
            case "8":
                imgType.setBackgroundResource(R.mipmap.icon_mes_coupon);
                tvMsgtype.setText("优惠券");
                break;
            case "16":
                imgType.setBackgroundResource(R.mipmap.icon_msg_order);
                tvMsgtype.setText("便利店订单");
                break;
        }
        // The stored time string is parsed and then reformatted by DateUtil rather than shown as
        // stored.
        tvTime.setText(DateUtil.format(DateUtil.parse(msgEntity.getCreateTime())));
        tvMsgcontent.setText(msgEntity.getContent());

        // Any readFlag other than "1", including an empty one, counts as unread.
        if (msgEntity.getReadFlag().equals("1")) {
            //1.已读
            tvTag.setVisibility(View.GONE);
        } else {
            //未读
            tvTag.setVisibility(View.VISIBLE);
        }

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // targetType has its own code table, so a number can lead somewhere other than its
                // label above. For example, type 4 is labeled as a complaint change, while
                // targetType 4 opens a web page. Codes 1 and 2 open the same
                // AcceditResultActivity.
                switch (msgEntity.getTargetType()) {
                    case "1":
                        AcceditResultActivity.start(getContext(), msgEntity.getTargetId());
                        break;
                    case "2":
                        AcceditResultActivity.start(getContext(), msgEntity.getTargetId());
                        break;
                    case "3":
                        RepairDetailActivity.start(getContext(), msgEntity.getTargetId());
                        break;
                    case "4":

                        // An empty url yields null from buildUrl, and that null is passed on as
                        // the url extra.
                        String url = buildUrl(msgEntity.getUrl());
                        Intent intent = new Intent(AppContext.context, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "公告详情");
                        intent.putExtra("from", "公告详情");
                        getContext().startActivity(intent);
                        break;
                    case "5":
                        ComplaintInfoActivity.start(getContext(), msgEntity.getTargetId());
                        break;
                    case "6": {
                        // The order detail screen reads its order id from an OrderDetailParam
                        // stored under EXTRA_LAUNCHER_PARAM.
                        Intent i = new Intent(AppContext.context, OrderDetailActivity.class);
                        OrderDetailActivity.OrderDetailParam param = new OrderDetailActivity.OrderDetailParam();
                        param.orderId = msgEntity.getTargetId();
                        if (param != null) {
                            i.putExtra("EXTRA_LAUNCHER_PARAM", param);
                        }
                        getContext().startActivity(i);
                        break;
                    }
                    case "7":
                        MyCouponActivity.start(getContext());
                        break;
                    case "8": {
                        ServiceOrderDetailActivity.LaunchParam launchParam = new ServiceOrderDetailActivity.LaunchParam();
                        launchParam.orderId = msgEntity.getTargetId();
                        launchParam.tag = "getui";
                        ServiceOrderDetailActivity.start(getContext(), launchParam);
                        break;
                    }
                    case "16": {
                        PreSellGroupOrderDetailActivity.LaunchParams launchParams = new PreSellGroupOrderDetailActivity.LaunchParams();
                        launchParams.orderId = msgEntity.getTargetId();
                        PreSellGroupOrderDetailActivity.launch(getContext(), launchParams);
                        break;
                    }
                    default:
                        break;

                }
                // Runs after every tap, including unknown target types, so a tapped message is
                // reported read even when nothing was launched.
                markAsRead(msgEntity.getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_msglist;
    }
}
