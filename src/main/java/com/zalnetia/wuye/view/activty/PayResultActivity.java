/*
 * Shows the outcome of a payment or recharge and sends the user on from it. initData reads the
 * result code, flow type and order identifiers from the launching Intent, sets which buttons show,
 * and asks the presenter for advertisement banners suited to the flow. refreshView sets the status
 * text, icon and button labels from resultCode and type, posts bus events, and sets payType to 1
 * after a failed or cancelled payment; backOnClick then cancels the order through the presenter
 * instead of just leaving. Presenter callbacks fill the banner area, follow the contract steps or
 * close the page, and bus events 40, 41 and 48 switch the page into type 7 with a new result and
 * redraw it.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.YouxianPayAdverBean;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.PayResultContract;
import com.zalnetia.wuye.view.presenter.PayResultPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus events reach this class through onEventBusCome, which handles the codes 355, 40, 41, 48 and
 * 18.
 */
@BindEventBus
public class PayResultActivity extends BaseActivity<PayResultContract.PayResultPresenter> implements PayResultContract.PayResultView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_status)
    TextView mTxtStatus;
    @BindView(R.id.txt_detail)
    TextView mTxtDetail;
    @BindView(R.id.txt_back)
    TextView mTxtBack;
    @BindView(R.id.txt_signing)
    TextView tvSigning;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.img_adv)
    ImageView mImgAdversit;

    /**
     * refreshView handles 0, 1 and 2; with any other value the status text and labels stay as the
     * layout set them.
     */
    private int resultCode = 0;
    private String orderId = "";
    /**
     * Selects the flow; the switches in this class handle the values 0 to 7, each in its own way.
     */
    private int type = 0;
    private String orderNo = "";
    /**
     * Set to 1 by refreshView when resultCode is 1 or 2, which turns the back button into a cancel
     * request.
     */
    private int payType = 0;
    private String groupNo;
    /**
     * Read only for type 3; a value of 1 sends the success detail button to the coupon orders and
     * leaves this page open.
     */
    private int mSingleType;
    /**
     * Parcelable extra; only the type 7 paths (pay-type popup, contract creation, signing button)
     * read it.
     */
    private ProjectUserRoomCreateBean estateUserSuiteBean;
    private CustomPopWindow mPayTypePopup;
    private String strictType;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Filled by the banner callbacks; clickMethod looks up clicked positions in this list, so it
     * must hold an entry for each shown item.
     */
    private List<AdvertisementBean> mBanners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayResultContract.PayResultPresenter initPresenter() {
        return new PayResultPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        refreshView();
        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMethod(0);
            }
        });
    }

    @Override
    protected void initData() {
        mBanners = new ArrayList<>();
        resultCode = getIntent().getIntExtra("result", 0);
        type = getIntent().getIntExtra("type", 0);
        strictType = getIntent().getStringExtra("strictType");
        estateUserSuiteBean = getIntent().getParcelableExtra("estateUserSuiteBean");
        mTxtDetail.setVisibility(View.VISIBLE);
        mTxtBack.setVisibility(View.VISIBLE);
        // Case 4 has no break: after requesting banners with 2 it also runs the case 5 code, so it
        // reads orderNo, hides the back button, and hides the detail button unless resultCode is
        // 2.
        switch (type) {
            case 4:
                mPresenter.getBannersReq(2);
            case 5://充值
                orderNo = getIntent().getStringExtra("orderNo");
                if (resultCode != 2) {
                    mTxtDetail.setVisibility(View.GONE);
                }
                mTxtBack.setVisibility(View.GONE);

                break;
            // strictType decides later which extra name carries orderId.
            case 1: //优选
                orderId = getIntent().getStringExtra("orderId");
                mTxtBack.setText("返回优选");
                mPresenter.getOptiPayBannersReq();
                break;
            case 0:
                mTxtBack.setText("继续看看");
                orderNo = getIntent().getStringExtra("orderNo");
                mPresenter.getBannersReq(3);
                break;
            case 2:
                mTxtBack.setText("继续看看");
                orderNo = getIntent().getStringExtra("orderNo");
                mPresenter.getBannersReq(4);
                break;
            // Only this flow reads groupNo and singleType, which detailOnClick and refreshView use
            // afterwards.
            case 3:
                groupNo = getIntent().getStringExtra("groupNo");
                mSingleType = getIntent().getIntExtra("singleType", 0);
                mTxtBack.setText("继续看看");
                orderNo = getIntent().getStringExtra("orderNo");
                mPresenter.getBannersReq(3);
                break;
            // Types 6 and 7 hide both buttons; the default case hides only the back button.
            case 6:
            case 7:
                mTxtBack.setVisibility(View.GONE);
                mTxtDetail.setVisibility(View.GONE);
                break;
            default:
                mTxtBack.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On success, opens the screen for viewing the order that matches the type, and types 4 to 7
     * do nothing; otherwise reopens the order so it can be paid again, or for type 7 shows the
     * pay-type popup.
     */
    @OnClick(R.id.txt_detail)
    public void detailOnClick(View v) {
        if (resultCode == 0) {//成功
            switch (type) {
                case 0:
                    startActivity(new Intent(this, MyCouponOrdersActivity.class));
                    finish();
                    break;
                case 1: //优选
                    // For strictType "111" the id goes out under "strictOrderId" with orderType
                    // "111"; any other strictType sends it under "orderId".
                    if ("111".equals(strictType)) {
                        Intent intent = new Intent(this, OptiOrderDetailActivity.class);
                        intent.putExtra("strictOrderId", orderId);
                        intent.putExtra("orderType", "111");
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(this, OptiOrderDetailActivity.class);
                        intent2.putExtra("orderId", orderId);
                        startActivity(intent2);
                    }
                    finish();
                    break;
                case 2:
                    Intent intent3 = new Intent(mContext, HomeOrderDetailActivity.class);
                    intent3.putExtra("orderNo", orderNo);
                    mContext.startActivity(intent3);
                    finish();
                    break;
                case 3://拼团
                    // With mSingleType 1 the coupon orders screen opens but this page stays; the
                    // group detail path finishes it.
                    if (mSingleType == 1) {
                        startActivity(new Intent(this, MyCouponOrdersActivity.class));
                    } else {
                        Intent intent4 = new Intent(this, GroupDetailActivity.class);
                        intent4.putExtra("groupNo", groupNo);
                        intent4.putExtra("state", 1);
                        startActivity(intent4);
                        finish();
                    }
                    break;
            }
        } else {//失败重新支付
            // Types 0, 2, 3, 4 and 5 retry from the order detail keyed by orderNo.
            switch (type) {
                case 0:
                case 4:
                case 3:
                case 2:
                case 5:
                    Intent intent5 = new Intent(mContext, HomeOrderDetailActivity.class);
                    intent5.putExtra("orderNo", orderNo);
                    startActivity(intent5);
                    finish();
                    return;
                case 1:
                    if ("111".equals(strictType)) {
                        Intent intent = new Intent(this, OptiOrderDetailActivity.class);
                        intent.putExtra("strictOrderId", orderId);
                        intent.putExtra("orderType", "111");
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(this, OptiOrderDetailActivity.class);
                        intent2.putExtra("orderId", orderId);
                        startActivity(intent2);
                    }
                    finish();
                    return;
                // Type 7 pays again in place through the popup instead of leaving the page.
                case 7:
                    showPayTypePopup();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 弹出付款方式
     */
    private void showPayTypePopup() {
        // Shows the earnest money as the total; the pay button asks the presenter to create the
        // order from the user room id with the other two arguments empty, and a failure comes back
        // through createOrderError as a toast.
        mPayTypePopup = new CommonPayTypePopup(this)
                .setTotalPrice(estateUserSuiteBean.getEarnestMoney())
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.createOrderReq("", estateUserSuiteBean.getUserRoomId(), "");
                    }
                })
                .create();
        // The popup is anchored below the title bar.
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }

    @OnClick(R.id.txt_back)
    public void backOnClick(View v) {
        // The loading shown here is hidden in setCancelPay or cancelProductOrderSuc, which also
        // close the page, or in cancelProductOrderError.
        if (payType == 1) {
            showLoading();
            // Type 1 cancels by orderId, through cancelProductOrderReq when strictType is "111"
            // and cancelPay otherwise; all other types cancel by orderNo together with the type.
            if (type == 1) {
                if ("111".equals(strictType)) {
                    mPresenter.cancelProductOrderReq(orderId);
                } else {
                    mPresenter.cancelPay(orderId);
                }
            } else {
                mPresenter.cancelPay(orderNo, type);
            }
            return;
        }
        // Reached only when payType is 0: types 0, 2, 3 and 4 just close, type 1 opens
        // MainActivity and posts event 23 first, and types 5, 6, 7 and others leave the page open.
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
                finish();
                break;
            case 1:
                startActivity(new Intent(this, MainActivity.class));
                MyEventBus.sendEvent(new Event(23));
                finish();
                break;
            case 5:
            case 6:
                break;
        }
    }

    @OnClick(R.id.txt_signing)
    public void signingOnClick(View v) {
        // Starts the contract chain again: createContractSuc requests the signing page address and
        // contractPageUrlSuc opens it.
        mPresenter.createContractReq(estateUserSuiteBean.getUserRoomId());
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("支付详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event 513 is posted before closing; cancelProductOrderSuc posts the same code.
                MyEventBus.sendEvent(new Event(513));
                finish();
            }
        });
    }

    private void refreshView() {
        // Can run more than once, since bus events 40, 41 and 48 call it again. It only sets
        // texts, icons and payType, plus the signing steps on type 7 success, and never resets
        // button visibility.
        switch (resultCode) {
            case 0: //支付成功
                mTxtStatus.setText("支付成功");
                // Type 0, or type 3 with mSingleType 1, since only type 3 sets mSingleType. Each
                // branch below posts its stored string only when the key holds a non-null value.
                if (type == 0 || mSingleType == 1) {
                    String adSingle = SharedPrefUtils.getStrings("20000008");
                    if (adSingle != null) {
                        MyEventBus.sendEvent(new Event(293, adSingle));
                    }
                    mTxtDetail.setText("前往券包");
                } else if (type == 3) {
                    String adSingle = SharedPrefUtils.getStrings("20000008");
                    if (adSingle != null) {
                        MyEventBus.sendEvent(new Event(293, adSingle));
                    }
                    //拼团
                    mTxtDetail.setText("查看团详情");
                } else if (type == 1) {
                    //优选
                    String adSingle = SharedPrefUtils.getStrings("30000005");
                    if (adSingle != null) {
                        MyEventBus.sendEvent(new Event(292, adSingle));
                    }
                    mTxtDetail.setText("查看订单");
                } else if (type == 5) {
                    mTxtStatus.setText("充值成功");
                    MyEventBus.sendEvent(new Event(274));
                    String adSingle = SharedPrefUtils.getStrings("10000003");
                    if (adSingle != null) {
                        MyEventBus.sendEvent(new Event(274, adSingle));
                    }
                } else if (type == 7) {
                    tvSigning.setVisibility(View.VISIBLE);
                    showLoading();
                    mPresenter.createContractReq(estateUserSuiteBean.getUserRoomId());
                }

                // Every success, whatever the type, gets the success icon, event 49 and, when
                // stored, event 278 with the string for its key.
                mTxtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_goods_pay_suc, 0, 0);
                MyEventBus.sendEvent(new Event(49));
                String adSingle = SharedPrefUtils.getStrings("10000006");
                if (adSingle != null) {
                    MyEventBus.sendEvent(new Event(278, adSingle));
                }
                break;
            case 1: //支付失败
                mTxtStatus.setText("支付失败");
                if (type == 5) {
                    mTxtStatus.setText("充值失败");
                }
                mTxtDetail.setText("继续付款");
                mTxtBack.setText("返回并取消");
                // Makes backOnClick cancel the order; case 2 sets the same flag.
                payType = 1;
                mTxtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_goods_pay_fail, 0, 0);
                break;
            case 2: //取消支付
                mTxtStatus.setText("取消支付");
                mTxtDetail.setText("继续付款");
                payType = 1;
                mTxtBack.setText("返回并取消");
                mTxtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_goods_pay_fail, 0, 0);
                break;
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Codes 40, 41 and 48 switch to type 7 with result 0, 1 and 2, so an estate payment
        // outcome can arrive after the page is open.
        switch (event.getCode()) {
            case 355:
                hideLoading();
                break;
            case 40:
                type = 7;
                resultCode = 0;
                refreshView();
                break;
            case 41:
                type = 7;
                resultCode = 1;
                refreshView();
                break;
            case 48:
                type = 7;
                resultCode = 2;
                refreshView();
                break;
            case 18:
                List<AdvertisementBean> mBanner;
                mBanner = (List<AdvertisementBean>) event.getData();
                // The list goes straight to the banner view and is not added to mBanners, while
                // clicks on it are still looked up in mBanners by position.
                if (null != mBanner && mBanner.size() > 0) {
                    mBannerAdversit.setBannerBeanList(mBanner)
                            .setBannerPointsVisible(true)
                            .setIsFillet(false)
                            .setOnItemClickListener(mCommondClickListener)
                            .show();
                }

                break;
        }
    }


    /**
     * Passes the banner's clicked position to clickMethod.
     */
    BannerM.OnItemClickListener mCommondClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            clickMethod(position);
        }
    };

    private void clickMethod(int position) {
        // The single image always passes position 0, so it opens the first entry of mBanners.
        AdvertisementBean bean = mBanners.get(position);
        AdJumpUtil.setAdJump(mContext, bean, mNaviTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getBannersSuc(List<AdvertisementBean> list) {
        // A null list hides both ad views; otherwise the list is appended to mBanners and the
        // count decides the view. Exactly one shows a single image loaded by Glide with a
        // placeholder and without memory caching, two or more show the banner view after
        // transHomeBanner with 104, and zero hides both.
        if (list == null || mBanners == null) {
            mBannerAdversit.setVisibility(View.GONE);
            mImgAdversit.setVisibility(View.GONE);
        } else {
            mBanners.addAll(list);
            if (mBanners.size() > 0) {
                if (mBanners.size() == 1) {
                    mBannerAdversit.setVisibility(View.GONE);
                    mImgAdversit.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load((mBanners == null || mBanners.size() == 0) ? R.mipmap.icon_common_banner : mBanners.get(0).getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_common_banner).skipMemoryCache(true))
                            .into(mImgAdversit);
                } else {
                    mBannerAdversit.setVisibility(View.VISIBLE);
                    mImgAdversit.setVisibility(View.GONE);
                    EntityTransUtils.transHomeBanner(mBanners, 104);
                }
            } else {
                mBannerAdversit.setVisibility(View.GONE);
                mImgAdversit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBannersError(String msg) {
        ToastUtils.showShort(msg);
        mBannerAdversit.setVisibility(View.GONE);
        mImgAdversit.setVisibility(View.GONE);
    }

    @Override
    public void getOptiPayBannersSuc(List<YouxianPayAdverBean> list) {
        // Only the first item is copied into mBanners, as an AdvertisementBean with picture and
        // link fields. The list size still picks the view: one item loads its picture into the
        // single image, and more show the banner view.
        if (list != null) {
            if (list.size() > 0) {
                AdvertisementBean advertisementBean = new AdvertisementBean();
                advertisementBean.setPic(list.get(0).getPic());
                advertisementBean.setLinkType(list.get(0).getLinkType());
                advertisementBean.setLinkParam(list.get(0).getLinkParam());
                mBanners.add(advertisementBean);
            }

            if (list.size() > 0) {
                if (list.size() == 1) {
                    mBannerAdversit.setVisibility(View.GONE);
                    mImgAdversit.setVisibility(View.VISIBLE);
                    LogUtils.e("1   " + list.get(0).getPic());
                    Glide.with(mContext)
                            .load((list == null || list.size() == 0) ? R.mipmap.icon_common_banner : list.get(0).getPic())
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_common_banner).skipMemoryCache(true))
                            .into(mImgAdversit);
                } else {
                    LogUtils.e("2   " + list.get(0).getPic());
                    mBannerAdversit.setVisibility(View.VISIBLE);
                    mImgAdversit.setVisibility(View.GONE);
                    EntityTransUtils.transHomeBanner(mBanners, 104);
                }
                LogUtils.e("3   " + list.get(0).getPic());
            } else {
                mBannerAdversit.setVisibility(View.GONE);
                mImgAdversit.setVisibility(View.GONE);
                LogUtils.e("4   ");
            }
        } else {
            LogUtils.e("5   ");
            mBannerAdversit.setVisibility(View.GONE);
            mImgAdversit.setVisibility(View.GONE);
        }


    }

    @Override
    public void getOptiPayBannersError(String msg) {
        ToastUtils.showShort(msg);
        mBannerAdversit.setVisibility(View.GONE);
        mImgAdversit.setVisibility(View.GONE);
    }

    @Override
    public void setCancelPay(boolean bool) {
        // The flag is ignored; event 131 is posted, the loading from backOnClick is hidden and the
        // page closes.
        MyEventBus.sendEvent(new Event(131));
        hideLoading();
        finish();
    }

    @Override
    public void createOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void createContractSuc(EstatecreateContractBean bean) {
        // Passes a fixed string together with the mobile number, contract id and user room id from
        // the created contract.
        mPresenter.contractPageUrlReq("https://m.jd.com/", bean.getMobile(), bean.getSignContractId(), bean.getUserRoomId());
    }

    @Override
    public void createContractError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void contractPageUrlSuc(VEntity bean) {
        // Opens MenuActActivity with the page address from getV() and type "7" as a string extra.
        Intent intent3 = new Intent(this, MenuActActivity.class);
        intent3.putExtra("url", bean.getV());
        intent3.putExtra("type", "7");
        startActivity(intent3);
    }

    @Override
    public void contractPageUrlError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void cancelProductOrderSuc(CancelProductOrderBean bean) {
        // Posts the same event 513 as the title back button, then hides the loading from
        // backOnClick and closes.
        MyEventBus.sendEvent(new Event(513));
        hideLoading();
        finish();
    }

    @Override
    public void cancelProductOrderError(String msg) {
        ToastUtils.showShort(msg);
        // Hides the loading but keeps the page open so the user can try again.
        hideLoading();
    }

}
