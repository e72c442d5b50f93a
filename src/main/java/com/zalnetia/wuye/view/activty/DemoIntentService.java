/*
 * Receives callbacks from the igexin (Getui) push SDK and turns pass-through message payloads into
 * in-app navigation. onReceiveMessageData acknowledges each message, parses its payload as JSON
 * into a PayLoadBean and switches on the numeric link type. Most link types start an activity in a
 * new task; several first check UserManager for a logged-in user and open LoginActivity otherwise;
 * some only post an Event on MyEventBus for other code to handle. onNotificationMessageArrived
 * uses isAppAlive to set a launcher badge when the app is not running. The other SDK callbacks
 * only log or do nothing.
 */
package com.zalnetia.wuye.view.activty;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.PayLoadBean;
import com.zalnetia.wuye.popup.MsgDialog;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.GsonUitl;
import com.zalnetia.wuye.util.SheetCommonListener;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
@BindEventBus
public class DemoIntentService extends GTIntentService {

    private List<String> mTaskIds;
    /**
     * Reused by most navigating branches to build the Intent for the current message's target
     * screen; it is overwritten each time and carries nothing from one message to the next.
     */
    private Intent mIntent;
    private int badgeCount = 0;
    private boolean online = false;

    public DemoIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * Handles one pass-through message: it reports receipt back through PushManager for this task
     * and message id, then dispatches on the payload's link type.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // A message with no payload is only logged and triggers no action.
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            //解析json
            try {
                // Any failure from here on is thrown into the catch below, and the message is then
                // dropped after its stack trace is printed. That includes malformed JSON, a
                // linkType that is not an integer, or a missing linkParam in a branch that reads
                // it.
                PayLoadBean payLoadBean = GsonUitl.fromJson(data, PayLoadBean.class);
                // linkType arrives as a string and is parsed: "10006" selects the recommended
                // property-detail branch, while an unlisted value such as "99" reaches default and
                // does nothing.
                int linkType = Integer.valueOf(payLoadBean.getLinkType());
                switch (linkType) {
                    // If linkParam holds a non-empty url, MenuActActivity opens with that url, and
                    // the break inside the if skips MainActivity. A missing linkParam, a missing
                    // url or an empty url falls through to MainActivity.
                    case 0:
                        //首页
                        if (payLoadBean.getLinkParam() != null && payLoadBean.getLinkParam().getUrl() != null
                                && !StringUtils.isEmpty(payLoadBean.getLinkParam().getUrl())) {
                            //判断link的值
                            mIntent = new Intent(context, MenuActActivity.class);
                            mIntent.putExtra("url", payLoadBean.getLinkParam().getUrl());
                            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from a
                            // service context rather than an activity; every launch in this switch
                            // sets it.
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                            break;
                        }
                        mIntent = new Intent(context, MainActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 1:
                        //我的车位
                        if (UserManager.getManager().isHasUserInfo()) {
                            //登录
                            mIntent = new Intent(context, ParkingCarsActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        } else {
                            mIntent = new Intent(context, LoginActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        }
                        break;
                    case 2:
                        // Type 2 sends event code 52 with argument 0, while type 7 sends code 52
                        // with the id from linkParam; both only post to the bus.
                        MyEventBus.sendEvent(new Event<>(52, Integer.valueOf(0)));
                        break;
                    case 3:
                    // Types 3, 4, 10 and 13 match a case but cause no action.
                    case 4:
                    case 10:
                    case 13:
                        break;
                    case 5:
                        //全部群
                        mIntent = new Intent(context, HomeGroupActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 6:
                        //秒杀
                        mIntent = new Intent(context, FlashSaleActivity.class);
                        // Types 6 and 12 share FlashSaleActivity: type 6 passes type 0 with no id,
                        // and type 12 passes type 1 plus the linkParam id.
                        mIntent.putExtra("type", 0);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 7:
                        // If linkParam is absent, getLinkParam().getId() throws
                        // NullPointerException, which the catch absorbs, so no event is posted.
                        MyEventBus.sendEvent(new Event<>(52, Integer.valueOf(payLoadBean.getLinkParam().getId())));
                        break;
                    case 8:
                        MyEventBus.sendEvent(new Event<>(98));
                        break;
                    case 9:
                        MyEventBus.sendEvent(new Event<>(54));
                        break;
                    case 11:
                        //我的优惠券
                        mIntent = new Intent(context, CouponDetailActivity.class);
                        // Types 11 and 14 open CouponDetailActivity with the same linkParam id and
                        // differ only in couponType: 1 for type 11 and 0 for type 14.
                        mIntent.putExtra("id", payLoadBean.getLinkParam().getId());
                        mIntent.putExtra("couponType", 1);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 12:
                        //拼团订单
                        mIntent = new Intent(context, FlashSaleActivity.class);
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("id", payLoadBean.getLinkParam().getId());
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 14:
                        mIntent = new Intent(context, CouponDetailActivity.class);
                        mIntent.putExtra("id", payLoadBean.getLinkParam().getId());
                        mIntent.putExtra("couponType", 0);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 15:
                        //功能专区
                        mIntent = new Intent(context, BusinessActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 30001:
                        //幸运抽奖
                        if (UserManager.getManager().isHasUserInfo()) {
                            //登录
                            mIntent = new Intent(context, LuckDrawActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(mIntent);
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10001:
                        MyEventBus.sendEvent(new Event<>(114));
                        break;
                    case 10002:
                        //组建详情
                        mIntent = new Intent(getBaseContext(), MarkingDetailActivity.class);
                        // The linkParam id is sent under the estateId key here, while types 10006,
                        // 10012 and 10013 read getEstateid for the same key.
                        mIntent.putExtra("estateId", payLoadBean.getLinkParam().getId());
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                        break;
                    case 10003:
                        //全民营销
                        startActivity(new Intent(context, NationalMarketingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case 10004:
                        mIntent = new Intent(getBaseContext(), MarkAdverDetailActivity.class);
                        mIntent.putExtra("adId", payLoadBean.getLinkParam().getId());
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                        break;
                    case 10005:
                        //推荐结果页
                        if (UserManager.getManager().isHasUserInfo()) {
                            mIntent = new Intent(context, MarkRecommondActivity.class);
                            // Types 10005 and 10006 both open MarkRecommondActivity for a
                            // logged-in user; 10005 passes estateId -1 and 10006 passes the
                            // estateid from linkParam.
                            mIntent.putExtra("estateId", -1);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        } else {
                            mIntent = new Intent(context, LoginActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        }
                        break;
                    case 10006:
                        //楼盘详情（推荐）
                        if (UserManager.getManager().isHasUserInfo()) {
                            mIntent = new Intent(context, MarkRecommondActivity.class);
                            mIntent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        } else {
                            mIntent = new Intent(context, LoginActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        }
                        break;
                    case 10007:
                        //发起带看
                        if (UserManager.getManager().isHasUserInfo()) {
                            mIntent = new Intent(context, FaceVisiteActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(mIntent);
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10010:
                        //在线选房-楼盘推荐
                        mIntent = new Intent(context, RecommendPropertyActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                        break;
                    case 10011:
                        //在线选房-热销
                        mIntent = new Intent(context,RecommendPropertyActivity.class);
                        // Types 10010, 10011 and 10014 all open RecommendPropertyActivity. 10010
                        // adds no extras, 10011 adds saleState from linkParam and adType10011 = 1,
                        // and 10014 adds houseType = 1.
                        mIntent.putExtra("saleState", payLoadBean.getLinkParam().getSaleState());
                        mIntent.putExtra("adType10011",1);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                        break;
                    case 10012:
                        //楼盘详情（在线选房）
                        if (UserManager.getManager().isHasUserInfo()) {
                            mIntent = new Intent(context, OnlineRoomSelectionActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                            context.startActivity(mIntent);
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10013:
                        //楼盘详情通用
                        mIntent = new Intent(context,PropertyConsultantActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("estateId", payLoadBean.getLinkParam().getEstateid());
                        context.startActivity(mIntent);
                        break;
                    case 10014:
                        //最新开盘
                        Intent intent = new Intent(context,RecommendPropertyActivity.class);
                        intent.putExtra("houseType", 1);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    case 10015:
                        //推荐客户列表
                        if (UserManager.getManager().isHasUserInfo()) {
                            mIntent = new Intent(context,MyCustomerListActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10016:
                        //推荐收益
                        if (UserManager.getManager().isHasUserInfo()) {
                            startActivity(new Intent(context, MyProfitListAvtivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10017:
                        //我的精选房源
                        if (UserManager.getManager().isHasUserInfo()) {
                            startActivity(new Intent(context, MyChoiceRoomDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 10018:
                        //邀请好友
                        if (UserManager.getManager().isHasUserInfo()) {
                            startActivity(new Intent(context, MyFriendsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case 20001:
                        // These types only post events: 20001 posts code 23 with no argument,
                        // 20002 posts 112 with 0, and 20003 posts 112 with the cid from linkParam.
                        MyEventBus.sendEvent(new Event<>(23));
                        break;
                    case 20002:
                        MyEventBus.sendEvent(new Event<>(112, Integer.valueOf(0)));
                        break;
                    case 20003:
                        MyEventBus.sendEvent(new Event<>(112, Integer.valueOf(payLoadBean.getLinkParam().getCid())));
                        break;
                    case 20004:
                        //商品
                        mIntent = new Intent(context, GoodsDetailActivity.class);
                        // The id is converted with String.valueOf, so GoodsDetailActivity receives
                        // its id extra as a String.
                        mIntent.putExtra("id", String.valueOf(payLoadBean.getLinkParam().getId()));
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    case 20005:
                        //我的优惠券
                        mIntent = new Intent(context, CouponListActivity.class);
                        // This entry point passes from = 200 and selCouponId = -1 to
                        // CouponListActivity.
                        mIntent.putExtra("from", 200);
                        mIntent.putExtra("selCouponId", -1);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);


    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GTIntentService", "online -> " + "online = " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /**
     * The badge is set to 1 only when isAppAlive finds the package in no running task. If the app
     * is in front or in a background task, nothing changes, and repeated notifications leave the
     * count at 1.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (isAppAlive(context) == isAppAlive_Not) {
            ShortcutBadger.applyCount(context, 1);
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * Builds a MsgDialog on the service's base context and shows it at once; positiveColor goes to
     * setMessageColors and negativeColor to setYesBtn.
     */
    public void showMsgDialog(String title, String msg, String yes, int positiveColor, int negativeColor, SheetCommonListener listener) {
        MsgDialog dialog = new MsgDialog(getBaseContext(), title, msg, yes, listener);
        dialog.setMessageColors(positiveColor);
        dialog.setYesBtn(negativeColor);
        dialog.show();
    }

    /**
     * Return codes of isAppAlive: 0 when the package is in no listed task, 1 when it tops the
     * first task, 2 when it tops some later task.
     */
    private static final int isAppAlive_Not = 0;
    private static final int isAppAlive_Top = 1;
    private static final int isAppAlive_WEB = 2;

    /**
     * 判断应用是否在前台(1)、在后台任务中(2)或未运行(0)
     */
    public static int isAppAlive(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // getRunningTasks(20) returns at most 20 tasks, most recent first, so index 0 is the task
        // in front.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
        // If the first task's top activity belongs to com.zalnetia.wuye, the result is 1. If it
        // belongs to another app but a later task's top activity matches, the loop returns 2. An
        // empty list skips both checks and gives 0.
        if (!runningTaskInfos.isEmpty() && runningTaskInfos.get(0).topActivity.getPackageName().equals("com.zalnetia.wuye")) {
            return isAppAlive_Top;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
            ComponentName topActivity = taskInfo.topActivity;
            if (topActivity.getPackageName().equals("com.zalnetia.wuye")) {
                return isAppAlive_WEB;

            }

        }
        return isAppAlive_Not;
    }

}
