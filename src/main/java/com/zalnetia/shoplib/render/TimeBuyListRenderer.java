/*
 * Renders one flash-sale cell from a TimeBuyEntity: image, name with at most one promotion icon,
 * sale price and struck-through original price. bindData compares the entity's nowTime with the
 * sale window to choose the running, upcoming or ended state, then starts a one-second
 * FlashSaleCountDown toward the end or the start. The timer's callbacks read the shared entity
 * field and update the countdown label. When the countdown finishes, it moves the reached boundary
 * to nowTime and posts a RefreshEvent. Rebinding cancels any earlier timer first, so one renderer
 * drives at most one countdown.
 */
package com.zalnetia.shoplib.render;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.CountDownTimer2;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.BaseActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.shoplib.entity.TimeBuyEntity;

import java.text.SimpleDateFormat;

public class TimeBuyListRenderer extends BaseRenderer {

    @BindView(R2.id.img_shop)
    SimpleDraweeView imgShop;
    @BindView(R2.id.img_tag)
    ImageView imgTag;
    @BindView(R2.id.tv_shopname)
    TextView tvShopname;
    @BindView(R2.id.tv_discountprice)
    TextView tvDiscountprice;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_time)
    CustomTextView tvTime;
    @BindView(R2.id.tv_state)
    CustomTextView tv_state;
    @BindView(R2.id.rl_item)
    RelativeLayout rl_item;
    //显示时间标签
    @BindView(R2.id.tv_time_label)
    TextView tv_time_label;


    /*-----------普通变量----------*/
    private FlashSaleCountDown timer;
    /**
     * Milliseconds until the sale ends while it is running, or until it starts before then.
     * It is set to 0 once the sale has ended, and no countdown runs then.
     */
    private long remainingTime;
    /**
     * Replaced on each bind; the countdown's callbacks read this field when they run, so they see
     * the entity bound most recently.
     */
    private TimeBuyEntity entity;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 显示折扣引导标签标签
     */
    private void showDiscountLabel(TimeBuyEntity entity, TextView nameDisplay) {
        // Unlike SpecialSubjectRenderer.showLabel, the presale branch here gives the new-user icon
        // for participant type "1" alone, with no status or new-user check.
        if ("1".equals(entity.getIsGroupPreSaleGoods())) {
            //预售业务
            //商品只对指定用户可购买
            if ("1".equals(entity.getIsGroupPreSaleHouseUser())) {
                setLabelText(R.mipmap.label_exclusivetenants + "", " " + entity.getNameDisplay().toString(), nameDisplay);
            } else {
                //参与用户:新用户,老用户,所有用户
                if ("1".equals(entity.getParticipateInObject())) {
                    setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                } else {
                    //是否有优惠标签
                    if (entity.getIsActivity()) {
                        //是否是新用户专享产品
                        if ("1".equals(entity.getIsNewUserGood())) {
                            setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                        } else {
                            //优惠标签
                            if (entity.getDiscountLabel() > 0) {
                                // Codes 1, 2 and 3 map to three icons; any other value leaves the
                                // plain name set in bindData.
                                if (entity.getDiscountLabel() == 1)
                                    setLabelText(R.mipmap.icon_fullcut + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                                else if (entity.getDiscountLabel() == 2)
                                    setLabelText(R.mipmap.icon_fullfolding + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                                else if (entity.getDiscountLabel() == 3)
                                    setLabelText(R.mipmap.icon_prettyvalley + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            }

                        }
                    }
                }
            }
        } else {
            //商品只对指定用户可购买,
            if ("1".equals(entity.getIsHouseUser())) {
                setLabelText(R.mipmap.label_exclusivetenants + "", " " + entity.getNameDisplay().toString(), nameDisplay);
            } else {
                if ("1".equals(entity.getIsNewUserGood())) {
                    setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                } else {
                    if (entity.getIsActivity()) {
                        if (entity.getDiscountLabel() > 0) {
                            //优惠标签
                            if (entity.getDiscountLabel() == 1)
                                setLabelText(R.mipmap.icon_fullcut + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 2)
                                setLabelText(R.mipmap.icon_fullfolding + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 3)
                                setLabelText(R.mipmap.icon_prettyvalley + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                        }

                    }
                }
            }
        }
    }

    /**
     * The icon's resource id travels as the img src text and is parsed back in the ImageGetter,
     * and the name is HTML-escaped. getContext must return a BaseActivity, or the cast throws.
     */
    private void setLabelText(String url, String commodityName, TextView tv) {
        String s1 = "<html><img src=" + url + " style=\"margin-top: 15px\"></img>" + TextUtils.htmlEncode(commodityName) + "</html>";
        tv.setText(Html.fromHtml(s1, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int rId = Integer.parseInt(source);
                Drawable drawable = ((BaseActivity) getContext()).getResources().getDrawable(rId);
                drawable.setBounds(0, -5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置间距
                return drawable;
            }
        }, null));
    }


    @Override
    public void bindData() {
        entity = (TimeBuyEntity) getContent();
        // With no content, it returns before touching any view or timer, so the views keep their
        // current content and any running countdown continues.
        if (entity == null) {
            return;
        }

        ImageLoader.load(entity.getUrl(), imgShop);
        tvShopname.setText(entity.getNameDisplay());
        showDiscountLabel(entity, tvShopname);
        // Double.parseDouble throws NullPointerException for a null price and
        // NumberFormatException for non-numeric text, so both price strings must be numbers.
        tvDiscountprice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(entity.getFlashSalePrice()))).doubleValue(), 2));
        tvPrice.setText("¥ " + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(entity.getPrice()))).doubleValue(), 2));
        // ORs the strike-through flag into the paint's existing flags, leaving the others set.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置界面跳转事件
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDetailNewAcitvity.launchWithFlash(getContext(), entity.getCommodityId(), true);
            }
        });

        //是否开始抢购
        if (entity.getNowTime() > entity.getFlashSaleBeginTimeLong() && entity.getFlashSaleEndTimeLong() > entity.getNowTime()) {
            // Stock above zero gives the green "马上抢" state; zero or less gives the grey "抢光了"
            // state. The tag shows in both.
            if (entity.getInventoryAsInt() > 0) {
                tv_state.setSolidColor(Color.parseColor("#00bb9c"));
                tv_state.setText("马上抢");
                imgTag.setVisibility(View.VISIBLE);
            } else {
                tv_state.setSolidColor(Color.parseColor("#BBBBBB"));
                tv_state.setText("抢光了");
                imgTag.setVisibility(View.VISIBLE);
            }
            tv_state.setVisibility(View.VISIBLE);
            //显示进度时间
            remainingTime = entity.getFlashSaleEndTimeLong() - entity.getNowTime();
        } else if (entity.getFlashSaleBeginTimeLong() > entity.getNowTime()) {
            // Upcoming: tag and state are hidden and the countdown runs to the start. With begin
            // 5000 and nowTime 2000, that is 3000 ms.
            imgTag.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            remainingTime = entity.getFlashSaleBeginTimeLong() - entity.getNowTime();
        } else if (entity.getFlashSaleEndTimeLong() <= entity.getNowTime()) {
            // Ended: there is nothing to count, so any old timer is stopped and dropped, and the
            // method returns before a new one starts.
            imgTag.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            remainingTime = 0;
            if (timer != null)
                timer.cancel();
            timer = null;
            return;
        }
        // Cancelling before replacing keeps a reused cell from running an earlier timer that
        // writes into the same views.
        if (timer != null)
            timer.cancel();
        timer = new FlashSaleCountDown(remainingTime, 1000);
        timer.start();

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every bound view id, because the binding looks each one up as
        // required.
        return R.layout.item_timebuylist2;
    }


    /**
     * Counts remainingTime down in 1000 ms steps. As an inner class it reads the renderer's entity
     * and view fields at each callback, not values captured at construction.
     */
    class FlashSaleCountDown extends CountDownTimer2 {

        public FlashSaleCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            if (tvTime == null)
                return;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update once unbind has cleared tvTime.
            if (tvTime != null) {
                String time = TimeFormatter.formatDuration(millisUntilFinished);
                //正在抢购中
                if (entity.getNowTime() > entity.getFlashSaleBeginTimeLong() && entity.getFlashSaleEndTimeLong() > entity.getNowTime()) {
                    tv_time_label.setText("距结束: ");
                    tvTime.setText(String.format(time));
                } else if (entity.getFlashSaleBeginTimeLong() > entity.getNowTime()) {
                    tv_time_label.setText("距开始: ");
                    tvTime.setText(String.format(time));
                }

            }

        }

        @Override
        public void onFinish() {
            //正在抢购中
            if (entity.getNowTime() > entity.getFlashSaleBeginTimeLong() && entity.getFlashSaleEndTimeLong() > entity.getNowTime()) {
                // Moving the end to nowTime makes a rebind of this entity see end <= nowTime and
                // take the ended path.
                entity.setFlashSaleEndTimeLong(entity.getNowTime());
            } else if (entity.getFlashSaleBeginTimeLong() > entity.getNowTime()) {
                // For an upcoming sale, the start moves to nowTime instead.
                entity.setFlashSaleBeginTimeLong(entity.getNowTime());
            }
            ((BaseActivity) getContext()).postEvent(new RefreshEvent());

        }
    }
}
