/*
 * Shows a full-screen popup with a pushed promotional image and turns a tap on that image into
 * navigation chosen by the push's numeric type. Glide loads the image from the push data into the
 * layout's image view. The image's click handler reads two fields of the same response. The link
 * type can simply close the popup, and otherwise the push type picks an activity to start or an
 * event to post through MyEventBus. Several targets first check UserManager for a signed-in user
 * and open the login screen instead. All setup happens in the constructor, so the caller only has
 * to show the window.
 */
package com.zalnetia.wuye.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespQueryAppPushData;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.MyChoiceRoomDetailsActivity;
import com.zalnetia.wuye.view.activty.MyCustomerListActivity;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.MyProfitListAvtivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;
import com.zalnetia.wuye.view.activty.OnlineRoomSelectionActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.PropertyConsultantActivity;
import com.zalnetia.wuye.view.activty.RecommendPropertyActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;

/**
 * des  app查询广告  页
 */

public class PopupQueryApp extends PopupWindow {

    /**
     * Root of the inflated layout; it becomes the window's content and is reused by the touch
     * listener to look up layout_content.
     */
    private View view;

    /**
     * Both resp.getHomePagePush() and resp.getHomePageLink() are dereferenced without null checks,
     * so the response must carry both objects or a NullPointerException is thrown here or on tap.
     */
    public PopupQueryApp(final Context mContext, final RespQueryAppPushData resp) {
        super();
        // Inflating with a null parent drops the root's own layout params; the window's size comes
        // from the setWidth and setHeight calls further down instead.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.activity_queryapp, null);
        ImageView imageView = this.view.findViewById(R.id.image_query);
        // The splash drawable shows until the image arrives, and skipping the memory cache means
        // each new popup reloads the image through Glide's other caches or the network.
        Glide.with(mContext)
                .load(resp.getHomePagePush().getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                .into(imageView);
        //关闭
        this.view.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only dismisses; it never navigates or posts an event.
                dismiss();
            }
        });
        //操作
        this.view.findViewById(R.id.image_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link type is tested before the push type, so a link type of "999" closes the
                // popup whatever the push type is; putting the literal first keeps a null link
                // type from throwing.
                if("999".equals(resp.getHomePageLink().getLinkType())){
                    dismiss();
                }
                else {
                    // Push types not listed below, such as 16, match no case and the tap does
                    // nothing, leaving the popup open.
                    switch (resp.getHomePagePush().getType()) {

                        case 0://个人中心

                            Intent intent0 = new Intent(mContext, MenuActActivity.class);
                            // The target screen reads the link's url under the key "url".
                            intent0.putExtra("url", resp.getHomePageLink().getLinkParam().getUrl());
                            mContext.startActivity(intent0);
                            dismiss();
                            break;
                        case 1://停车

                            // While no user info is held, the tap opens the login screen instead
                            // of the parking screen; the popup is dismissed in both cases.
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent intent = new Intent(mContext, ParkingCarsActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                            dismiss();
                            break;
                        case 2://资源

                            // Event code 52 also appears under type 7, which passes the link id in
                            // place of 0 here, so the host's handler for code 52 separates the two
                            // cases by its payload.
                            MyEventBus.sendEvent(new Event<>(52, 0));
                            dismiss();
                            break;


                        // Type 4 has an empty body: the tap neither navigates nor dismisses.
                        case 4://每日特惠--优惠券

                            break;
                        case 5://拼团专区

                            Intent intent5 = new Intent(mContext, HomeGroupActivity.class);
                            mContext.startActivity(intent5);
                            dismiss();
                            break;
                        case 6://限时秒杀

                            Intent intent6 = new Intent(mContext, FlashSaleActivity.class);
                            // Type 0 here and type 1 under push type 12 tell FlashSaleActivity
                            // whether to open its general view or the single item given by the
                            // "id" extra.
                            intent6.putExtra("type", 0);
                            mContext.startActivity(intent6);
                            dismiss();
                            break;
                        case 7://优选

                            // Sends the link's id as the payload of event 52, where type 2 sends
                            // 0.
                            MyEventBus.sendEvent(new Event<>(52, resp.getHomePageLink().getLinkParam().getId()));
                            dismiss();
                            break;

                        case 8://领券中心

                            // These event-only branches leave the screen change to whatever
                            // subscriber handles the code.
                            MyEventBus.sendEvent(new Event<>(98));
                            dismiss();
                            break;
                        case 9://孕婴

                            MyEventBus.sendEvent(new Event<>(54));
                            dismiss();
                            break;
                        case 11://优惠券

                            Intent intent11 = new Intent(mContext, CouponDetailActivity.class);
                            intent11.putExtra("id", resp.getHomePageLink().getLinkParam().getId());
                            // couponType 1 is used here and couponType 0 under push type 14, with
                            // the same CouponDetailActivity target and id source.
                            intent11.putExtra("couponType", 1);
                            mContext.startActivity(intent11);
                            dismiss();
                            break;
                        case 12://限时秒杀-商品

                            Intent intent12 = new Intent(mContext, FlashSaleActivity.class);
                            intent12.putExtra("type", 1);
                            intent12.putExtra("id", resp.getHomePageLink().getLinkParam().getId());
                            mContext.startActivity(intent12);
                            dismiss();
                            break;

                        // Types 3, 10 and 13 are grouped into one empty branch, so a tap on them
                        // changes nothing.
                        case 3://物业壹站
                        case 10:
                        case 13://问卷调查

                            break;


                        case 14://每日特惠-优惠券

                            Intent intent14 = new Intent(mContext, CouponDetailActivity.class);
                            intent14.putExtra("id", resp.getHomePageLink().getLinkParam().getId());
                            intent14.putExtra("couponType", 0);
                            mContext.startActivity(intent14);
                            dismiss();
                            break;
                        case 15://商城
                            // Starts through ActivityUtils rather than mContext, unlike most
                            // branches.
                            ActivityUtils.startActivity(new Intent(mContext, BusinessActivity.class));
                            dismiss();
                            break;


                        // Unlike type 1, neither the draw screen nor the login fallback dismisses
                        // the popup afterwards.
                        case 30001://幸运抽奖
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent intent4 = new Intent(mContext, LuckDrawActivity.class);
                                mContext.startActivity(intent4);
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;

                        case 10001://分享营销

                            // Posts event 114 and leaves the popup showing.
                            MyEventBus.sendEvent(new Event<>(114));
                            break;
                        case 10002://活动详情

                            Intent intent10002 = new Intent(mContext, MarkingDetailActivity.class);
                            // The link id is passed under the key "estateId".
                            intent10002.putExtra("estateId", resp.getHomePageLink().getLinkParam().getId());
                            mContext.startActivity(intent10002);
                            dismiss();
                            break;
                        case 10003://奖励活动

                            ActivityUtils.startActivity(new Intent(mContext, NationalMarketingActivity.class));
                            dismiss();
                            break;
                        case 10004://广告详情
                            Intent intent10004 = new Intent(mContext, MarkAdverDetailActivity.class);
                            // The link id is passed under the key "adId".
                            intent10004.putExtra("adId", resp.getHomePageLink().getLinkParam().getId());
                            mContext.startActivity(intent10004);
                            dismiss();
                            break;
                        case 10005://推荐佣金  以  推荐成交为例
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent intent10005 = new Intent(mContext, MarkRecommondActivity.class);
                                // An estateId of -1 is sent here, while push type 10006 sends the
                                // link's real id to the same activity.
                                intent10005.putExtra("estateId", -1);
                                mContext.startActivity(intent10005);
                                dismiss();
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                                dismiss();
                            }
                            break;
                        case 10006://楼盘活动

                            // The popup is dismissed on both paths, as in push type 10005.
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent intent10005 = new Intent(mContext, MarkRecommondActivity.class);
                                intent10005.putExtra("estateId", resp.getHomePageLink().getLinkParam().getId());
                                mContext.startActivity(intent10005);
                                dismiss();
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                                dismiss();
                            }
                            break;
                        // The login gate is the same as the others, but no path here dismisses the
                        // popup.
                        case 10007://人脸考勤
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent faceActivity = new Intent(mContext, FaceVisiteActivity.class);
                                mContext.startActivity(faceActivity);
                            } else {
                                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            break;

                        case 10010://推荐新房

                            // No extras are sent, unlike push types 10011 and 10014, which open
                            // the same activity with "saleState" and "adType10011" or with
                            // "houseType".
                            Intent intent10010_1 = new Intent(mContext, RecommendPropertyActivity.class);
                            mContext.startActivity(intent10010_1);
                            break;

                        case 10011://推荐二手房

                            Intent intent10011 = new Intent(mContext, RecommendPropertyActivity.class);
                            // saleState comes from the link param together with the fixed
                            // adType10011 flag of 1.
                            intent10011.putExtra("saleState", resp.getHomePageLink().getLinkParam().getSaleState());
                            intent10011.putExtra("adType10011", 1);
                            mContext.startActivity(intent10011);
                            break;

                        case 10012://优选房源-选房  线上选房
                            if (UserManager.getManager().isHasUserInfo()) {
                                Intent intent10012 = new Intent(mContext, OnlineRoomSelectionActivity.class);
                                // Reads getEstateId() from the link param rather than getId(), as
                                // push type 10013 does too.
                                intent10012.putExtra("estateId", resp.getHomePageLink().getLinkParam().getEstateId());
                                mContext.startActivity(intent10012);
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 10013://优选房源-选房  置业顾问
                            Intent intent10013 = new Intent(mContext, PropertyConsultantActivity.class);
                            intent10013.putExtra("estateId", resp.getHomePageLink().getLinkParam().getEstateId());
                            mContext.startActivity(intent10013);
                            break;
                        case 10014://我要推荐-推荐新房
                            Intent newHouse = new Intent(mContext, RecommendPropertyActivity.class);
                            newHouse.putExtra("houseType", 1);
                            // Launched through ActivityUtils with an intent built from mContext;
                            // the popup stays open.
                            ActivityUtils.startActivity(newHouse);
                            break;
                        case 10015://我的客户
                            // Push types 10015 to 10018 share one pattern: signed-in users reach
                            // the target through ActivityUtils, and others get the login screen
                            // through mContext, with no dismiss on either path.
                            if (UserManager.getManager().isHasUserInfo()) {
                                ActivityUtils.startActivity(new Intent(mContext, MyCustomerListActivity.class));
                            } else {
                                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            break;
                        case 10016://我的收益
                            if (UserManager.getManager().isHasUserInfo()) {
                                ActivityUtils.startActivity(new Intent(mContext, MyProfitListAvtivity.class));
                            } else {
                                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            break;
                        case 10017://我的选房
                            if (UserManager.getManager().isHasUserInfo()) {
                                ActivityUtils.startActivity(new Intent(mContext, MyChoiceRoomDetailsActivity.class));
                            } else {
                                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            break;
                        case 10018://我的好友
                            if (UserManager.getManager().isHasUserInfo()) {
                                ActivityUtils.startActivity(new Intent(mContext, MyFriendsActivity.class));
                            } else {
                                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            break;

                        // The mall branches from 20001 to 20003 only post events (23, or 112 with
                        // 0 or with the link id) and do not dismiss.
                        case 20001://商城-首页

                            MyEventBus.sendEvent(new Event<>(23));
                            break;
                        case 20002://商城-分类

                            MyEventBus.sendEvent(new Event<>(112, 0));
                            break;
                        case 20003://商城-分类本地市场详细

                            MyEventBus.sendEvent(new Event<>(112, resp.getHomePageLink().getLinkParam().getId()));
                            break;
                        case 20004://商城-商品详情

                            Intent intent20004 = new Intent(mContext, GoodsDetailActivity.class);
                            // The numeric id is converted to a String before it is put in the
                            // intent, so the detail screen receives a String extra.
                            intent20004.putExtra("id", String.valueOf(resp.getHomePageLink().getLinkParam().getId()));
                            mContext.startActivity(intent20004);
                            dismiss();
                            break;
                        case 20005://商城-优惠券列表

                            Intent intent20005 = new Intent(mContext, CouponListActivity.class);
                            // Fixed values: "from" is 200 and "selCouponId" is -1.
                            intent20005.putExtra("from", 200);
                            intent20005.putExtra("selCouponId", -1);
                            mContext.startActivity(intent20005);
                            dismiss();
                            break;
                        case 20006://严选

                            Intent intent20006_1 = new Intent(mContext, StrictSelectionCategoryActivity.class);
                            // The link's cid, turned into a String, is sent under the key
                            // "stictId", spelled as the receiving side expects it.
                            intent20006_1.putExtra("stictId", String.valueOf(resp.getHomePageLink().getLinkParam().getCid()));
                            mContext.startActivity(intent20006_1);
                            break;
                        case 20007://严选--商品详情

                            Intent intent20007 = new Intent(mContext, StrictSelectionDetailActivity.class);
                            intent20007.putExtra("spuId", resp.getHomePageLink().getLinkParam().getId());
                            intent20007.putExtra("skuId", resp.getHomePageLink().getLinkParam().getId());
                            intent20007.putExtra("type", "");
                            mContext.startActivity(intent20007);
                            dismiss();
                            // The event is posted after the activity start and the dismiss, and it
                            // uses the same code, 114, as push type 10001.
                            MyEventBus.sendEvent(new Event<>(114));
                            break;
                        // Push type 20008 is matched on purpose but does nothing.
                        case 20008://首页消息入口 默认提示
                            break;
                    }
                }
            }
        });

        // 点击view之外，弹框消失。并且将背景修改，实现遮罩
        setOutsideTouchable(false);
        // Taps outside the content panel close the popup by hand here, because outside touches
        // were disabled just above and the full-screen root fills the window.
        this.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v1, MotionEvent event) {
                // MotionEvent coordinates are relative to the root view, and getLeft and the other
                // bounds are relative to the parent, so the check is correct only while
                // layout_content is a direct child of the root.
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Only the finger-up event decides, so a drag that ends inside the panel does not
                // close the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    View contentView = PopupQueryApp.this.view.findViewById(R.id.layout_content);
                    int left = contentView.getLeft();
                    int right = contentView.getRight();
                    int top = contentView.getTop();
                    int bottom = contentView.getBottom();
                    // If the panel spans x 40 to 680 and y 300 to 1100, a release at (20, 500)
                    // fails the left edge check and dismisses, while (300, 500) keeps the popup
                    // open.
                    if (x < left || x > right || y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true for every action, ACTION_DOWN included, claims the gesture so the
                // ACTION_UP that follows reaches this listener; returning false on down would mean
                // the check never runs.
                return true;
            }
        });

        // Content must be set before the size and background settings take effect when the window
        // is shown.
        this.setContentView(this.view);
        //弹出对话框的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Filling the parent in both directions is what lets the translucent background cover the
        // whole screen as a dim layer.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The dismiss call inside the listener comes after the window is already closing, and
        // PopupWindow's dismiss does nothing once the window is no longer showing.
        this.setOnDismissListener(new OnDismissListener() { // 设置popupwindow消失监听器
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        // With focus, the window receives key events such as Back, which dismisses it.
        this.setFocusable(true);//获取焦点否则popwindow无效
        //设置背景色弹框背景色（必须设置，否则无效果）
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent_30)));
        // Show and hide transitions use the take_photo_anim style resource.
        setAnimationStyle(R.style.take_photo_anim);
    }
}
