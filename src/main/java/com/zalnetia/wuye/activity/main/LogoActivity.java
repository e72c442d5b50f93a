/*
 * Runs the splash screen and decides where the app goes after it. A launch from a matching deep
 * link, or one that only brings an existing task to the front, finishes at once. Otherwise it
 * resets push-related preferences, starts push setup and, for a logged-in user with LoRa doors
 * enabled, requests the door list. A two-second timer or a tap on btn_pass posts msgGoHome to a
 * main-thread Handler, where the navigated flag lets only the first message navigate. navigateNext
 * then chooses community switching, the home screen or the address list.
 */
package com.zalnetia.wuye.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.config.ShopConfig;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.config.AppConfig;
import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.receiver.PushReceiverHelper;
import com.zalnetia.wuye.util.DoorListCallback;
import com.zalnetia.wuye.util.DoorListLoader;

import java.util.Timer;
import java.util.TimerTask;

public class LogoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.btn_pass)
    LinearLayout btn_pass;
    @BindView(R.id.pass_text)
    TextView pass_text;
    @BindView(R.id.login_logo)
    ImageView logo;

    private final int loopCount = 4;
    private final int msgGoHome = 704;
    private final int msgShowGuide = 703;
    private boolean animStarted = false;
    private boolean logoTapped = false;
    private String pendingAction;
    /**
     * Created on the activity's thread during construction, so a message posted from the timer
     * thread is handled on the main thread, where navigation and finish may run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // While the isLoadAnimaStart preference reads false, this only sets the in-memory
                // flag and applies the transition; once it reads true, it navigates.
                case msgShowGuide:
                    animStarted = Prefs.getBoolean("isLoadAnimaStart", false);
                    if (!animStarted) {
                        animStarted = true;
                        overridePendingTransition(R.anim.activity_guide_enter, R.anim.activity_guide_exit);
                    } else {
                        navigateNext();
                    }
                    break;
                // Sent by a btn_pass tap or by the timer; only the first message navigates.
                case msgGoHome:
                    if (!navigated) {
                        navigated = true;
                        onLaunchDone();
                        proceed();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set by taps handled in onClick; the timer checks it so it does not post a second go-home
     * after a skip.
     */
    private boolean userInteracted = false;
    /**
     * Handler-side guard that lets navigation run at most once, whichever of the timer and the
     * skip button posts first.
     */
    private boolean navigated = false;
    /**
     * Daemon timer, so its thread cannot keep the process alive; splashTask cancels it after its
     * single run.
     */
    private Timer timer = new Timer(true);

    @Override
    public int bringContentViewId() {
        return R.layout.activity_logo;
    }

    @Override
    public void initConstants() {
        ShopConfig.init();
    }

    @Override
    public void initIntent() {
        // A matching deep link closes the splash with no navigation at all; hasDeepLink decides
        // what matches.
        if (hasDeepLink()) {
            finish();
            return;
        } else {
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was reordered rather than
            // started, so the splash finishes instead of running the launch flow again.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        // Resets the requestSetClientId flag and both request counters on each full launch, before
        // PushReceiverHelper.init runs.
        Prefs.putBoolean("requestSetClientId", false);
        Prefs.putInt("requestSetClientIdCount", 0);
        Prefs.putInt("requestImLoginCount", 0);
        PushReceiverHelper.init(this);
        // 已登录时预先拉取门禁列表
        if (AccountManager.getInstance().isLoggedIn() && AppConfig.isLoRaDoorEnabled()) {
            DoorListLoader.load(new DoorListCallback() {
                @Override
                public void onFailure(String error, String errorInfo) {
                }

                @Override
                public void onSuccess(LoRaDoorListResponse entry) {
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * True only for a VIEW intent with scheme weile, non-null data and a type query parameter
     * equal to leshopDetail; any other intent, or an exception while reading it, gives false.
     */
    private boolean hasDeepLink() {
        boolean bRet = false;
        try {
            Intent intent = getIntent();
            if (intent != null) {
                String scheme = intent.getScheme();
                String action = intent.getAction();
                if ("weile".equals(scheme) && Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        uri.getPath();
                        if ("leshopDetail".equals(uri.getQueryParameter("type"))) {
                            String shopId = uri.getQueryParameter("shopId");
                            bRet = true;
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    @Override
    public void initViews() {
        hideTitleBar();

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {
        btn_pass.setOnClickListener(this);
        // btn_pass is the only view registered with this class's onClick; splashTask fires once
        // after 2000 ms on the timer thread.
        timer.schedule(splashTask, 2000);
    }

    @Override
    protected boolean needHideToolBar() {
        return true;
    }

    private void proceed() {
        navigateNext();
    }

    private void onLaunchDone() {
    }

    private void navigateNext() {

        // When activity is null nothing is started and the splash is not finished.
        if (activity != null) {
            AddressCommunityEntity entity = CommunityCache.getInstance().getCommunity();
            // A community counts as chosen only when the cache entry has both a community id and
            // an id; otherwise community switching opens, whatever the login state. Example: a
            // logged-in user with a cached community, no default house id and an authenticated
            // account goes to the address list with 0, while an unauthenticated one goes home.
            if (entity == null || TextUtils.isEmpty(entity.getCommunityId()) || TextUtils.isEmpty(entity.getId())) {
                NewCommunitySwitchActivity.launchWithOptions(context, false, null, true);
            } else if (AccountManager.getInstance().isLoggedIn()) {

                // 如果用户已经有默认房子则直接进入主页
                if (UserManager.getInstance().getUser().getDefaultHouse() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getDefaultHouse().getHouseId())) {

                    NewCommunitySwitchActivity.startHome(activity);

                } else {
                    // 如果用户还没有认证过则直接进入主页
                    if (UserManager.getInstance().getUser().isNotAuthUser()) {
                        NewCommunitySwitchActivity.startHome(activity);
                    } else {
                        //如果没有默认房屋，进入房屋列表去设置默认房屋
                        MyAddressActivity.start(this,0);
                    }
                }
            } else {
                // 用户未登录 则直接进入主页
                NewCommunitySwitchActivity.startHome(activity);
            }

            // Finishes the splash after whichever screen was started, so back from that screen
            // does not return here.
            finish();
        }
    }

    private TimerTask splashTask = new TimerTask() {
        @Override
        public void run() {
            // If btn_pass was already tapped, its message is already posted, so the timer only
            // cancels itself.
            if (!userInteracted) {
                handler.sendEmptyMessage(msgGoHome);
            }
            timer.cancel();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_logo:
                userInteracted = true;
                if (!logoTapped) {
                    logoTapped = true;
                    if (!pendingAction.equals("")) {
                    }
                }
                break;
            // Marks the interaction before posting so a timer firing now does not post again;
            // navigated still covers the case where both messages are queued.
            case R.id.btn_pass:
                userInteracted = true;
                handler.sendEmptyMessage(msgGoHome);
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Sets fullscreen before the layout is inflated so the splash draws without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(layoutResID);
    }

}
