/*
 * Settings screen that shows the cached user's nickname, phone and avatar, lets the nickname be
 * edited and saved, and links to password reset, about and sign-out. Editing the name field shows
 * a save button. Saving posts the new nickname and, on success, updates the cached user info.
 * Sign-out asks for confirmation, sets the login mode and calls the logout endpoint. Only after
 * that call succeeds does it clear account, push, client-id prefs and cart state, finish, and open
 * either the community switcher or the home screen.
 */
package com.zalnetia.wuye.activity.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.igexin.sdk.PushManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.events.login.LogoutEvent;
import com.zalnetia.core.global.state.LaunchFlags;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.event.cart.CartClearEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.mime.PasswordResetActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.config.AppConfig;
import com.zalnetia.wuye.entity.common.UserInfoEntity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

public class SetAcitivty extends BaseActivity {
    @BindView(R.id.dv_avatar)
    SimpleDraweeView dvAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_exit_app)
    TextView rlExitApp;
    @BindView(R.id.rl_reset_password)
    TextView rl_reset_password;
    @BindView(R.id.rl_about)
    TextView rlAbout;


    @Override
    public int bringContentViewId() {
        return R.layout.activity_set;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("设置");

        // Without cached user info, the fields keep their layout defaults and no avatar is loaded.
        UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
        if (userInfoEntity != null) {
            tvName.setText(userInfoEntity.getNickName());
            tvPhone.setText(userInfoEntity.getTelephone());
            if (StringUtils.isNotEmpty(userInfoEntity.getHeadImgUrl())) {
                ImageLoader.load(userInfoEntity.getHeadImgUrl(), dvAvatar);
            }
        }
        // Registered after the fields are filled, so the initial setText does not show the save
        // button. Each later edit calls initSaveButton.
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initSaveButton();
            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    /**
     * Six ids are bound, but only reset password, about and exit take any action. Clicks on the
     * avatar, name and phone rows fall to the default branch and do nothing.
     */
    @OnClick({R.id.rl_reset_password, R.id.rl_about, R.id.rl_exit_app, R.id.rl_avatar, R.id.rl_name, R.id.rl_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_reset_password:
                openPasswordReset();
                break;
            case R.id.rl_about:
                AboutActivity.start(context);
                break;
            case R.id.rl_exit_app:
                confirmLogout();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every text change, so setRightButton is called once per edit.
     */
    private void initSaveButton() {
        setRightButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNickName();
            }
        });
    }

    /**
     * The intent is started from the given activity with no extra flags.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, SetAcitivty.class));
    }

    private void saveNickName() {
        // Captured in a final local so the success callback caches exactly the name that was sent,
        // even if the field changes while the request runs.
        final String nickName = tvName.getText().toString();
        // An empty name stops here with a toast and sends no request.
        if (!StringUtils.isNotEmpty(nickName)) {
            showToast("请输入昵称！");
            return;
        }
        showProgressDialog("正在处理中……");
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickName);
        ApiClient.request(ApiEndpoints.editNickName, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ResponseData.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                showToast("保存成功！");
                // The cached user info is updated only after the server accepts the name. If
                // nothing is cached, only the toast and the button reset happen.
                UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                if (userInfoEntity != null) {
                    userInfoEntity.setNickName(nickName);
                    UserManager.getInstance().saveUserInfo(userInfoEntity);
                }
                // Resets the right button and moves focus from the name field to its row, so a new
                // edit is needed before save shows again.
                setRightButton(-1, null);
                rlName.requestFocus();
            }

            @Override
            public void onFailure(ApiError apiError, String errMsg) {
                dismissProgressDialog();
                showToast(errMsg);
            }
        });
    }

    private void openPasswordReset() {
        PasswordResetActivity.start(this);
    }


    private void confirmLogout() {
        // The negative listener is empty, so cancelling takes no action here.
        showQueryDialog("确定退出当前账户？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                logout();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
    }

    /**
     * 登出
     */
    private void logout() {
        // Mode 3 is set before the request and becomes 4 only in onLogoutFinished. On failure it
        // stays 3, and the user only sees a toast.
        AccountManager.getInstance().setLoginMode(3);

        showProgressDialog("退出登录中……");
        // The logout request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        ApiClient.request(ApiEndpoints.loginOut, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ResponseData.class;
            }
        }, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData respData) {
                onLogoutFinished();
            }

            @Override
            public void onFailure(ApiError error, String errMsg) {
                dismissProgressDialog();
                showToast(errMsg);
            }
        });
    }

    /**
     * Local state is cleared only after the server has confirmed the logout.
     */
    private void onLogoutFinished() {
        dismissProgressDialog();
        AccountManager.getInstance().setLoginMode(4);
        // Same clearing sequence as the settings back action in MyAddressActivity. The difference
        // is that this screen then goes home or to the community switcher, not to the login
        // screen.
        AccountManager.getInstance().logout();
        postEvent(new LogoutEvent());
        PushManager.getInstance().turnOffPush(context);
        PushManager.getInstance().stopService(context);
        Prefs.putBoolean("requestSetClientId", false);
        Prefs.putInt("requestSetClientIdCount", 0);
        EventBus.getInstance().post(new CartRefreshEvent());
        EventBus.getInstance().post(new CartClearEvent());
        // The activity finishes before the next screen starts, and both navigation calls use this
        // finishing activity as their context.
        this.finish();
        boolean needLogin = true;
        // The flag is one-shot: it is cleared when consumed, so only the first logout after it is
        // set can switch community.
        if (LaunchFlags.switchCommunityOnLogout) {
            LaunchFlags.switchCommunityOnLogout = false;
            // For shop types that AppConfig.isCircumShop accepts, the chosen community is replaced
            // by an empty AddressCommunityEntity and the switcher opens with needLogin true.
            // Otherwise home opens, as in the flag-off case.
            if (AppConfig.isCircumShop(CartManager.getInstance().getShopType())) {
                CommunityCache.getInstance().setCommunity(new AddressCommunityEntity());
                NewCommunitySwitchActivity.launchWithOptions(context, false, null, needLogin);
            } else {
                HomeActivity.startHome(this);
            }
        } else {
            HomeActivity.startHome(this);
        }
    }
}
