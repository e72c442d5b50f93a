/*
 * Receives Getui push callbacks and turns pass-through payloads into app messages.
 * onReceiveMessageData acknowledges each delivery to the push SDK, decodes the payload bytes to
 * text and hands the text to dispatchMessage. dispatchMessage parses the JSON into a GETUIMessage
 * and picks a handler class by message type. It then posts refresh events, stores the unread count
 * and updates the launcher badge. Last, it creates the handler reflectively and lets it process
 * the message. The client id, online-state and other callbacks only log or do nothing.
 */
package com.zalnetia.wuye.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.getuilib.BaseMessageHandler;
import com.zalnetia.getuilib.GETUIMessage;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.wuye.event.RefreshMessageEvent;
import com.zalnetia.wuye.common.MessageCountManager;
import com.zalnetia.wuye.config.UserManager;

import org.ydh.baidumaplib.util.log.LogUtil;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushIntentService extends GTIntentService {

    /**
     * Only message types that MessageHandlerType.fromType recognizes cause side effects; unknown
     * types are logged and dropped. Any exception, such as malformed JSON or a non-numeric count,
     * is printed and swallowed, but finished steps are not undone: if parseInt fails, both events
     * were already posted and the count stored, yet the handler never runs.
     */
    public static void dispatchMessage(String data, boolean isFromGetuiService) {
        try {
            GETUIMessage message = JSON.parseObject(data, GETUIMessage.class);
            MessageHandlerType handlerType = MessageHandlerType.fromType(message.getMessageType());
            if (handlerType != null) {
                EventBus.getInstance().post(new RefreshMessageEvent());
                EventBus.getInstance().post(new GetuiPushEvent());
                MessageCountManager.getInstance().setCount(message.getContent().getMessageCount());
                // The badge changes only for a non-empty count, while setCount above gets the
                // value even when it is empty; the parsed count fills both numeric arguments.
                if (!TextUtils.isEmpty(message.getContent().getMessageCount())) {
                    com.leethink.badger.BadgerHelper.updateBadger(null, 100, AppContext.context, Integer.parseInt(message.getContent().getMessageCount()), Integer.parseInt(message.getContent().getMessageCount()));
                }
                if (message.getMessageType().equals("2")) {
                    UserManager.getInstance().setNeedRefresh(false);
                }
                ((BaseMessageHandler) handlerType.getHandlerClass().newInstance()).startParseMessage(message, isFromGetuiService);

            } else {
                LogUtil.log("没有找到操作码对应的处理类,该操作码为: " + message.getMessageType());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        msg.getAppid();
        // Task and message id are read before the payload check, so feedback is sent for every
        // delivery, including one without a payload.
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();

        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        if (payload != null) {

            // Decodes with the platform default charset; the whole payload must be one JSON object
            // for dispatchMessage to parse it.
            String data = new String(payload);

            try {
                dispatchMessage(data, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
}
