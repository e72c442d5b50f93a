/*
 * Runs phone login. When the phone field holds an 11-character entry that starts with 1, a tap on
 * the button asks the AlicomAuthHelper for a token. Its listener posts event 294 with the token,
 * or event 295 on failure. onEventBusCome turns 294 into a presenter login call with the token and
 * phone. It turns 295, which is also posted when that login fails, into opening
 * VerificationCodectivity with the phone. After a unified-token success, the score saved from the
 * login decides whether task-center and gold-exchange requests run before MainActivity opens.
 */
package com.zalnetia.wuye.view.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alicom.phonenumberauthsdk.gatewayauth.AlicomAuthHelper;
import com.alicom.phonenumberauthsdk.gatewayauth.TokenResultListener;
import com.alicom.phonenumberauthsdk.gatewayauth.model.InitResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.LoginContact;
import com.zalnetia.wuye.view.presenter.LoginPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

/**
 * 登录页面
 */
@BindEventBus
public class LoginActivity extends BaseActivity<LoginContact.LoginPresenter>implements LoginContact.LoginView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;

    private String mTypeHome;
    private String mTaskId;  // 任务中心 任务的
    private int mScore; // 你赚取的金币数

    private Button mVaildBtn;

    /**
     * Created in initAL with mTokenListener. init() runs only once READ_PHONE_STATE is granted,
     * and its result is kept in mAutInitResult.
     */
    private AlicomAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    private InitResult mAutInitResult;

    /**
     * Maps each request code to the callback waiting for that result. It is created on the first
     * request made on API 23 or later, and each entry is removed when its result arrives.
     */
    private SparseArray<PermissionCallback> mPerMissionCallbackCache; // 用来管理回调栈
    /**
     * Next request code to hand out. It is incremented after each system request, so requests that
     * are pending together get different codes in the cache.
     */
    private int mCurrentPermissionRequestCode = 0;

    private String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected LoginContact.LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        // 初始化阿里联运
        initAL();
    }

    /**
     * 初始化阿里联运
     */
    private void initAL() {
        // 初始化监听对象
        mTokenListener = new TokenResultListener() {
            // Both callbacks post through runOnUiThread, so subscribers handle the event on the
            // main thread. The success event carries the token string; the failure event carries
            // no data.
            @Override
            public void onTokenSuccess(final String ret) {
                // 切换到UI线程发送事件
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyEventBus.sendEvent(new Event<>(294,ret));
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                // 切换到UI线程发送事件
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        MyEventBus.sendEvent(new Event<>(295));
                    }
                });
            }
        };

        // 初始化认证对象
        // 用于取号及check环境
        mAlicomAuthHelper = AlicomAuthHelper.getInstance(this, mTokenListener);

        // Debug mode on the helper is turned on only when the installed package is debuggable.
        if (isApkInDebug(this)) {
            // 调试包开启调试模式
            mAlicomAuthHelper.setDebugMode(true);
        }


        // 动态请求手机权限
        // 已有权限则直接初始化
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            // With READ_PHONE_STATE already held, the helper initializes at once. Otherwise init
            // waits for the callback below, whose request also includes WRITE_EXTERNAL_STORAGE.
            mAutInitResult = mAlicomAuthHelper.init();
        } else {
            // 未获权限则主动申请权限
            requestPermission(new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, new PermissionCallback() {

                @Override
                public void onPermissionGranted(boolean denied) {
                    // Reached immediately when both permissions are already held, or from
                    // onRequestPermissionsResult once every requested permission was granted.
                    mAutInitResult = mAlicomAuthHelper.init();
                }

                @Override
                public void onPermissionDenied(boolean denied) {
                    // On denial init is not called, so mAutInitResult stays unset while the page
                    // stays open.
                    Toast.makeText(LoginActivity.this, "请允许相关权限", Toast.LENGTH_LONG).show();
                }
            });


        }
    }

    /**
     * 动态请求手机权限
     * @param permissions
     * @param callback
     */
    protected void requestPermission(String[] permissions, PermissionCallback callback){
        // Set as soon as any one of the requested permissions is missing.
        boolean notGranted = false;
        for (String permission:permissions){// 判断请求的权限是否被同意
            int granted = ContextCompat.checkSelfPermission(this, permission);
            if (granted != PackageManager.PERMISSION_GRANTED){
                notGranted = true;
            }
        }

        // When everything is already granted, the callback gets false, meaning no system request
        // was made, and the method returns early.
        if (!notGranted&&callback!=null){
            callback.onPermissionGranted(false);
            return;
        }

        // From API 23 the callback is cached under the current code before the system request is
        // made. Below 23 a missing permission is reported at once as denied, with false.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (mPerMissionCallbackCache==null){
                mPerMissionCallbackCache = new SparseArray<>();
            }
            mPerMissionCallbackCache.put(mCurrentPermissionRequestCode,callback); // put到栈中
            requestPermissions(permissions,mCurrentPermissionRequestCode++);
        }else if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            if (callback!=null){
                callback.onPermissionDenied(false);
            }
        }


    }

    /**
     * Looks up and removes the callback for the returned code, so each callback fires at most
     * once; an empty cache or an unknown code is ignored. allGranted starts false when the result
     * array is empty, so that case counts as a denial. For example, results {GRANTED, DENIED} lead
     * to onPermissionDenied(true).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPerMissionCallbackCache == null) {
            return;
        }
        PermissionCallback callback = mPerMissionCallbackCache.get(requestCode);
        mPerMissionCallbackCache.remove(requestCode);
        if (callback == null) {
            return;
        }
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onPermissionGranted(true);
        } else {
            callback.onPermissionDenied(true);
        }
    }

    // 权限响应接口
    public interface PermissionCallback{

        /**
         * The flag passed is false when no system request was involved, and true when the call
         * comes from onRequestPermissionsResult.
         */
        void onPermissionGranted(boolean granted);

        // 权限拒绝
        void onPermissionDenied(boolean denied);
    }


    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception yields false, the same
     * as a non-debuggable build.
     */
    public boolean isApkInDebug(Context context) {
        // 判断app是否是调试版本的方法
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * A taskId extra is forwarded at once as event 144. typeHome is kept for the close button.
     */
    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("taskId");
        mTypeHome = getIntent().getStringExtra("typeHome");
        if (id!=null){
            MyEventBus.sendEvent(new Event<>(144,id));
        }
    }

    /**
     * 自定义的navi title bar
     */

    private void initMyTitle() {
        mNaviTitle.setTitleText("");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_login_close);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);

        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a typeHome of exactly "1" posts event 115 before closing; a missing extra
                // is null and just closes the page.
                if("1".equals(mTypeHome)){
                    MyEventBus.sendEvent(new Event<>(115));
                }
                finish();
            }
        });
    }


    /**
     * Enables the code button and whitens its text while the field holds at least one character.
     * The full number check is left to getCode.
     */
    @OnTextChanged(R.id.edit_phone)
    public void editPhoneChanged(CharSequence string){
        if (string.length()>0){
            mBtnGetCode.setTextColor(getResources().getColor(R.color.white));
            mBtnGetCode.setEnabled(true);
        }else{
            mBtnGetCode.setTextColor(getResources().getColor(R.color.halfWhite));
            mBtnGetCode.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_get_code)
    public void getCode(View v){
        // Rejects empty input, any length other than 11, or a first character other than 1. For
        // example, a 10-character entry, or one starting with 2, only shows a toast.
        if (TextUtils.isEmpty(mEditPhone.getText().toString())||
                mEditPhone.getText().toString().length()!=11||
                !mEditPhone.getText().toString().startsWith("1")){
            Toast.makeText(LoginActivity.this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return;
        }else{
            // The result comes back through mTokenListener as event 294 or 295 and is handled in
            // onEventBusCome.
            showLoading();
            mAlicomAuthHelper.getAuthToken(3000);
        }

    }





    /**
     * Dispatches on the event code. 294 logs in with the SDK token plus the typed phone. 295 opens
     * the verification-code page with the phone and closes this one. 401 passes its token to
     * unifiedTokenReq. Any other code only reaches the base class.
     */
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()){
            case 294:
                String data = (String)event.getData();
                mPresenter.getloginForAliCode(data, mEditPhone.getText().toString());
                break;

            case 295:
                Intent intent = new Intent(LoginActivity.this,VerificationCodectivity.class);
                intent.putExtra("phone",mEditPhone.getText().toString());
                startActivity(intent);
                finish();
                break;

            case 401:
                String token = (String) event.getData();
                mPresenter.unifiedTokenReq(token);
                break;
        }


    }

    @Override
    public void getCodeSuccess(String data) {

        hideLoading();
        Intent intent = new Intent(LoginActivity.this,VerificationCodectivity.class);
        intent.putExtra("phone",mEditPhone.getText().toString());
        startActivity(intent);
        finish();

    }

    @Override
    public void getCodeError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    /**
     * Only stores the earned score; unifiedTokenSuc later reads it to choose the next step.
     */
    @Override
    public void getloginForAliCodeSuccess(int integer) {
        ToastUtils.showShort("登录成功");
        mScore = integer;

    }

    /**
     * A failed login reuses the 295 path, so the user lands on the verification-code page, as when
     * no token was obtained.
     */
    @Override
    public void getloginForAliCodeError(String msg) {
        hideLoading();
        MyEventBus.sendEvent(new Event<>(295));
    }


    @Override
    public void unifiedTokenError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    /**
     * Posts event 105 with the score first. A positive score, such as 5, fires both the
     * task-center and gold-exchange requests, and MainActivity opens from goldExchangePointsSuc or
     * goldExchangePointsError. A score of 0 hides loading and opens MainActivity at once.
     */
    @Override
    public void unifiedTokenSuc(UnifiedTokenBean unifiedTokenBean) {
        MyEventBus.sendEvent(new Event<>(105,mScore));
        if (mScore>0){
            mPresenter.getTaskCenterReq();
            mPresenter.goldExchangePointsReq();
        }else {
            hideLoading();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }

    }


    // 获取任务中心
    @Override
    public void getTaskCenterSuc(GetTaskListBean getTaskListBean){
        // Takes the first entry whose task target equals "10000001" and posts its id as event 144.
        // With no match, mTaskId keeps its earlier value, which is null unless a previous response
        // set it.
        List<GetTaskListBean.ListBean> list = getTaskListBean.getList();
        for (GetTaskListBean.ListBean l: list ){
            if (l.getTaskTarget().equals("10000001")){
                mTaskId = l.getTaskId();
                break;
            }
        }
        MyEventBus.sendEvent(new Event<>(144,mTaskId));
    }

    /**
     * Only hides loading; opening MainActivity is left to the gold-exchange callbacks.
     */
    @Override
    public void getTaskCenterError(String msg) {
        hideLoading();
    }



    @Override
    public void goldExchangePointsSuc(GoldExchangePointsBean goldExchangePointsBean) {
        hideLoading();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Failure opens MainActivity exactly as success does, so the exchange result never keeps the
     * user on this page.
     */
    @Override
    public void goldExchangePointsError(String msg) {
        hideLoading();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }


    // 登录后获取图形验证码
    @Override
    public void getLoginGraphImageSuccess(Object msg) {
        LogUtils.e("111111111===="+msg);
    }

    @Override
    public void getLoginGraphImageError(String msg) {
        ToastUtils.showShort(msg);
    }



    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onRetry() {

    }
}
