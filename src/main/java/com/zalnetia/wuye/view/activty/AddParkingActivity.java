/*
 * Lets the user add a car plate from two text fields, and shows parking help and an optional ad
 * banner. initData reads banners from the intent and hides the banner view when there are none.
 * The banner is filled only when event code 67 arrives with a non-empty list. The title's right
 * text opens a fixed help popup that is built on first use and then reused. A successful add shows
 * a toast, posts event 68 and closes the page; a failure only shows a toast.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.view.contract.AddParkContact;
import com.zalnetia.wuye.view.presenter.AddParkPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

@BindEventBus
public class AddParkingActivity extends BaseActivity<AddParkContact.AddParkPresenter> implements AddParkContact.AddParkView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.edit_num_name)
    EditText mEditNumName;
    @BindView(R.id.edit_car_num)
    EditText mEditCarNum;
    @BindView(R.id.txt_bottom_tip)
    TextView mTxtTip;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    /**
     * Created by iniTipPopup on the first tap of the title's right text and reused for every later
     * tap.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Banners from the intent. The banner click handler uses it as its list, indexed by position.
     */
    private List<AdvertisementBean> mBanners;

    /**
     * Opens MenuActActivity with the tapped banner's target URL from mBanners.
     */
    private BannerM.OnItemClickListener onItemClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(AddParkingActivity.this, MenuActActivity.class);
            intent.putExtra("url", mBanners.get(position).getTargetUrl());
            startActivity(intent);
        }
    };

    /**
     * This is the listener that onEventBusCome sets on the banner. It passes the position to
     * clickMethod, which hands the jump to AdJumpUtil.
     */
    BannerM.OnItemClickListener mCommondClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            clickMethod(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AddParkContact.AddParkPresenter initPresenter() {
        return new AddParkPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_add_parking;
    }

    @Override
    protected void initView() {
        homeTitle();
        initTips();
    }

    @Override
    protected void initData() {
        // Null when the extra is absent, and the check below treats that like an empty list.
        mBanners = getIntent().getParcelableArrayListExtra("banners");
        if (mBanners != null && mBanners.size() > 0) {
            mBannerAdversit.setVisibility(View.VISIBLE);
            // 67 is the same code that onEventBusCome handles to fill the banner, so the visible
            // banner shows content only after that event arrives.
            EntityTransUtils.transHomeBanner(mBanners, 67);
        } else {
            mBannerAdversit.setVisibility(View.GONE);
        }

    }

    private void homeTitle() {
        mNaviTitle.setTitleText("停车缴费");
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setRightText("缴费说明");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddParkingActivity.this.finish();
            }
        });

        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built only on the first tap and shown below the title bar each
                // time.
                if (mCustomPopWindow == null) {
                    iniTipPopup();
                }
                mCustomPopWindow.showAsDropDown(mNaviTitle);
            }
        });
    }

    private void iniTipPopup() {
        mCustomPopWindow = new CommonTipPopup(this)
                .setConfrim("知道了")
                .setContent("1、停车20分钟内免收一切费用。\n2、白天收费5元。\n3、夜间收费20元。\n注：\n白天：7:00-次日凌晨4:30\n夜间：4:30-7:00\n跨时段累加收费。\nB区服务台电话：000-00000001\nC区服务台电话：000-00000002")
                .setTitle("缴费说明")
                .setLeftIsVisible(false)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }


    public void initTips() {
        SpannableStringBuilder spanTxtCode = new SpannableStringBuilder("限时抢购-优惠区抢购停车券更省钱，不要错过哦！");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.showShort("点击到了");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.tipBlue));
                ds.setUnderlineText(false);
            }
        };
        // Spans characters 0 to 7 of the tip (end index 8 is exclusive) and draws them in tipBlue
        // without an underline. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span.
        spanTxtCode.setSpan(clickableSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtTip.setText(spanTxtCode);
    }

    @OnClick(R.id.txt_bind)
    public void addCarOnClick(View view) {
        String numeName = mEditNumName.getText().toString();
        String carNum = mEditCarNum.getText().toString();
        // Both parts must be non-empty. Only zero-length text is rejected, so spaces pass. A
        // single toast covers either missing part.
        if (!StringUtils.isEmpty(numeName) && !StringUtils.isEmpty(carNum)) {
            mPresenter.addCarNumReq(numeName, carNum);
        } else {
            ToastUtils.showShort("请输入完整车牌号");
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 67:
                List banners = (List) event.getData();
                // A null or empty list leaves the banner as it was. The banner's taps go to
                // mCommondClickListener, so each position is looked up in mBanners and not in this
                // event's list.
                if (banners != null && banners.size() > 0) {
                    mBannerAdversit.setBannerBeanList(banners)
                            .setBannerPointsVisible(true)
                            .setIsFillet(false)
                            .setOnItemClickListener(mCommondClickListener)
                            .show();
                }
                break;
        }
    }

    private void clickMethod(int position) {
        // The banner position is used directly as an index into mBanners, the list read from the
        // intent.
        AdvertisementBean advertisementBean = mBanners.get(position);
        AdJumpUtil.setAdJump(mContext, advertisementBean, mNaviTitle);
    }


    @Override
    public void addCarNumSuc(RespAddParkCar respAddParkCar) {
        ToastUtils.showShort("添加车牌成功！");
        // Event 68 is posted before finish, so listening pages receive it while this one closes.
        MyEventBus.sendEvent(new Event<>(68));
        finish();
    }

    @Override
    public void addCarNumError(String msg) {
        // The page stays open with the typed plate, so the user can retry.
        ToastUtils.showShort(msg);
    }

}
