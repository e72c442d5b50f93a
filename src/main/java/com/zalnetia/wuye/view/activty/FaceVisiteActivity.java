/*
 * Face-to-face invitation screen that shows a QR code for an invitation link and the reward text,
 * and shares the link through ShareSDKUtils. The link comes from the "visiteInfo" extra when
 * present. Otherwise the list returned by the presenter is passed back to getVisiteUrlOfTypeSuc
 * with type 2, and an event with code 120 carrying a type-2 RespVisiteAddrInfo sets the link and
 * redraws the QR code. initView reads userPhone and mRespVisiteAddrs, which initData sets.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.contract.FaceVisiteContact;
import com.zalnetia.wuye.view.presenter.FaceVisitePresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 面对面邀请
 */
@BindEventBus
public class FaceVisiteActivity extends BaseActivity<FaceVisiteContact.FaceVisitePresenter>
  implements FaceVisiteContact.FaceVisiteView{

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.img_scan)
    ImageView mImgScan;

    @BindView(R.id.txt_reward)
    TextView  mTxtReward;

    @BindView(R.id.txt_wechat)
    TextView  mTxtWechat;

    /**
     * Starts as the "reward" extra and is replaced by the value in the fans info response.
     */
    private String reward;
    /**
     * Stays null when no user is cached; initData then opens LoginActivity, but this screen keeps
     * running.
     */
    private String userPhone;

    /**
     * Link, title and content used for the QR code and for sharing; null until the extra or event
     * 120 provides them.
     */
    private RespVisiteAddrInfo mFaceInfo;
    /**
     * Holds the latest list from getVisiteAddrInfoSuc, cleared and refilled on each success.
     */
    private List<RespVisiteAddrInfo> mRespVisiteAddrs;

    @Override
    protected FaceVisiteContact.FaceVisitePresenter initPresenter() {
        return new FaceVisitePresenter();
    }

    @Override
    protected void initView() {
        // Both fans info callbacks and the link success callback hide the loading view.
        showLoading();
        initMyTitle();
        //请求下 我可获得的收益
        mPresenter.getFansInfoReq(userPhone);
       //请求网络二维码地址
        mPresenter.getVisiteAddrInfoReq(userPhone);

        // Sends the link request again while no list has been stored.
        if(mRespVisiteAddrs==null||mRespVisiteAddrs.size()==0){
            reqVisiteUrl();
        }

        // Draws the QR code at once when the extra supplied the link, at 200 dp converted to
        // pixels. An encoding error is only printed, so the image stays empty.
        if(mFaceInfo!=null){
            try {
                mImgScan.setImageBitmap(EncodingHandler.createQRCode(mFaceInfo.getUrl(),SizeUtils.dp2px(200)));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_face_visite;
    }

    @Override
    protected void initData() {
        if(LoginHelper.isHasUserInfo()){
            // The cached user's phone is passed to both presenter requests.
            userPhone = UserManager.getManager().getCachedUserEntity().getTelephone();
        }else {
            startActivity(new Intent(mContext,LoginActivity.class));
        }

        // May be null, in which case the link is chosen from the presenter's list.
        mFaceInfo= (RespVisiteAddrInfo) getIntent().getSerializableExtra("visiteInfo");
        reward=getIntent().getStringExtra("reward");
        mRespVisiteAddrs=new ArrayList<>();
    }

    private void reqVisiteUrl(){
        mPresenter.getVisiteAddrInfoReq(userPhone);
    }

    private void initMyTitle(){
        mNaviTitle.setTitleText("面对面邀请");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.txt_wechat)
    public void wechatOnClick(View v){
        // Nothing is shared until a link is known.
        if(mFaceInfo!=null){
            ShareSDKUtils.showShare(this,mFaceInfo.getTitle(),mFaceInfo.getContent(),mFaceInfo.getUrl());
        }
    }

    @Override
    public void onRetry() {}

    @Override
    public void getFansInfoSu(RespMyFansInfo respMyFansInfo) {
        hideLoading();
        // Formats the reward from the response into the reward string resource.
        reward=respMyFansInfo.getInvitationAwardYun();
        mTxtReward.setText(getResources().getString(R.string.str_face_visite_reward,reward));
    }

    @Override
    public void getFansInfoError(String info) {
        hideLoading();
        // Empty error messages are not shown.
        if (!StringUtils.isEmpty(info)) {
            ToastUtils.showShort(info);
        }
    }

    @Override
    public void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> data) {
        hideLoading();
        mRespVisiteAddrs.clear();
        mRespVisiteAddrs.addAll(data);
        // Asks the presenter to choose the type-2 entry only when no link came from the extra.
        if(mFaceInfo==null){
            mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs,2);
        }
    }

    @Override
    public void getVisiteAddrInfoError(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()){
            case 120:
                RespVisiteAddrInfo info= (RespVisiteAddrInfo) event.getData();
                // Only a type-2 entry is used, the same type passed to getVisiteUrlOfTypeSuc;
                // other types and null payloads are ignored.
                if(info!=null&&info.getType()==2){
                    mFaceInfo=info;
                    if(mFaceInfo!=null){
                        try {
                            mImgScan.setImageBitmap(EncodingHandler.createQRCode(mFaceInfo.getUrl(),SizeUtils.dp2px(200)));
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
