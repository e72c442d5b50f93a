/*
 * Binds coupon rows whose button and click behaviour depend on the coupon's status and on where
 * the list is shown. A null status means a claimable coupon: tapping posts event 16 with its id,
 * or opens login when no user is stored. Status 0 means usable: with mFrom 1 the button posts
 * event 23, otherwise the row acts as a picker that toggles selCouponId, posts event 25 and
 * finishes the hosting Activity. Any other status disables the row and shows the server's status
 * message. When mFrom is 0, remaining count and is_use can then override the result as sold-out or
 * already-claimed.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CouponListAdapter extends MyBaseAdapter<OptiCouponInfoBean> {
    /**
     * Selects the display mode: 0 applies the sold-out and already-claimed overrides, 1 makes
     * usable coupons post a plain use event, any other value makes usable coupons act as a
     * selection picker.
     */
    private int mFrom = 0;
    /**
     * Id of the coupon currently chosen in picker mode, or -1 for none; it decides which row shows
     * the cancel label.
     */
    private int selCouponId = -1;

    public CouponListAdapter(Context context, int layoutId, List<OptiCouponInfoBean> datas, int from, int selCouponId1) {
        super(context, layoutId, datas);
        mFrom = from;
        selCouponId = selCouponId1;
    }

    @Override
    protected void convert(ViewHolder holder, final OptiCouponInfoBean optiCouponInfoBean, int position) {
        super.convert(holder, optiCouponInfoBean, position);

        TextView txtPrice = holder.getView(R.id.txt_price);
        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(optiCouponInfoBean.getCoupon_price())));
        holder.setText(R.id.txt_detail, new StringBuffer("满").append(optiCouponInfoBean.getUse_min_price()).append("元").append("减").append(optiCouponInfoBean.getCoupon_price()).append("元").toString());
        // Start of validity is the formatted add_time when present, otherwise start_time is shown
        // unformatted; the end is always formatted end_time.
        holder.setText(R.id.txt_validity, new StringBuffer(StringUtils.isEmpty(optiCouponInfoBean.getAdd_time()) ? optiCouponInfoBean.getStart_time() : MyStringUtils.transStrTimeToStr(optiCouponInfoBean.getAdd_time())).append("至").append(MyStringUtils.transStrTimeToStr(optiCouponInfoBean.getEnd_time())).toString());

        final LinearLayout lineCoupon = holder.getView(R.id.line_coupon_item);
        final TextView txtReceive = holder.getView(R.id.txt_receive);
        // Shared by the whole row and its button in claim mode; without a stored user it sends the
        // user to login instead of posting the claim event.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getManager().isHasUserInfo()) {
                    MyEventBus.sendEvent(new Event(16, optiCouponInfoBean.getId()));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        };
        if (optiCouponInfoBean.getStatus() != null) {
            if (optiCouponInfoBean.getStatus() == 0) {
                //作为优惠券列表，可以点击“立即使用”
                lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_use_bg);
                txtReceive.setBackgroundResource(R.drawable.rectangle_corner_red_buttom);
                txtReceive.setText("立即使用");

                lineCoupon.setEnabled(true);
                txtReceive.setEnabled(true);
                // Recycled rows may still carry the picker listener, so the row's listener is
                // cleared and only the button responds.
                if (mFrom == 1) {
                    lineCoupon.setOnClickListener(null);
                    txtReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UserManager.getManager().isHasUserInfo()) {
                                MyEventBus.sendEvent(new Event(23));
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    });
                } else {
                    // Rebinding recomputes the label from selCouponId, so the chosen coupon reads
                    // as cancel and the others as use.
                    if (selCouponId == optiCouponInfoBean.getId()) {
                        txtReceive.setText("取消使用");
                        lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_unuse_bg);
                        txtReceive.setBackgroundResource(R.drawable.rectangle_corner_gray_button);
                    } else {
                        txtReceive.setText("立即使用");
                        lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_use_bg);
                        txtReceive.setBackgroundResource(R.drawable.rectangle_corner_red_buttom);
                    }
                    View.OnClickListener useClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the chosen coupon again posts event 25 with null to clear
                            // the choice; tapping another stores its id and posts the bean. In
                            // both cases the hosting Activity (mContext must be one) is closed.
                            if (selCouponId == optiCouponInfoBean.getId()) {
                                MyEventBus.sendEvent(new Event<>(25, null));
                            } else {
                                selCouponId = optiCouponInfoBean.getId();
                                MyEventBus.sendEvent(new Event<>(25, optiCouponInfoBean));
                            }
                            ((Activity) mContext).finish();
                        }
                    };
                    lineCoupon.setOnClickListener(useClickListener);
                    txtReceive.setOnClickListener(useClickListener);
                }
            } else {
                //不可用
                lineCoupon.setEnabled(false);
                txtReceive.setEnabled(false);
                lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_unuse_bg);
                txtReceive.setBackgroundResource(R.drawable.rectangle_corner_gray_button);

                txtReceive.setText(optiCouponInfoBean.getStatus_msg());
            }
        } else {
            // Claim mode re-enables and restyles everything because a recycled view may have been
            // disabled by another branch.
            lineCoupon.setEnabled(true);
            txtReceive.setEnabled(true);
            lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_use_bg);
            lineCoupon.setOnClickListener(clickListener);
            txtReceive.setBackgroundResource(R.drawable.rectangle_corner_red_buttom);
            txtReceive.setText("立即领取");
            txtReceive.setOnClickListener(clickListener);
        }

        //优惠券列表控制领取
        if (mFrom == 0 && optiCouponInfoBean.getIs_use() != null) {
            if (optiCouponInfoBean.getRemain_count() == 0) {//已领完
                lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_unuse_bg);
                txtReceive.setBackgroundResource(R.drawable.rectangle_corner_gray_button);

                lineCoupon.setEnabled(false);
                txtReceive.setEnabled(false);
                txtReceive.setText("不可领取");
            }
            // Checked after the remaining count, so a coupon that is both sold out and already
            // claimed ends up labelled as claimed.
            if (optiCouponInfoBean.getIs_use() == 1) {//已领取
                lineCoupon.setBackgroundResource(R.mipmap.icon_coupon_unuse_bg);
                txtReceive.setBackgroundResource(R.drawable.rectangle_corner_gray_button);

                lineCoupon.setEnabled(false);
                txtReceive.setEnabled(false);
                txtReceive.setText("已领取");
            }
        }
    }
}
