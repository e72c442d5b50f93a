/*
 * Shows the user's invitation as a QR code with its title, plus one advert picture. initView binds
 * the views and then sends two requests through the presenter, whose results come back to the four
 * callbacks. The address result draws the code, and the advert result shows or hides the banner.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalnetia.richscanlib.QrCodeUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.view.contract.MineCodeContract;
import com.zalnetia.wuye.view.presenter.MineCodePresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

/**
 * 我的邀请码: 邀请地址的二维码和本页广告.
 */
public class MineCodeActivity extends BaseActivity<MineCodeContract.MineCodePresenter> implements MineCodeContract.MineCodeView {
    /** 广告位: '我的二维码'页面 */
    private static final int ADV_TYPE_MINE_CODE = 1;

    private TitleNavigatorBar mNaviTitle;
    private ImageView mImgMineCode;
    private TextView mTxtCodeTitle;
    private ImageView mImgBanner;

    @Override
    protected MineCodeContract.MineCodePresenter initPresenter() {
        return new MineCodePresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mine_code;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mNaviTitle = findViewById(R.id.navi_title);
        mImgMineCode = findViewById(R.id.img_mine_code);
        mTxtCodeTitle = findViewById(R.id.txt_code_title);
        mImgBanner = findViewById(R.id.img_banner);
        mNaviTitle.setTitleText("我的邀请码");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The two requests do not depend on each other, and each callback touches only its own
        // views.
        mPresenter.getVisiteAddrInfoReq();
        mPresenter.getBannersReq(ADV_TYPE_MINE_CODE);
    }

    @Override
    public void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> addrInfos) {
        // Only the first address is used, and the list must hold at least one entry.
        RespVisiteAddrInfo info = addrInfos.get(0);
        mTxtCodeTitle.setText(info.getTitle());
        // The URL is encoded as a square bitmap of 200 dp by 200 dp, converted to pixels for the
        // screen's density.
        mImgMineCode.setImageBitmap(QrCodeUtils.createQrCode(info.getUrl(), SizeUtils.dp2px(200), SizeUtils.dp2px(200)));
    }

    @Override
    public void getVisiteAddrInfoError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getBannersSuc(List<AdvertisementBean> banners) {
        // When this page has no advert, the banner is hidden rather than left as an empty space.
        if (banners == null || banners.isEmpty()) {
            mImgBanner.setVisibility(View.GONE);
            return;
        }
        mImgBanner.setVisibility(View.VISIBLE);
        // Only the first advert's picture is loaded, by Glide into the banner view.
        Glide.with(this).load(banners.get(0).getImageUrl()).into(mImgBanner);
    }

    @Override
    public void getBannersError(String msg) {
        // A failed advert request hides the banner without a message, unlike a failed address
        // request, which shows a toast.
        mImgBanner.setVisibility(View.GONE);
    }
}
