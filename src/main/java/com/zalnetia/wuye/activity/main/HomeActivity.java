/*
 * Presents the home screen: the title bar is hidden, a header shows the current user's community,
 * nickname and avatar, and a set of tiles opens the repair, payment-record, door, complaint and
 * living-cost screens. The header is refreshed from UserManager in onResume rather than setupData,
 * so edits made in screens opened from here show up on return. Logging out goes through a
 * confirmation dialog, then clears the account session and swaps this screen for the login screen.
 */
package com.zalnetia.wuye.activity.main;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintActivity;
import com.zalnetia.wuye.activity.other.OpenDoorActivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.activity.pay.PayOrderListActivity;
import com.zalnetia.wuye.activity.repair.RepairApplyActivity;
import com.zalnetia.wuye.activity.repair.RepairHistoryListActivity;
import com.zalnetia.wuye.config.UserManager;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.img_notice)
    ImageView imgNotice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.dv_avatar)
    SimpleDraweeView dvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_baoxiu)
    LinearLayout llBaoxiu;
    @BindView(R.id.ll_jfjl)
    LinearLayout llJfjl;
    @BindView(R.id.ll_xqkm)
    LinearLayout llXqkm;
    @BindView(R.id.ll_wybx)
    LinearLayout llWybx;
    @BindView(R.id.ll_tsjy)
    LinearLayout llTsjy;
    @BindView(R.id.ll_shjf)
    LinearLayout llShjf;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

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

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only the positive button acts; the negative listener is empty, so cancelling just closes the
     * dialog and the session stays.
     */
    private void confirmLogout() {
        showQueryDialog("确定退出当前账户？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Each view is written only when its source has a value: a missing default house or empty
     * community name leaves the address text as it was, and an empty avatar URL skips the load.
     * With no user at all nothing is touched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().getUser() != null) {
            if (UserManager.getInstance().getUser().getDefaultHouse() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getDefaultHouse().getCommunityName())) {
                tvAddress.setText(UserManager.getInstance().getUser().getDefaultHouse().getCommunityName());
            }
            tvName.setText(UserManager.getInstance().getUser().getNickName());
            if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getHeadImgUrl())) {
                ImageLoader.load(UserManager.getInstance().getUser().getHeadImgUrl(), dvAvatar);
            }
        }

    }

    /**
     * The session is cleared before the login screen starts, and this screen is finished so back
     * from login cannot return to a logged-out home screen.
     */
    private void logout() {
        AccountManager.getInstance().logout();
        finish();
        LoginActivity.start(this);
    }

    private void onNoticeClick() {

    }

    /**
     * One handler for every clickable view; llAddress and tvName are bound but absent from this
     * list, so taps on them reach nothing here.
     */
    @OnClick({R.id.tv_exit, R.id.img_notice, R.id.tv_address, R.id.dv_avatar, R.id.ll_baoxiu, R.id.ll_jfjl, R.id.ll_xqkm, R.id.ll_wybx, R.id.ll_tsjy, R.id.ll_shjf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The second argument is 1 here, while the splash screen passes 0 when the user
                // has no default house.
                MyAddressActivity.start(this, 1);
                break;
            case R.id.tv_exit:
                confirmLogout();
                break;
            case R.id.img_notice:
                onNoticeClick();
                break;
            case R.id.dv_avatar:
                SetAcitivty.start(this);
                break;
            case R.id.ll_baoxiu:
                RepairHistoryListActivity.start(context);
                break;
            case R.id.ll_jfjl:
                // Opens the payment record list for the house id that UserManager currently holds.
                PayOrderListActivity.startForHouse(this, UserManager.getInstance().getHouseId());
                break;
            case R.id.ll_xqkm:
                OpenDoorActivity.start(this);
                break;
            case R.id.ll_wybx:
                RepairApplyActivity.start(context);
                break;
            case R.id.ll_tsjy:
                ComplaintActivity.start(this);
                break;
            case R.id.ll_shjf:
                PayLivingCostMainAvtivity.start(context);
                break;
        }
    }
}
