/*
 * Turns a push message into a system notification whose tap intent depends on the message
 * content's target type. parseMessage reads the inherited message and picks the screen and its
 * extras: the target id under the key each screen reads, a launch parameter object, or the web
 * page built from the content's url. It then adds the shared tag and task flag and passes the
 * intent to the base class's sendSystemMsgNotification.
 */
package com.zalnetia.wuye.receiver;

import android.content.Context;
import android.content.Intent;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.getuilib.BaseMessageHandler;
import com.zalnetia.getuilib.GMDMessage;
import com.zalnetia.shoplib.activity.mime.MyCouponActivity;
import com.zalnetia.shoplib.activity.order.OrderDetailActivity;
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderDetailActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.complaint.ComplaintInfoActivity;
import com.zalnetia.wuye.activity.mime.AcceditResultActivity;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.other.WebActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderDetailActivity;
import com.zalnetia.wuye.renderer.MsgRender;

/**
 * Shows a push message as a notification; tapping it opens the screen that the message list opens
 * for the same target (MsgRender), tagged "getui" so that its back leads to the home. A message
 * with no known target opens the message list.
 */
public class NotificationMessageHandler extends BaseMessageHandler {

    @Override
    protected void parseMessage() {
        Context context = AppContext.context;
        GMDMessage content = message.getContent();
        String id = content.getTargetId();
        Intent intent;
        // String.valueOf lets the switch work whether getTargetType returns a number or text; a
        // null value becomes the text "null", which matches no case and opens the message list.
        switch (String.valueOf(content.getTargetType())) {
            case "1":
            case "2":
                intent = new Intent(context, AcceditResultActivity.class).putExtra("applyId", id);
                break;
            case "3":
                intent = new Intent(context, RepairDetailActivity.class).putExtra("EXTRA_REPAIR_ID", id);
                break;
            case "4":
                // The page address comes from MsgRender.buildUrl, so the notification opens the
                // same page the message list would for this content url.
                intent = new Intent(context, WebActivity.class).putExtra("url", new MsgRender().buildUrl(content.getUrl()))
                        .putExtra("title", "公告详情").putExtra("from", "公告详情");
                break;
            case "5":
                intent = new Intent(context, ComplaintInfoActivity.class).putExtra("complaintId", id);
                break;
            // The braces give each case its own scope, so each branch can declare its own local
            // named param.
            case "6": {
                OrderDetailActivity.OrderDetailParam param = new OrderDetailActivity.OrderDetailParam();
                param.orderId = id;
                intent = new Intent(context, OrderDetailActivity.class).putExtra("EXTRA_LAUNCHER_PARAM", param);
                break;
            }
            case "7":
                intent = new Intent(context, MyCouponActivity.class);
                break;
            case "8": {
                ServiceOrderDetailActivity.LaunchParam param = new ServiceOrderDetailActivity.LaunchParam();
                param.orderId = id;
                // This launch parameter carries the tag itself as well as the intent extra added
                // after the switch.
                param.tag = "getui";
                intent = new Intent(context, ServiceOrderDetailActivity.class).putExtra("EXTRA_LAUNCHER_PARAM", param);
                break;
            }
            case "16": {
                PreSellGroupOrderDetailActivity.LaunchParams param = new PreSellGroupOrderDetailActivity.LaunchParams();
                param.orderId = id;
                intent = new Intent(context, PreSellGroupOrderDetailActivity.class).putExtra("EXTRA_LAUNCHER_PARAM", param);
                break;
            }
            default:
                intent = new Intent(context, MsgListActivity.class);
        }
        // Added after the switch, so every branch, the default included, carries the same tag.
        intent.putExtra("tag", "getui");
        // The intent may be started from outside an activity, and Android allows that only with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message title is passed in both of the first two text arguments, and the launcher
        // icon in both drawable arguments.
        sendSystemMsgNotification(message.getTitle(), message.getTitle(), intent, message,
                R.drawable.ic_launcher, R.drawable.ic_launcher, null);
    }
}
