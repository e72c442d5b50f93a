/*
 * Settings screen where the user edits the nickname and avatar or deregisters. On start it shows
 * the phone number from the local cache and fetches the nickname and head image from the server.
 * The nickname is submitted whenever the soft keyboard hides, and every nickname result fetches
 * the profile again. Photos come from the camera or the gallery picker through a shared
 * GalleryConfig, whose callback hands them to CompressImageUtils. Event code 328 passes paths to
 * the uploader, and code 326 passes the first path to the head-image request. A successful
 * deregistration clears user, address, session, token, mall and fan data, then sends event 85.
 */
package com.zalnetia.wuye.view.activty;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.config.UserFansManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.popup.SelectPicPopupWindow;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.GlideImageLoader;
import com.zalnetia.wuye.util.SoftKeyBoardListener;
import com.zalnetia.wuye.util.image.CompressImageUtils;
import com.zalnetia.wuye.util.image.UploadPictureUtils;
import com.zalnetia.wuye.view.contract.MySettingContact;
import com.zalnetia.wuye.view.presenter.MySettingPresenter;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class MySettingActivity extends BaseActivity<MySettingContact.MySettingPresenter> implements MySettingContact.MySettingView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;

    private SelectPicPopupWindow menuWindow;
    /**
     * Cached user entity from UserManager; it is null when nothing is cached.
     */
    private RespUserInfoBean mRespUserInfoBean;


    @Override
    protected MySettingContact.MySettingPresenter initPresenter() {
        return new MySettingPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        // refreshView reads only the local cache, so the phone shows at once while the request
        // below fills in the nickname and avatar.
        refreshView();
        // The spinner is hidden in getUserCenterMessageSuc or getUserCenterMessageError.
        showLoading();
        mPresenter.getUserCenterMessageReq();
        mEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor shows only while editing; keyBoardHide hides it again.
                mEditName.setCursorVisible(true);
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {


            }

            @Override
            public void keyBoardHide(int height) {
                mEditName.setCursorVisible(false);
                // Every keyboard hide submits the field, even when the text is unchanged or empty.
                mPresenter.editNicKnameReq(mEditName.getText().toString());
            }
        });
        // initGallery must run before initImage. The builder takes the value of iHandlerCallBack
        // at build time, so swapping the calls would pass it null.
        initGallery();
        initImage();


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_setting;
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("设置");
        mNaviTitle.setRightTextVisible(false);
        mNaviTitle.setRightText("保存");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onEventBusCome(Event msgEvent) {
        super.onEventBusCome(msgEvent);
        switch (msgEvent.getCode()) {
            case 326:
                // Expects a non-empty path list. Only the first entry becomes the new head image,
                // and an empty list throws on get(0).
                List<String> iconPath = (List<String>) msgEvent.getData();
                mPresenter.editHeadImgUrlReq(iconPath.get(0));
                break;
            case 328:
                // Code 328 passes its whole path list to the uploader.
                UploadPictureUtils.uploadImages((List<String>) msgEvent.getData());
                break;

        }
    }

    private void refreshView() {
        mRespUserInfoBean = UserManager.getManager().getCachedUserEntity();
        if (mRespUserInfoBean != null) {
            mTxtPhone.setText(mRespUserInfoBean.getTelephone());
        } else {
            // Without a cached user the phone stays blank, and event code 1 is posted instead.
            MyEventBus.sendEvent(new Event<String>(1));
        }

    }

    @OnClick(R.id.txt_unregist)
    public void unRegistOnClick(View view) {
        mPresenter.unRegistReq();

    }

    //    调用系统相机相关


    private List<String> path = new ArrayList<String>();

    /**
     * Built in initGallery and handed to galleryConfig; it receives the picked photos.
     */
    private IHandlerCallBack iHandlerCallBack;
    private GalleryConfig galleryConfig;


    private void initImage() {
        mImgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_popup_photo(v);
            }
        });

        // One config object serves both the camera and the gallery. pathList(path) shares the list
        // that onSuccess refills.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.zalnetia.wuye.fileprovider")   // provider
                .pathList(path)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 9)                   // 配置是否多选的同时 配置多选数量
                .maxSize(9)                             // 配置多选时 的多选数量
                .crop(false)                             // 快捷开启裁剪功能
                .crop(false, 1, 1, 500, 500)   // 配置裁剪功能的参数
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    public void btn_popup_photo(View v) {
        menuWindow = new SelectPicPopupWindow(this, new View.OnClickListener() {

            public void onClick(View v) {
                menuWindow.dismiss();
                // The popup is dismissed before acting, so it closes whichever item was tapped.
                switch (v.getId()) {
                    case R.id.item_popupwindows_camera:
                        // The camera opens directly, without the storage permission check that the
                        // gallery branch goes through.
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(MySettingActivity.this);
                        break;
                    case R.id.item_popupwindows_Photo:
                        // Turns off camera opening on the shared config before the gallery is
                        // shown.
                        galleryConfig.getBuilder().isOpenCamera(false).build();
                        initPermissions();
                        break;
                    default:
                        break;
                }
            }
        });
        menuWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 0x08;

    private void initPermissions() {
        int checkStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (checkStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the user only sees a toast pointing to system settings. No
            // request is made, so the gallery stays closed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(mContext, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();

            } else {

                // The answer arrives in onRequestPermissionsResult, which opens the gallery if
                // access is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_STORAGE);
            }

        } else {
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
            // A denied or empty result does nothing, and the user must tap the photo item again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
            }
        }
    }

    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // path is replaced rather than appended, so the config's selection holds only the
                // latest pick.
                path.clear();
                for (String s : photoList) {
                    path.add(s);
                }
                CompressImageUtils.withLs(photoList, mContext);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
            }
        };
    }

    @Override
    public void editNicKnameError(String error) {
        ToastUtils.showShort(error);
        // Fetching the profile again after a failed edit puts the server's nickname back into the
        // field.
        mPresenter.getUserCenterMessageReq();
    }

    @Override
    public void editNicKnameSuc(String data) {
        // Success also fetches again, so the field shows the name as the server stored it.
        mPresenter.getUserCenterMessageReq();
    }

    @Override
    public void editHeadImgUrlError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void editHeadImgUrlSuc(String data) {
        hideLoading();
        ToastUtils.showShort("修改头像成功");
        // The new fetch reloads the avatar through getUserCenterMessageSuc.
        mPresenter.getUserCenterMessageReq();

    }

    @Override
    public void getUserCenterMessageError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void getUserCenterMessageSuc(RespUserCenterMessage respUserCenterMessage) {
        hideLoading();
        mEditName.setText(respUserCenterMessage.getNickName());
        // An empty URL loads the default head drawable. skipMemoryCache keeps Glide from showing
        // an old avatar from memory after a change, and the transform crops the image round.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(respUserCenterMessage.getHeadImgUrl()) ? R.mipmap.icon_red_head : respUserCenterMessage.getHeadImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_red_head)
                        .skipMemoryCache(true)
                        .transform(new GlideCircleTransform()))
                .into(mImgHead);
    }

    @Override
    public void getUserInfoSuc() {
    }

    @Override
    public void getUserInfoError(String error) {
    }

    @Override
    public void unRegistSuc() {
        finish();
        // All of this local data is cleared before event code 85 goes out, so receivers see a
        // logged-out state.
        UserManager.getManager().clearUserInfo();
        UserAddrManager.getManager().clearUserAddrInfo();
        UserSessionHolder.getHolder().cleanSession();
        UserSessionHolder.getHolder().cleanToken();
        ShopMallsManager.getManager().clearInfo();
        UserFansManager.getManager().clearUserFans();
        MyEventBus.sendEvent(new Event<>(85));
        finish();
    }

    @Override
    public void unRegistError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void saveUserInfoSuc() {

    }

    @Override
    public void saveUserInfoError(String error) {

    }
}
