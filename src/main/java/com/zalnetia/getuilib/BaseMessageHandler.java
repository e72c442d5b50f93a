/*
 * Base class for push-message handlers: startParseMessage stores the incoming message and sound
 * flag in protected fields and then calls the subclass's parseMessage, which reads them.
 * Subclasses use the helpers to send local broadcasts, ping a callback URL, or post system
 * notifications. The two notification helpers share one SharedPreferences counter, so each call
 * advances the same request-code sequence no matter which helper posted the previous notification.
 */
package com.zalnetia.getuilib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.zalnetia.core.base.app.AppContext;

import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseMessageHandler {
    /**
     * Set by startParseMessage just before parseMessage runs; subclasses read it there.
     */
    protected GETUIMessage message;
    protected boolean needSound;

    protected abstract void parseMessage();

    protected void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    /**
     * A null bundle sends the intent with the action alone and no extras.
     */
    protected void sendBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        AppContext.context.sendBroadcast(intent);
    }
    /**
     * 请求回调地址，忽略返回结果
     */
    protected void sendCallBack(String callbackUrl){
        // A null or empty URL skips the request entirely.
        if(!TextUtils.isEmpty(callbackUrl))
        {
            HttpURLConnection httpConn = null;
            try{
                URL url=new URL(callbackUrl);
                httpConn = (HttpURLConnection) url.openConnection();
                // Reading the response code is what actually sends the request; the body is never
                // read, and any failure is only printed.
                httpConn.getResponseCode();
            }catch(Exception e){
                e.printStackTrace();
            } finally {
                if (httpConn != null) {
                    // Runs on success and failure alike, releasing the connection once it has been
                    // opened.
                    httpConn.disconnect();
                }
            }
        }
    }

    /**
     * 显示系统消息通知
     * @param ticker 内容摘要
     * @param contentText 详细内容
     * @param targetIntent 跳转intent
     * @param msg 推送消息
     * @param largeResourceId 大图标资源Id
     * @param smallResourceId 小图标资源id
     * @param soundUri 通知声音
     * */
    protected void sendSystemMsgNotification(String ticker,CharSequence contentText, Intent targetIntent,final GETUIMessage msg,int largeResourceId,int smallResourceId,Uri soundUri) {
        Context context=AppContext.context;

        final NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The same preferences file and key are used by sendSystemMsgNotification2, so both
        // methods draw ids from one counter that starts at 1.
        SharedPreferences sp = AppContext.context.getSharedPreferences("WEILE_SYSTEMMSG_NOTIFI", Context.MODE_PRIVATE);
       //通知id
        final int notifiId = sp.getInt("NOTIFI", 1);// 获取id

        // intent中id唯一标识
        targetIntent.putExtra("NOTIFI_ID", notifiId);
        // The type string matches the tag passed to notify below, so a receiver can tell which
        // notification launched it.
        targetIntent.putExtra("NOTIFI_TYPE", "SYSTEMMSG_NOTIFI"+msg.getMessageType());

        // Using the counter value as request code keeps each PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification that is
        // still showing.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, notifiId, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setTicker(ticker);
        //Build.VERSION_CODES.LOLLIPOP为21
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // From API 21 the separate small icon is used; older versions reuse the large icon's
            // resource.
            builder.setSmallIcon(smallResourceId);
        }else{
            builder.setSmallIcon(largeResourceId);
        }

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),largeResourceId));
        builder.setContentTitle(ticker);
        builder.setContentText(contentText);
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        // Without a custom sound the system default sound, vibration and lights all apply; with
        // one, vibration and lights stay default and the given sound replaces the default.
        if(null==soundUri){
            builder.setDefaults(Notification.DEFAULT_ALL);
        }else{
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            builder.setSound(soundUri);
        }

        Notification notification=builder.build();

        // Tag plus counter id make each post a new notification; for example, type "3" with id 7
        // posts under tag "SYSTEMMSG_NOTIFI3" and id 7.
        notificationManager.notify("SYSTEMMSG_NOTIFI"+msg.getMessageType(), notifiId, notification);

        // 将下次用到的id存在sharepreferencce
        SharedPreferences.Editor editor = sp.edit();
        // Worked sequence: 9999 stores 10000, and 10000 stores 2, so after the first pass ids
        // cycle from 2 to 10000.
        editor.putInt("NOTIFI", notifiId > 9999 ? 2 : notifiId + 1);
        editor.commit();
    }

    /**
     * Unlike the first helper, the tap fires a broadcast rather than opening an activity, no
     * extras are added, and the default sound is always used.
     */
    protected void sendSystemMsgNotification2(String ticker,CharSequence contentText, Intent targetIntent,final GETUIMessage msg,int largeResourceId,int smallResourceId) {
        Context context=AppContext.context;

        final NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        SharedPreferences sp = AppContext.context.getSharedPreferences("WEILE_SYSTEMMSG_NOTIFI", Context.MODE_PRIVATE);
        //通知id
        final int notifiId = sp.getInt("NOTIFI", 1);// 获取id

        final PendingIntent contentIntent = PendingIntent.getBroadcast(context, notifiId, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setTicker(ticker);
        //Build.VERSION_CODES.LOLLIPOP为21
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setSmallIcon(smallResourceId);
        }else{
            builder.setSmallIcon(largeResourceId);
        }

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),largeResourceId));
        builder.setContentTitle(ticker);
        builder.setContentText(contentText);
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        builder.setDefaults(Notification.DEFAULT_ALL);

        Notification notification=builder.build();

        // The numeric message type is the id, so a new message of the same type replaces the one
        // already showing; the counter only serves as the PendingIntent request code here.
        notificationManager.notify("LONG_OFFLINEMSG_NOTIFI", Integer.parseInt(msg.getMessageType()), notification);

        // 将下次用到的id存在sharepreferencce
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("NOTIFI", notifiId > 9999 ? 2 : notifiId + 1);
        editor.commit();
    }

    /**
     * The fields must be set before parseMessage runs, because the subclass reads them there.
     */
    public void startParseMessage(GETUIMessage info,boolean needSound) {
        this.message = info;
        this.needSound= needSound;

        parseMessage();
    }

}
