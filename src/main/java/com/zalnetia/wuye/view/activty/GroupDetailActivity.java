/*
 * Shows one group-buy order. It reads a group number and an entry state from the launching intent,
 * asks the presenter for the group's details, and redraws the screen when getGroupDetailSuc
 * delivers them. The response is split into activity, group-buy and coupon parts kept in fields.
 * refreshView uses these parts and the resolved status to show either the in-progress panel
 * (status 0 or 1) or the result panel (any other status). A share link built from the group number
 * feeds both the invite share and a QR code popup, a second popup lists the group-buy rules, and
 * the click handlers move on to the order, coupon, coupon-bag or group list screens.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GroupMemberAdaper;
import com.zalnetia.wuye.adapter.HomeGroupAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.view.contract.GroupDetailContact;
import com.zalnetia.wuye.view.presenter.GroupDetailPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;

public class GroupDetailActivity extends BaseActivity<GroupDetailContact.GroupDetailPresenter> implements GroupDetailContact.GroupDetailView {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_group_start_time)
    TextView mTxtGroupStartTime;
    @BindView(R.id.txt_scan)
    TextView mTxtScan;
    @BindView(R.id.txt_invite)
    TextView mTxtInvite;
    @BindView(R.id.txt_start_group)
    TextView mTxtStartGroup;
    @BindView(R.id.img_group)
    ImageView mImgGroup;
    @BindView(R.id.txt_group_tag)
    TextView mTxtGroupTag;
    @BindView(R.id.txt_group_name)
    TextView mTxtGroupName;
    @BindView(R.id.txt_group_price)
    TextView mTxtGroupPrice;
    @BindView(R.id.txt_group_save)
    TextView mTxtGroupSave;
    @BindView(R.id.txt_end_time)
    TextView mTxtEndTime;
    @BindView(R.id.txt_shoud)
    TextView mTxtShoud;
    @BindView(R.id.txt_intr_name)
    TextView mTxtIntrName;
    @BindView(R.id.recy_member)
    RecyclerView mRecyMember;
    @BindView(R.id.recy_more_group)
    RecyclerView mRecyMoreGroup;
    @BindView(R.id.txt_group_again)
    TextView mTxtGroupAgain;
    @BindView(R.id.line_good_intro)
    LinearLayout mLineGoodIntro;
    @BindView(R.id.txt_coupon_bag)
    TextView mTxtCouponBag;
    @BindView(R.id.line_good_info)
    LinearLayout mLineGoodInfo;
    @BindView(R.id.line_grouping)
    LinearLayout mLineGrouping;
    @BindView(R.id.txt_status)
    TextView mTxtStatus;
    @BindView(R.id.txt_status_tip)
    TextView mTxtStatusTip;
    @BindView(R.id.line_group_status)
    LinearLayout mLineGroupStatus;

    private HomeGroupAdapter mHomeGroupAdapter;
    private GroupMemberAdaper mGroupMemberAdaper;
    /**
     * Filled from the "groupNo" intent extra in initData. If that extra is missing, the detail
     * request and the share link carry whatever initData leaves here.
     */
    private String groupNo = "";
    /**
     * Entry state from the "state" extra, or -1 when the extra is absent. refreshView keeps a 0 as
     * given and replaces any other value with the server's group status, so only a 0 from the
     * intent forces the start-group layout.
     */
    private int mStatus = 0;

    private HomeCouponInfoBean mCouponInfoBean;
    /**
     * Starts as an empty HomeGroupOrderInfo from initData and is replaced by the server response.
     * mGroupActivity, mGroupBuy and mCouponInfoBean are taken from it only in getGroupDetailSuc,
     * so any handler that reads them depends on that callback having already run.
     */
    private HomeGroupOrderInfo mRespHomeCouponDetail;
    private HomeGroupOrderInfo.GroupActivity mGroupActivity;
    private HomeGroupOrderInfo.GroupBuy mGroupBuy;
    private CustomPopWindow mCustomPopWindow;

    /**
     * Built on the first tap of the tips trigger and then reused for every later tap.
     */
    private CustomPopWindow mTipPopWindow;
    /**
     * Share link that carries the group number. It is encoded into the QR popup and passed to the
     * invite share.
     */
    private String scanUrlStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    protected GroupDetailContact.GroupDetailPresenter initPresenter() {
        return new GroupDetailPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initGroups();
        initGroupMemberAdapter();
        // The request sends groupNo, so it relies on initData having already read the extra. The
        // answer arrives through getGroupDetailSuc or getGroupDetailError.
        mPresenter.getGroupDetailReq(groupNo);
        // The QR code is encoded from scanUrlStr only once, here, so the link must be complete
        // before this call.
        initPopup();
    }

    @Override
    protected void initData() {
        mStatus = getIntent().getIntExtra("state", -1);
        groupNo = getIntent().getStringExtra("groupNo");
        mRespHomeCouponDetail = new HomeGroupOrderInfo();
        // The share base URL appears twice: first as the redirect endpoint and again inside its
        // url value. It is followed by the group number and a fixed unionId of 15.
        scanUrlStr = ShopMallsManager.getManager().getShareBaseUrl() + "weixin/redirect?url=" + ShopMallsManager.getManager().getShareBaseUrl() + "webpages/group/groupResult.html" + "@groupNo=" + groupNo + "_unionId=" + "15";
    }

    private void initMyTitle() {
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initGroups() {
        mHomeGroupAdapter = new HomeGroupAdapter(this, R.layout.item_home_group, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyMoreGroup.setLayoutManager(layoutManager);
        mRecyMoreGroup.setAdapter(mHomeGroupAdapter);
    }

    private void initGroupMemberAdapter() {
        mGroupMemberAdaper = new GroupMemberAdaper(this, R.layout.item_group_member, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Members scroll sideways, while the list of other groups above scrolls vertically.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyMember.setLayoutManager(layoutManager);
        mRecyMember.setAdapter(mGroupMemberAdaper);
    }

    @OnClick(R.id.txt_scan)
    public void scanGroupOnClick(View view) {
        // The popup is created in initView, and this check covers a tap that arrives before it
        // exists.
        if (mCustomPopWindow != null) {
            mCustomPopWindow.showAsDropDown(mNaviTitle);
        }

    }

    @OnClick(R.id.txt_invite)
    public void invisitGroupOnClick(View view) {
        // Shares the same link that the QR popup encodes, with fixed invitation title and text.
        ShareSDKUtils.showShare(this, "您的好友邀请您开团啦", "邀请好友开团啦", scanUrlStr);
    }

    @OnClick(R.id.txt_start_group)
    public void startGroupOnClick(View view) {
        // The tap does nothing unless the loaded activity id is non-null and positive. When it
        // passes, the id goes out as couponId with type 1, and this screen is finished so Back
        // skips it.
        if (mRespHomeCouponDetail.getActivity().getId() != null && mRespHomeCouponDetail.getActivity().getId() > 0) {
            Intent intent = new Intent(this, CouponOrderActivity.class);
            intent.putExtra("couponId", mRespHomeCouponDetail.getActivity().getId());
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.txt_coupon_bag)
    public void toCouPonPakeOnClick(View view) {
        // Finishing after the launch removes this detail screen from the back stack. The same
        // applies to the group-again handler below.
        startActivity(new Intent(this, MyCouponOrdersActivity.class));
        finish();
    }

    @OnClick(R.id.txt_group_again)
    public void againGroupOnClick(View view) {
        startActivity(new Intent(this, HomeGroupActivity.class));
        finish();
    }

    @OnClick(R.id.txt_intr_name)
    public void txtIntrName(View view) {
        // mGroupActivity and mGroupBuy exist only after the detail has loaded. The coupon detail
        // screen receives the activity id, couponType 1 and this group's number.
        Intent intent = new Intent(mContext, CouponDetailActivity.class);
        intent.putExtra("id", mGroupActivity.getId());
        intent.putExtra("couponType", 1);
        intent.putExtra("groupNo", mGroupBuy.getGroupNo());
        startActivity(intent);
    }


    @OnClick(2131297585)
    public void groupTopOnClick(View view) {
        // The popup is built on first use, so its rules text picks up the timeNum that has loaded
        // by that moment.
        if (mTipPopWindow == null) {
            initTipPopup();
        }
        mTipPopWindow.showAsDropDown(mNaviTitle);
    }

    private void initTipPopup() {
        // The hours in rule 2 are read once, when the popup is built. A null timeNum leaves only
        // "小时" inside the brackets, and a later reload does not change the text.
        mTipPopWindow = new CommonTipPopup(this)
                .setTitle("拼团须知")
                .setConfrim("我知道了")
                .setContent("1、开团或参加别人的团\n" + "2、在规定的时间（" + (mRespHomeCouponDetail.getTimeNum() == null ? "" : mRespHomeCouponDetail.getTimeNum()) + "小时）内，邀请好友参团\n" + "3、达到拼团人数，分别给团长和团员发放优惠券\n" + "4、未达到拼团人数，支付款项将自动原路返回")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.mainColor)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mTipPopWindow != null) {
                            mTipPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void getGroupDetailSuc(HomeGroupOrderInfo couponInfoBean) {
        mRespHomeCouponDetail = couponInfoBean;
        mGroupActivity = mRespHomeCouponDetail.getActivity();
        mGroupBuy = mRespHomeCouponDetail.getGroupBuy();
        mCouponInfoBean = mRespHomeCouponDetail.getCoupon();
        // The server's members replace the list, then one extra entry from a fresh object's
        // getNewMemberInfo is appended. For example, 3 members give 4 items.
        mGroupMemberAdaper.setData(couponInfoBean.getMapList());
        mGroupMemberAdaper.addData(new HomeGroupOrderInfo().getNewMemberInfo());
        // Runs last because refreshView reads every field assigned above.
        refreshView();
    }

    @Override
    public void getGroupDetailError(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    private void refreshView() {
        // The other-groups list is refilled from the response on each refresh.
        mHomeGroupAdapter.setData(mRespHomeCouponDetail.getActivityMap().getActivityList());
        // Example: an intent state of 1 with a server status of 2 gives the success layout, while
        // an intent state of 0 stays 0 whatever the server says.
        if (mStatus != 0) {
            mStatus = mGroupBuy.getGroupStatus();
        }
        switch (mStatus) {
            case 0:
                mNaviTitle.setTitleText("一起拼");
                break;
            case 1:
                mNaviTitle.setTitleText("拼团中");
                break;
            case 2:
                mNaviTitle.setTitleText("拼团成功");
                break;
            case 3:
                mNaviTitle.setTitleText("拼团失败");
                break;
            // Any other value leaves the title unchanged, and the layout below treats such a value
            // like a failure.
            default:

                break;
        }

        if (mStatus == 0 || mStatus == 1) {
            mLineGrouping.setVisibility(View.VISIBLE);
            mLineGroupStatus.setVisibility(View.GONE);
            if (mStatus == 0) {
                mTxtScan.setVisibility(View.GONE);
                mTxtInvite.setVisibility(View.GONE);
                mTxtStartGroup.setVisibility(View.VISIBLE);
                mLineGoodInfo.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5));
                // An empty logo loads the placeholder drawable instead. Both branches are cast to
                // Object so the conditional has one type for load.
                Glide.with(mContext)
                        .load(StringUtils.isEmpty(mCouponInfoBean.getCouponLogo()) ? (Object) R.drawable.rectangle_corner_placeloader : (Object) mCouponInfoBean.getCouponLogo())
                        .apply(options)
                        .into(mImgGroup);
                // Builds the size tag; a group count of 3 gives "3人团".
                mTxtGroupTag.setText(new StringBuffer(String.valueOf(mGroupActivity.getGroupCount())).append("人团").toString());
                // The coupon name is preceded by seven tab characters.
                mTxtGroupName.setText(new StringBuffer("\t\t\t\t\t\t\t").append(mCouponInfoBean.getName()).toString());
                // The new price is styled by MyStringUtils.toChangeStyle1. The struck-through old
                // price is then appended to the same builder, so both prices sit in one TextView.
                SpannableStringBuilder mNewSpannablString1 = MyStringUtils.toChangeStyle1(String.valueOf(mCouponInfoBean.getNewMoney()));
                String OldStr = "￥" + mCouponInfoBean.getOldMoney();
                SpannableStringBuilder mOldSpannablString = new SpannableStringBuilder(OldStr);
                //字体大小
                mOldSpannablString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, OldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //字体颜色
                mOldSpannablString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, OldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //中划线
                mOldSpannablString.setSpan(new StrikethroughSpan(), 0, OldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTxtGroupPrice.setText(mNewSpannablString1.append(mOldSpannablString));

                // The span starts at index 3, skipping "拼团省", so only the amount and "元" take the
                // main colour. For example, old 30 and new 20 put the difference 10, in the
                // getters' numeric form, between them.
                String GroupSave = "拼团省" + (mCouponInfoBean.getOldMoney() - mCouponInfoBean.getNewMoney()) + "元";
                SpannableStringBuilder mGroupSaveStr = new SpannableStringBuilder(GroupSave);
                //字体颜色
                mGroupSaveStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 3, GroupSave.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTxtGroupSave.setText(mGroupSaveStr);
                // The shortfall is the target count minus the joined count; 5 and 3 give
                // "还差2人，一起来拼吧！".
                mTxtShoud.setText(new StringBuffer("还差").append(mGroupBuy.getGroupCount() - mGroupBuy.getAlreadyGroupCount()).append("人，一起来拼吧！").toString());
            } else {
                mTxtScan.setVisibility(View.VISIBLE);
                mTxtInvite.setVisibility(View.VISIBLE);
                mTxtStartGroup.setVisibility(View.GONE);
                mLineGoodIntro.setVisibility(View.VISIBLE);
                // Same shortfall as in the start-group branch, with an invite wording that matches
                // the visible share and QR buttons.
                mTxtShoud.setText(new StringBuffer("还差").append(mGroupBuy.getGroupCount() - mGroupBuy.getAlreadyGroupCount()).append("人，快呼唤小伙伴参加吧！").toString());
            }

            // The deadline is createTime plus timeNum hours in milliseconds, and the long literals
            // keep the multiplication in long. For example, 24 hours adds 86,400,000. The deadline
            // is measured against the server-supplied getNow value.
            mTxtEndTime.setText(new StringBuffer("— 剩余 ").append(MyStringUtils.getDistanceTime(mRespHomeCouponDetail.getGroupBuy().getCreateTime() + mRespHomeCouponDetail.getTimeNum() * 60L * 60L * 1000L, mRespHomeCouponDetail.getNow())).append(" 结束 —").toString());
        } else {
            mLineGroupStatus.setVisibility(View.VISIBLE);
            mLineGrouping.setVisibility(View.GONE);
            mLineGoodIntro.setVisibility(View.VISIBLE);
            // Only status 2 counts as success; 3 and any unrecognised value take the failure
            // branch.
            if (mStatus == 2) {
                mTxtCouponBag.setVisibility(View.VISIBLE);
                mTxtStatus.setText("恭喜你，拼团成功！");
                mTxtStatusTip.setText("优惠券已放入券包，请及时使用！若开启配送服务，只需在券包—配送券页面查看");

                // On success the group-again button is outlined with main-colour text; the failure
                // branch gives it a filled red background with white text.
                mTxtGroupAgain.setBackgroundResource(R.drawable.input_box_whitebg_redline);
                mTxtGroupAgain.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                mTxtCouponBag.setVisibility(View.GONE);
                mTxtStatus.setText("很抱歉，拼团失败！");
                // The failure message repeats the timeNum window that the countdown and rules use.
                mTxtStatusTip.setText("很遗憾，未在" + mRespHomeCouponDetail.getTimeNum() + "小时内等来您的伙伴，在下已将款项退至您的支付账户");
                mTxtGroupAgain.setBackgroundResource(R.drawable.rectangle_corner_red_buttom);
                mTxtGroupAgain.setTextColor(getResources().getColor(R.color.white));
            }
        }

        // These two lines run for every status, after either panel has been chosen.
        mTxtIntrName.setText(mCouponInfoBean.getName());
        mTxtGroupStartTime.setText(MyStringUtils.transStrTimeToStr3(mGroupBuy.getCreateTime()));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_group_order;
    }

    private void initPopup() {
        // The layout is inflated with no parent; the popup builder below sets its size.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_show_scan, null);
        LinearLayout mLineScanBg = view.findViewById(R.id.line_scan_bg);
        mLineScanBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the full-screen background dismisses the QR popup.
                mCustomPopWindow.dissmiss();
            }
        });
        ImageView mImgScan = view.findViewById(R.id.img_scan);
        try {
            // The 300dp side is converted to pixels. On a WriterException the stack trace is
            // printed, the image stays empty and the popup is still built.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(scanUrlStr, SizeUtils.dp2px(300));
            mImgScan.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The popup is created whole-screen, focusable and closeable by outside touches, and is
        // shown under the title bar when the scan button is tapped.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(false) //是否半透明
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();//创建PopupWindow

    }

}
