/*
 * Renders one coupon row in one of two modes, which the constructor's enum picks and stores as
 * type "0" or "1". bindData reads the MyStoreCouponBean from getContent and hides the whole item
 * when the coupon has no id. Otherwise it fills the text, badges and community-status strip, then
 * installs click handlers: the row opens coupon details, and the claim button either asks the
 * presenter to receive the coupon or shows a dialog chosen by the coupon's click type. The
 * handlers read the data, presenter and pageEntity fields at click time.
 */
package com.zalnetia.shoplib.render.coupon;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.mime.CouponDetailActivity;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;
import com.zalnetia.shoplib.helper.LoginGuard;
import com.zalnetia.shoplib.render.BaseRenderer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponTypeRenderer extends BaseRenderer {
    @BindView(R.id.tv_facevalue)
    TextView tvFacevalue;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tv_abletime)
    TextView tvAbletime;
    @BindView(R.id.tv_couponType)
    TextView tvCouponType;
    @BindView(R.id.tv_get_coupon)
    CustomTextView tvGetCoupon;
    @BindView(R.id.tv_soon_invalid)
    CustomTextView tvSoonInvalid;
    @BindView(R.id.ll_layout_status)
    AutoLinearLayout llLayoutStatus;
    @BindView(R.id.item)
    AutoRelativeLayout item;
    /**
     * Last bound coupon; the click handlers below read this field when clicked and do not copy it.
     */
    MyStoreCouponBean data;
    /**
     * "0" for specialType, "1" for mycouponType; decides which id the row click passes to the
     * detail screen.
     */
    private String type;
    private CouponPresenter presenter;
    private PageEntity pageEntity;

    public enum RendererType {
        specialType,
        mycouponType
    }

    /**
     * Maps the enum to type; any other Enum leaves type null. Presenter and pageEntity are not set
     * here, and the claim button's handler uses both.
     */
    public CouponTypeRenderer(Enum rendererType) {
        if (rendererType.equals(RendererType.specialType)) {
            type = "0";
        } else if (rendererType.equals(RendererType.mycouponType)) {
            type = "1";
        }
    }

    /**
     * Same type mapping as the one-argument constructor, plus the presenter and page entity that a
     * claim click hands to the presenter.
     */
    public CouponTypeRenderer(CouponPresenter presenter,Enum rendererType, PageEntity pageEntity) {
        if (rendererType.equals(RendererType.specialType)) {
            type = "0";
        } else if (rendererType.equals(RendererType.mycouponType)) {
            type = "1";
        }

        this.presenter=presenter;
        this.pageEntity=pageEntity;
    }

    @Override
    public void bindData() {
        data = (MyStoreCouponBean) getContent();
        // A coupon without an id renders as a hidden item, and clearing the root listener removes
        // any handler an earlier bind set on this root view.
        if (data.getCouponId() == null) {
            item.setVisibility(View.GONE);
            getRootView().setOnClickListener(null);
        } else {
            item.setVisibility(View.VISIBLE);
            tvFacevalue.setText(data.getFaceValue());
            tvAbletime.setText(data.getEffectiveTime() + "-" + data.getFailureTime());
            tvCouponType.setText(data.getCouponType());
            tvOrderMoney.setVisibility(data.isShowOrderMoney() ? View.VISIBLE : View.GONE);
            tvOrderMoney.setText("订单满" + data.getOrderMoney() + "元\n(不含运费)可用");
            if (data.getStatus().equals("0")) {
                tvSoonInvalid.setVisibility(View.GONE);
            }
            // The soon-invalid badge ends up visible only when getFailureType() is true and the
            // status is not "0".
            tvSoonInvalid.setVisibility(data.getFailureType() && !data.getStatus().equals("0") ? View.VISIBLE : View.GONE);
            // The status strip shows only when getCommutityType() is false; tapping it opens the
            // community switch screen with the coupon's user card id.
            llLayoutStatus.setVisibility(data.getCommutityType() ? View.GONE : View.VISIBLE);
            llLayoutStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewCommunitySwitchActivity.launchWithOptions(getContext(), true, data.getUserCardId(), false);
                }
            });
            getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For specialType the detail screen gets the coupon id, for mycouponType the
                    // user card id; type itself is passed along too.
                    if (type.equals("0")) {
                        CouponDetailActivity.start(getContext(), data.getCouponId(),type);
                    } else {
                        CouponDetailActivity.start(getContext(), data.getUserCardId(),type);
                    }
                }
            });

            // A null stock hides the claim button entirely; otherwise stock must parse as an int,
            // and a non-numeric string makes Integer.valueOf throw NumberFormatException.
            if(data.getStock()!=null) {
                tvGetCoupon.setVisibility(View.VISIBLE);
                // Stock "5" gives 5 > 0, so the button gets the active style and a handler; "0" or
                // a negative value falls to the exhausted style with no handler.
                if (Integer.valueOf(data.getStock()) > 0) {
                    tvGetCoupon.setSolidColor(Color.parseColor("#e69a06"));
                    tvGetCoupon.setStroke(2, R.color.coupon_btn_color_get);
                    tvGetCoupon.setText("立即领取");
                    tvGetCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null click type makes the tap do nothing; "0" to "3" each have
                            // their own action, and any other value is ignored.
                            if (data.getClickType() != null) {
                                if (data.getClickType().equals("0")) {
                                    presenter.receiveCoupon(data.getCouponId(), pageEntity);
                                } else if (data.getClickType().equals("1")) { //去验证
                                    // Type "1" offers resident verification through LoginGuard;
                                    // the second button only closes the dialog.
                                    presenter.getView().showQueryDialog("", "只有该小区住户可以领取该券", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            LoginGuard.verifyResident(presenter.getView()); //需要住户认证
                                        }
                                    }, "去验证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }, "取消");
                                } else if (data.getClickType().equals("2")) {
                                    // Type "2" shows the same message with a single button that
                                    // just closes the dialog.
                                    presenter.getView().showQueryDialog("", "只有该小区住户可以领取该券", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }, "确定");
                                } else if (data.getClickType().equals("3")) { //去购物
                                    // Type "3" offers to open the home action with tab extra 1,
                                    // launched with the CLEAR_TOP and NEW_TASK flags.
                                    presenter.getView().showQueryDialog("", "成功购买一次任意商品后再来领取吧", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent("com.zalnetia.wuye.action.home");
                                            intent.putExtra("tab", 1);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            getContext().startActivity(intent);
                                        }
                                    }, "去购买");
                                }
                            }
                        }
                    });
                } else {
                    tvGetCoupon.setSolidColor(Color.parseColor("#c1b59f"));
                    tvGetCoupon.setStroke(2, R.color.coupon_btn_color_get_over);
                    tvGetCoupon.setText("已被领光");
                    // Removing the listener keeps a handler set by an earlier in-stock bind from
                    // staying on the exhausted button.
                    tvGetCoupon.setOnClickListener(null);
                }
            }else{
                tvGetCoupon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon_common;
    }
}
