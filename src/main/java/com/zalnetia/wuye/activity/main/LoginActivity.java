/*
 * Drives a multi-step sign-in screen for phone password login, SMS-code password reset, SMS-code
 * registration and WeChat login with optional phone binding. The current step lives in the int
 * inputType, which is mirrored in LoginInputFragment and shown by setMode, and the main button's
 * click is routed by that value. Step changes happen in click handlers, in request callbacks and
 * in back navigation, so the activity field and the fragment's type must be changed together. Each
 * request posts a form map through ApiClient with a LoginData or ResponseData target, and every
 * successful account call ends in handleLoginData. handleLoginData stores the session and user
 * data, registers the push client id and leaves for the address screen, the home screen or the
 * previous screen.
 */
package com.zalnetia.wuye.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.event.common.LoginSuccessEvent;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.SimpleResponseData;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.util.code.MD5Util;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.cart.CartSettings;
import com.zalnetia.shoplib.config.ShopConfig;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.api.UrlSettingDialog;
import com.zalnetia.wuye.config.AppConfig;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.common.LoginData;
import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;
import com.zalnetia.wuye.fragment.LoginInputFragment;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.receiver.PushReceiverHelper;
import com.zalnetia.wuye.util.AgreementHelper;
import com.zalnetia.wuye.util.DoorListCallback;
import com.zalnetia.wuye.util.DoorListLoader;
import com.zalnetia.wuye.util.ImageUtils;
import com.zalnetia.wuye.util.WechatAuthHelper;
import org.ydh.baidumaplib.location.client.LocationInfo;
import org.ydh.baidumaplib.location.client.LocationManager;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Starts login as the root of a new, cleared task; the "hasClenTask" extra makes
     * navigateAfterLogin open HomeActivity instead of finishing, since finishing would leave the
     * cleared task empty.
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("hasClenTask", true);
        context.startActivity(intent);
    }

    /**
     * Both extras are added only when phone is non-null, so with a null phone inputType is dropped
     * and initIntent falls back to step 0, password login.
     */
    public static void startWithPhone(Context context, String phone, int inputType)
    {
        Intent intent = new Intent(context, LoginActivity.class);
        if (phone != null)
        {
            intent.putExtra("EXTRA_PHONE_NUMBER", phone);
            intent.putExtra("INPUT_TYPE", inputType);
        }

        context.startActivity(intent);
    }

    /**
     * Opens the screen on the password login step, with the phone prefilled from the last
     * successful login in initViews.
     */
    public static void startLogin(Context context)
    {
        startWithPhone(context, null, 0);
    }

    /**
     * Prefill number: taken from the intent, otherwise from Hawk under the key handleLoginData
     * writes.
     */
    private String phoneNumber;
    /**
     * Length of the resend countdown; 60 s with a 1000 ms tick gives about sixty onTick calls on
     * tvExplain.
     */
    private final int countdownSeconds = 60;
    /**
     * Only one countdown runs at a time: a new one cancels the old one first, and onDestroy
     * cancels it so it no longer writes to tvExplain.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Current step, 0 to 5: 0 password login, 1 phone entry for reset, 2 reset with code, 3 phone
     * entry for registration, 4 registration with code, 5 WeChat phone binding.
     */
    private int inputType = 0;
    /**
     * True only when launched through start(); it selects HomeActivity over finish() after login.
     */
    private boolean clearTask;

    @BindView(R.id.btn_register)
    TextView btnRegitser;

    @BindView(R.id.btn_forget)
    TextView btnForget;

    @BindView(R.id.bt_close)
    ImageView bt_close;

    @BindView(R.id.fl_login_input_container)
    FrameLayout flLoginInputContainer;

    @BindView(R.id.btn_url_setting)
    Button btnUrlSetting;

    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @BindView(R.id.tv_use_agreement)
    TextView tvUseAgreement;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.btn_login_wechat)
    ImageView btnWechat;

    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;

    @BindView(R.id.ll_user_agreement)
    LinearLayout llUserAgreement;

    @BindView(R.id.ll_forget_register)
    LinearLayout llForgetRegister;

    @Override
    public int bringContentViewId()
    {
        return R.layout.activity_login;
    }

    @Override
    public void initConstants()
    {
        // Both calls run before login so the cart is usable, and CartManager's community id can be
        // sent as distributionCommunityId in the account requests.
        CartSettings.init();
        CartSettings.setEnabled(true);
    }

    private LoginInputFragment loginFragment;

    @Override
    public void initEvents()
    {
        // The close button is wired separately through @OnClick(onBack), and the layout containers
        // are not clickable, so they are not listed here.
        tvUseAgreement.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegitser.setOnClickListener(this);
        btnForget.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
        btnUrlSetting.setOnClickListener(this);
        tvExplain.setOnClickListener(this);
    }

    @Override
    public void initIntent()
    {
        // Reads the prefill phone, the starting step and the clear-task flag; setupData later
        // applies the step with setMode.
        if (getIntent() != null)
        {
            this.phoneNumber = getIntent().getStringExtra("EXTRA_PHONE_NUMBER");
            this.inputType = getIntent().getIntExtra("INPUT_TYPE", 0);
            this.clearTask = getIntent().getBooleanExtra("hasClenTask", false);
        }
    }

    @Override
    public void initViews()
    {
        // Loads the WeChat icon as a resource URI instead of a drawable id.
        btnWechat.setImageURI(ImageUtils.resourceUri(AppContext.context,
                R.mipmap.icon_login_wechat));
        // A null phone (none in the intent) falls back to the number saved by the last
        // handleLoginData; Hawk may return null here as well, which the fragment receives
        // unchanged.
        if (phoneNumber == null)
        {
            this.phoneNumber = Hawk.get("HAWK_KEY_LAST_PHONE_NUMBER_ACCOUNT");
        }
        // The fragment receives the same starting step as the activity so both agree before the
        // first setMode.
        loginFragment = LoginInputFragment.newInstance(phoneNumber, inputType);
        // commitAllowingStateLoss lets the add go through even if the state was already saved, at
        // the cost of the fragment not being kept in that state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_login_input_container, loginFragment).commitAllowingStateLoss();
        // Hidden on every start, so the URL setting case in onClick runs only if another part of
        // the code shows the button again.
        btnUrlSetting.setVisibility(View.GONE);
    }

    @Override
    protected boolean needHideToolBar()
    {
        return true;
    }

    @Override
    public void onClick(View v)
    {
        // The main button does different work per step, while the WeChat, forget and register
        // buttons switch steps or start other flows.
        switch (v.getId())
        {
            case R.id.btn_url_setting:
                new UrlSettingDialog(context).show();
                break;
            case R.id.btn_login:
                // Steps 1 and 3 only request a code; the code steps that follow (2 and 4) are
                // entered by the success callbacks of sendLoginCode and sendRegisterCode, not
                // here.
                switch (inputType)
                {
                    case 0:
                        submitPasswordLogin();
                        break;
                    case 1:
                        requestLoginCode();
                        break;
                    case 2:
                        submitResetPassword();
                        break;
                    case 3:
                        requestRegisterCode();
                        break;
                    case 4:
                        submitRegister();
                        break;
                    case 5:
                        submitWechatBind();
                        break;
                }
                break;
            case R.id.tv_explain:
                // Resends the code of the current step; in other steps the text is only a label.
                if (inputType == 2) requestLoginCode();
                else if (inputType == 4) requestRegisterCode();
                break;
            case R.id.tv_use_agreement:
                AgreementHelper.open(LoginActivity.this);
                break;
            case R.id.btn_forget:
                // Activity and fragment are switched together, because onBack and onKeyDown later
                // read the step back from the fragment.
                setMode(1);
                loginFragment.setInputType(1);
                break;
            case R.id.btn_register:
                setMode(3);
                loginFragment.setInputType(3);
                // Location is requested at the start of registration so register can read
                // coordinates from LocationManager when it submits.
                startLocation();
                break;
            case R.id.btn_login_wechat:
                startWechatLogin();
                break;
        }
    }

    /**
     * Applies the view state of a step and stores it as the current step; it does not change the
     * fragment, so callers also call loginFragment.setInputType. Only steps 0, 1 and 3 set
     * bt_close, so steps 2, 4 and 5 keep the close button from the step before, and steps 4 and 5
     * hide llWechat without any step showing it again. tvExplain does two jobs: the agreement
     * prefix in step 3 and the countdown in steps 2 and 4. Values outside 0–5 store inputType but
     * change no views.
     */
    public void setMode(int inputType)
    {
        this.inputType = inputType;
        switch (inputType)
        {
            case 0:
                bt_close.setVisibility(View.GONE);
                btnLogin.setText("登录");
                llUserAgreement.setVisibility(View.GONE);
                llForgetRegister.setVisibility(View.VISIBLE);
                break;
            case 1:
                bt_close.setVisibility(View.VISIBLE);
                btnLogin.setText("发送验证码");
                llUserAgreement.setVisibility(View.GONE);
                llForgetRegister.setVisibility(View.GONE);
                break;
            case 2:
                btnLogin.setText("完成");
                llUserAgreement.setVisibility(View.VISIBLE);
                llForgetRegister.setVisibility(View.GONE);
                tvExplain.setVisibility(View.VISIBLE);
                // Starting text for the countdown; CodeCountDownTimer.onTick then writes the live
                // seconds over it.
                tvExplain.setText("59秒后重新获取");
                tvUseAgreement.setVisibility(View.GONE);
                break;
            case 3:
                bt_close.setVisibility(View.VISIBLE);
                btnLogin.setText("发送验证码");
                llUserAgreement.setVisibility(View.VISIBLE);
                llForgetRegister.setVisibility(View.GONE);
                tvExplain.setVisibility(View.VISIBLE);
                tvExplain.setText("注册代表您已阅读并同意");
                tvUseAgreement.setVisibility(View.VISIBLE);
                break;
            case 4:
                btnLogin.setText("注册并进入");
                llUserAgreement.setVisibility(View.VISIBLE);
                llForgetRegister.setVisibility(View.GONE);
                tvExplain.setVisibility(View.VISIBLE);
                tvExplain.setText("59秒后重新获取");
                tvUseAgreement.setVisibility(View.GONE);
                llWechat.setVisibility(View.INVISIBLE);
                break;
            case 5:
                btnLogin.setText("进入社区");
                llUserAgreement.setVisibility(View.VISIBLE);
                llForgetRegister.setVisibility(View.GONE);
                // The text is set but the view is hidden, since step 5 neither starts a countdown
                // nor resends a code through tvExplain.
                tvExplain.setText("59秒后重新获取");
                tvExplain.setVisibility(View.GONE);
                tvUseAgreement.setVisibility(View.GONE);
                llWechat.setVisibility(View.INVISIBLE);
                break;
            default:
                break;

        }
    }

    /**
     * Checks run in order, so only the first failing field is reported; with all valid, the button
     * is disabled until resetPassword's callback enables it again.
     */
    private void submitResetPassword()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else if (!loginFragment.isCodeValid())
        {
            showToast("验证码格式不正确");
        }
        else if (!loginFragment.isNewPasswordValid())
        {
            showToast("请输入不少于6位数的密码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            String code = loginFragment.getIdentifyCode();
            String password = loginFragment.getNewPassword();

            btnLogin.setEnabled(false);
            resetPassword(mobile, code, password);
        }
    }

    /**
     * Same checks as reset plus the name, which is checked after the code and before the password.
     */
    private void submitRegister()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else if (!loginFragment.isCodeValid())
        {
            showToast("验证码格式不正确");
        }
        else if (!loginFragment.isNameValid())
        {
            showToast("请输入您的真实姓名");
        }
        else if (!loginFragment.isNewPasswordValid())
        {
            showToast("请输入不少于6位数的密码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            String name = loginFragment.getName();
            String code = loginFragment.getIdentifyCode();
            String password = loginFragment.getNewPassword();

            btnLogin.setEnabled(false);
            register(mobile, code, name, password);
        }
    }

    /**
     * Unlike the other submit methods, this one does not disable btnLogin before the request.
     */
    private void submitWechatBind()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else if (!loginFragment.isCodeValid())
        {
            showToast("验证码格式不正确");
        }
        else
        {
            bindWechatPhone(loginFragment.getMobileNumber(), loginFragment.getIdentifyCode());
        }
    }

    /**
     * Registers the push client id with the server, skipping the post when an earlier one already
     * succeeded or when failures have reached five. Each failure increases the persisted counter
     * and calls this method again, so the counter reaches 5 after five straight failures and the
     * condition stops further posts, in this and in later sessions. A null client id skips the
     * post without counting a failure.
     */
    private void registerPushClient()
    {
        PushReceiverHelper.init(this);
        PushManager.getInstance().turnOnPush(getApplicationContext());
        String cid = PushManager.getInstance().getClientid(getApplicationContext());
        Boolean requestSetClientId = Prefs.getBoolean("requestSetClientId", false);
        if (cid != null && !requestSetClientId
                && Prefs.getInt("requestSetClientIdCount", 0) < 5)
        {
            Map<String, String> data = new HashMap<>();
            data.put("clientId", cid);
            ApiClient.post(ApiEndpoints.setClientId, data, new SimpleResponseData(),
                    new ApiCallback()
                    {

                        @Override
                        public void onSuccess(ResponseData data)
                        {
                            // The success flag is stored only when isBinded() is true, so a
                            // success that arrives after that check fails is sent again on the
                            // next login.
                            if (isBinded())
                            {
                                Log.d("getui", data.getData());
                                Prefs.putBoolean("requestSetClientId", true);
                            }
                        }

                        @Override
                        public void onFailure(ApiError error, String msg)
                        {
                            Prefs.putInt("requestSetClientIdCount",
                                    Prefs.getInt("requestSetClientIdCount", 0) + 1);
                            Prefs.putBoolean("requestSetClientId", false);
                            registerPushClient();
                        }

                    });
        }
    }

    /**
     * Password login sends an empty code and name, so login() leaves out both optional fields.
     */
    private void submitPasswordLogin()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else if (!loginFragment.isPasswordValid())
        {
            showToast("请输入不少于6位数的密码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            String password = loginFragment.getPassword();

            btnLogin.setEnabled(false);
            login(mobile, "", "", password);
        }
    }

    /**
     * Used for step 1 and for resends in step 2; on success sendLoginCode moves to step 2 and
     * restarts the countdown.
     */
    private void requestLoginCode()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            btnLogin.setEnabled(false);
            sendLoginCode(mobile);
        }
    }

    /**
     * Used for step 3 and for resends in step 4; sendRegisterCode moves to step 4.
     */
    private void requestRegisterCode()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            btnLogin.setEnabled(false);
            sendRegisterCode(mobile);
        }
    }

    /**
     * Login mode 1 is set before the request and handleLoginData sets mode 2 on success; on
     * failure the mode stays 1.
     */
    private void register(String mobile, String code, String name, String password)
    {
        AccountManager.getInstance().setLoginMode(1);
        showProgressDialog("正在注册中……");
        Map<String, String> params = new HashMap<>();
        params.put("telephone", mobile);
        // The server receives only the MD5 digest of the password, never the typed text, and the
        // same holds for reset and login.
        params.put("password", MD5Util.getMD5(password));
        params.put("name", name);
        params.put("code", code);

        double latitude = LocationManager.getLatitude();
        double longitude = LocationManager.getLongitude();

        // Only positive coordinates are added, so a zero or negative latitude or longitude is left
        // out of the request.
        if (latitude > 0) params.put("latitude", String.valueOf(latitude));
        if (longitude > 0) params.put("longitude", String.valueOf(longitude));

        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());

        // The anonymous ResponseData makes ApiClient parse the payload into LoginData, which
        // onSuccess reads through getTarget().
        ApiClient.post(ApiEndpoints.register, params, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return LoginData.class;
            }
        }, false, new ApiCallback()
        {

            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("注册成功");
                btnLogin.setEnabled(true);
                LoginData loginData = (LoginData) data.getTarget();
                handleLoginData(loginData);
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                // tvExplain is enabled again so a resend is possible after a failed request, even
                // while a countdown might still be running.
                tvExplain.setEnabled(true);
                btnLogin.setEnabled(true);
                showToast(msg);
            }

        });
    }

    /**
     * The reset response is parsed as LoginData and passed to handleLoginData, so a successful
     * reset also signs the user in.
     */
    private void resetPassword(String mobile, String code, String password)
    {
        AccountManager.getInstance().setLoginMode(1);
        showProgressDialog("正在处理中……");
        Map<String, String> params = new HashMap<>();
        params.put("telephone", mobile);
        params.put("password", MD5Util.getMD5(password));
        params.put("code", code);

        ApiClient.post(ApiEndpoints.resetPassword, params, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return LoginData.class;
            }
        }, false, new ApiCallback()
        {
            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("处理成功");
                btnLogin.setEnabled(true);
                LoginData loginData = (LoginData) data.getTarget();
                handleLoginData(loginData);
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                tvExplain.setEnabled(true);
                btnLogin.setEnabled(true);
                showToast(msg);
            }
        });
    }

    /**
     * Called from startWechatLogin through the handler; unlike the phone flows it does not set the
     * AccountManager login mode first.
     */
    private void loginWithOpenId(String openId)
    {
        showProgressDialog("正在处理中……");
        Map<String, String> params = new HashMap<>();
        params.put("openid", openId);
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.post(ApiEndpoints.wechatLogin, params, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return LoginData.class;
            }
        }, false, new ApiCallback()
        {
            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("处理成功");
                btnLogin.setEnabled(true);
                // The close button is shown before handleLoginData navigates away.
                bt_close.setVisibility(View.VISIBLE);
                LoginData loginData = (LoginData) data.getTarget();
                handleLoginData(loginData);
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                tvExplain.setEnabled(true);
                btnLogin.setEnabled(true);
                // 1006: 微信账号尚未绑定手机号
                if (error.getCode() == 1006)
                {
                    // Switches activity and fragment to step 5, where the main button calls
                    // submitWechatBind with the openId kept from startWechatLogin.
                    loginFragment.focusCodeInput();
                    loginFragment.setInputType(5);
                    setMode(5);
                }
                else showToast(msg);
            }
        });
    }

    /**
     * The name and code parameters are sent only when non-empty; submitPasswordLogin is the only
     * caller in this file and passes both as empty strings.
     */
    private void login(String mobile, String code, String name, String password)
    {
        AccountManager.getInstance().setLoginMode(1);
        showProgressDialog("正在登录……");

        Map<String, String> params = new HashMap<>();

        // Optional fields go in only when non-empty; the password is always sent after
        // MD5Util.getMD5.
        if (StringUtils.isNotEmpty(code)) params.put("code", code);
        if (StringUtils.isNotEmpty(name)) params.put("name", name);
        params.put("telephone", mobile);
        params.put("password", MD5Util.getMD5(password));

        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());

        ApiClient.post(ApiEndpoints.login, params, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return LoginData.class;
            }
        }, false, new ApiCallback()
        {

            @Override
            public void onSuccess(ResponseData data)
            {

                // Both callbacks act only while isBinded() is true; otherwise the progress dialog
                // and the disabled button are not touched by this request.
                if (isBinded())
                {
                    dismissProgressDialog();
                    btnLogin.setEnabled(true);
                    showToast("登录成功");
                    LoginData loginData = (LoginData) data.getTarget();
                    handleLoginData(loginData);
                }

            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                if (isBinded())
                {
                    dismissProgressDialog();
                    btnLogin.setEnabled(true);
                    showToast(msg);
                }
            }

        });
    }

    /**
     * On success the flow moves to step 2 (code entry) and starts a new countdown; on failure the
     * step stays the same and the button and tvExplain are enabled again.
     */
    private void sendLoginCode(String mobile)
    {
        showProgressDialog("正在获取验证码……");

        Map<String, String> data = new HashMap<>();
        data.put("telephone", mobile);

        // The target class is ResponseData itself, since only success or failure matters here and
        // no payload is read.
        ApiClient.post(ApiEndpoints.getLoginVerifyCode, data, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return ResponseData.class;
            }
        }, false, new ApiCallback()
        {

            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("获取验证码成功");
                btnLogin.setEnabled(true);

                loginFragment.focusCodeInput();
                loginFragment.setInputType(2);
                setMode(2);
                // The old timer is cancelled before it is replaced, so two timers never write
                // tvExplain at once; tvExplain stays disabled until CodeCountDownTimer.onFinish.
                if (countDownTimer != null) countDownTimer.cancel();
                tvExplain.setEnabled(false);
                countDownTimer = new CodeCountDownTimer(1000L * countdownSeconds, 1000L);
                countDownTimer.start();
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                tvExplain.setEnabled(true);
                btnLogin.setEnabled(true);
                showToast(msg);
            }

        });
    }


    /**
     * Same flow as sendLoginCode but for registration, moving to step 4.
     */
    private void sendRegisterCode(String mobile)
    {
        showProgressDialog("正在获取验证码……");

        Map<String, String> data = new HashMap<>();
        data.put("telephone", mobile);

        ApiClient.post(ApiEndpoints.getRegisterVerifyCode, data, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return ResponseData.class;
            }
        }, false, new ApiCallback()
        {

            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("获取验证码成功");
                btnLogin.setEnabled(true);

                loginFragment.focusCodeInput();
                loginFragment.setInputType(4);
                setMode(4);

                if (countDownTimer != null) countDownTimer.cancel();
                tvExplain.setEnabled(false);
                countDownTimer = new CodeCountDownTimer(1000L * countdownSeconds, 1000L);
                countDownTimer.start();
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                // With error code 3 the flow still moves to step 4, but no countdown starts,
                // tvExplain is not enabled and no message is shown; other errors, or a null error,
                // keep the step and show the server message.
                if (error != null && error.getCode() == 3)
                {
                    dismissProgressDialog();
                    btnLogin.setEnabled(true);

                    loginFragment.focusCodeInput();
                    loginFragment.setInputType(4);
                    setMode(4);
                }
                else
                {
                    dismissProgressDialog();
                    tvExplain.setEnabled(true);
                    btnLogin.setEnabled(true);
                    showToast(msg);
                }
            }

        });
    }

    /**
     * Public entry that checks the phone and asks for a WeChat login code; unlike the other code
     * requests it neither disables btnLogin nor starts a countdown.
     */
    public void requestVerifyCode()
    {
        if (!loginFragment.isMobileValid())
        {
            showToast("请输入正确的手机号码");
        }
        else
        {
            String mobile = loginFragment.getMobileNumber();
            requestWechatVerifyCode(mobile);
        }
    }

    /**
     * Only shows a toast on either outcome; the step and view state do not change.
     */
    private void requestWechatVerifyCode(String mobile)
    {

        showProgressDialog("正在获取验证码……");

        Map<String, String> data = new HashMap<>();
        data.put("telephone", mobile);

        ApiClient.post(ApiEndpoints.getWechatLoginVerifyCode, data, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return ResponseData.class;
            }
        }, false, new ApiCallback()
        {
            @Override
            public void onSuccess(ResponseData data)
            {
                dismissProgressDialog();
                showToast("获取验证码成功");
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                showToast(msg);
            }
        });
    }

    /**
     * On success, keeps the WeChat identity in fields for a later bindWechatPhone, then posts
     * loginWithOpenId to the handler so the request and its view changes start on the handler's
     * thread, the one that constructed the activity.
     */
    public void startWechatLogin()
    {
        WechatAuthHelper.authorize(this, new WechatAuthHelper.Callback()
        {
            @Override
            public void onSuccess(String openId, String accessToken, String unionId,
                                  String nickName, String headImage)
            {
                // These three fields must be set before loginWithOpenId, because step 5 sends them
                // again in bindWechatPhone.
                LoginActivity.this.openId = openId;
                LoginActivity.this.nickName = nickName;
                LoginActivity.this.headImgUrl = headImage;

                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loginWithOpenId(LoginActivity.this.openId);
                    }
                });
            }

            // Cancelling authorization leaves the screen on its current step with no message.
            @Override
            public void onCancel()
            {

            }

            @Override
            public void onError(String msg)
            {
                showToast(msg);
            }
        });

    }


    @OnClick(R.id.bt_close)
    public void onBack()
    {
        // backStep() returning true means the fragment moved to an earlier step, and the activity
        // takes that step over; otherwise the close button is only hidden and the activity stays
        // open.
        if (loginFragment != null && loginFragment.backStep())
        {
            setMode(loginFragment.getInputType());
        }
        else
        {
            bt_close.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy()
    {
        // Cancelled before super.onDestroy so no tick or finish call reaches tvExplain after the
        // activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();

        super.onDestroy();
    }

    /**
     * 捕获返回键事件,输入步骤可回退时返回上一步
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Only the first back press is handled, so holding the key does not go back several steps;
        // when the fragment has no earlier step the key goes to the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0)
        {
            if (loginFragment != null && loginFragment.backStep())
            {
                setMode(loginFragment.getInputType());
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupData()
    {
        // Applies the starting step from initIntent to the views.
        setMode(inputType);
    }

    /**
     * Sends the openId, nickname and head image URL from startWechatLogin together with the phone
     * and code; the success path signs in like the other flows.
     */
    private void bindWechatPhone(String phone, String code)
    {
        showProgressDialog("正在处理中……");
        Map<String, String> data = new HashMap<>();
        data.put("telephone", phone);
        data.put("openid", openId);
        data.put("code", code);
        data.put("nickName", nickName);
        data.put("headImgUrl", headImgUrl);
        data.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.post(ApiEndpoints.wechatBindTelephone, data, new ResponseData()
        {
            @Override
            public Class getTargetDataClass()
            {
                return LoginData.class;
            }
        }, false, new ApiCallback()
        {

            @Override
            public void onSuccess(ResponseData data)
            {

                dismissProgressDialog();
                showToast("处理成功");
                btnLogin.setEnabled(true);
                LoginData loginData = (LoginData) data.getTarget();
                handleLoginData(loginData);
            }

            @Override
            public void onFailure(ApiError error, String msg)
            {
                dismissProgressDialog();
                tvExplain.setEnabled(true);
                btnLogin.setEnabled(true);
                showToast(msg);
            }

        });
    }

    /**
     * Requests a location with empty callbacks; register reads the coordinates through
     * LocationManager's static getters instead of these listeners.
     */
    private void startLocation()
    {
        LocationManager.getInstance()
                .requestLocation(300000, 0,
                        new LocationManager.LocationListener()
                        {
                            @Override
                            public void onReceiveLocation(LocationInfo info)
                            {

                            }

                            @Override
                            public void onLocationFailed(LocationInfo info)
                            {

                            }
                        });
    }

    /**
     * Signs in the session from any successful account response. The session and key are saved and
     * the login mode set to 2 before the member id, authorization status and user info are
     * written. The phone typed into the fragment is stored for the next prefill, the shop config
     * is reset and the push client id is sent. Navigation runs before LoginSuccessEvent and
     * notifyLogin, so listeners are told after this activity has started the next screen or
     * finished.
     */
    private void handleLoginData(LoginData data)
    {
        AccountManager.getInstance()
                .saveSession(data.getSession(), false, data.getKey());
        AccountManager.getInstance().setLoginMode(2);
        UserManager.getInstance().setMemberId(data.getMemberId());
        CommunityCache.getInstance().setAuthorizationStatus(data.getAuthorizationStatus());
        data.storeToUserInfo();
        // This stores the number typed in the fragment.
        Hawk.put("HAWK_KEY_LAST_PHONE_NUMBER_ACCOUNT", loginFragment.getMobileNumber());
        ShopConfig.reset();
        registerPushClient();

        HouseEntity house = data.getDefaultHouse();
        // The address screen opens only when the user has no house and the default house is
        // missing or has no id; a house on either side leads to navigateAfterLogin.
        if (UserManager.getInstance().hasHouse())
        {
            navigateAfterLogin();
        }
        else if (house == null || house.getHouseId() == null)
        {
            navigateToAddress();
        }
        else
        {
            navigateAfterLogin();
        }


        EventBus.getDefault().post(new LoginSuccessEvent());

        AccountManager.getInstance().notifyLogin();

        // The door list is loaded only when LoRa doors are enabled, and all three callbacks ignore
        // the result.
        if (AppConfig.isLoRaDoorEnabled())
        {
            DoorListLoader.load(new DoorListCallback()
            {
                @Override
                public void onSuccess(LoRaDoorListResponse response)
                {

                }

                @Override
                public void onError(String message)
                {

                }

                @Override
                public void onFailure(String code, String msg)
                {

                }
            });
        }
    }

    /**
     * Opens the address screen with argument 0 without finishing this activity, so it stays in the
     * back stack.
     */
    private void navigateToAddress()
    {
        MyAddressActivity.start(this, 0);
    }

    /**
     * With clearTask this activity is the only one in its task, so it opens HomeActivity;
     * otherwise it finishes and returns to the screen that opened it.
     */
    private void navigateAfterLogin()
    {
        if (clearTask)
        {
            HomeActivity.startHome(this);
        }
        else
        {
            finish();
        }
    }

    /**
     * Writes the seconds left to tvExplain on every tick, then shows the resend text and enables
     * tvExplain when the time is up.
     */
    class CodeCountDownTimer extends CountDownTimer
    {
        private long totalMillis;

        public CodeCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
            // Kept only as the constructor's argument; no other code shown reads it.
            this.totalMillis = millisInFuture;
        }

        @Override
        public void onFinish()
        {
            if (tvExplain != null)
            {
                tvExplain.setText("可重新获取");
                tvExplain.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            if (tvExplain != null)
            {
                // Integer division rounds down, so a tick at 59,400 ms left shows 59.
                tvExplain.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }
    }

    /**
     * The next three fields come from startWechatLogin and are sent by loginWithOpenId and
     * bindWechatPhone; they stay null until WeChat authorization succeeds.
     */
    private String openId;
    private String headImgUrl;
    private String nickName;
    /**
     * Created when the activity is constructed, so posted runnables run on that thread's looper,
     * the main thread.
     */
    private Handler handler = new Handler();
}
