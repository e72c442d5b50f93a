/*
 * Runs a lucky-draw screen: it asks its presenter for the prize activity, the user's points
 * balance and the draw on/off mode, then fills the prize panel, the prize list and the winners
 * list from the answers. A tap on the action area passes several gates before asking the presenter
 * to draw: data loaded, mode not "1", limits left, and a free draw or enough points. On a draw
 * result the panel starts spinning, a Timer asks it to stop on the won prize two seconds later,
 * and all three lists are requested again. The mSpinning flag keeps the button off while refreshed
 * counts arrive mid-spin.
 */
package com.zalnetia.wuye.view.luck_draw;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.RvSetUpAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.RvWinningInformationAdapter;
import com.zalnetia.wuye.model.bean.DrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeOffonBean;
import com.zalnetia.wuye.model.bean.GetPrizeRecordListBean;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.view.activty.RechargeScoreActivity;
import com.zalnetia.wuye.view.contract.LuckDrawContract;
import com.zalnetia.wuye.view.presenter.LuckDrawPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LuckDrawActivity extends BaseActivity<LuckDrawContract.LuckDrawPresenter> implements LuckDrawContract.LuckDrawView {
    private final static String TAG = LuckDrawActivity.class.getSimpleName();
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.line_luck_draw)
    LinearLayout line_luck_draw;
    @BindView(R.id.line_lottery)
    LinearLayout line_lottery;
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView luckyPanel;
    @BindView(R.id.line_action)
    LinearLayout lineAction;
    @BindView(R.id.tv_lottery_num)
    TextView tvLotteryNum;
    @BindView(R.id.tv_current_integral)
    TextView tvCurrentIntegral;
    @BindView(R.id.tv_per_consumption)
    TextView tvPerConsumption;
    @BindView(R.id.rv_set_up)
    RecyclerView rvSetUp;
    @BindView(R.id.rv_winning_information)
    RecyclerView rvWinningInformation;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    private RvSetUpAdapter rvSetUpAdapter;
    private RvWinningInformationAdapter rvWinningInformationAdapter;
    /**
     * Prize from the latest draw result; the panel stops on its id, and the stop callback hands it
     * to the panel's result animation.
     */
    private DrawPrizeBean.UserPrizeBean userPrize;
    /**
     * Both this and listBean come from the first entry of the latest prize list; the tap handler
     * returns early while either is null.
     */
    private GetDrawPrizeBean.ListBean.ActivityBean activity;
    private List<GetDrawPrizeBean.ListBean.PrizeItemsBean> prizeItems;
    private List<String> prizeNameList;
    private GetDrawPrizeBean.ListBean listBean;
    private String describeContext;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Store id read in initData and sent as the query for every prize list request.
     */
    private int sourceType;
    /**
     * Points balance from the latest account response, 0 when that response carries none; compared
     * with the activity price on each paid tap.
     */
    private int score;
    /**
     * One Timer for the whole screen; each successful draw schedules a delayed stop task on it.
     */
    private Timer mTimer;
    /**
     * Installed version code sent with each draw request; keeps its default 0 if the package
     * lookup fails.
     */
    private int versionCode;
    /**
     * Set only by getDrawPrizeOffonSuc; "1" turns the draw off: the screen shows no data and taps draw nothing.
     */
    private String mOffOnType;
    /**
     * Activity id from the prize list, used for draw and winners-list requests; 0 until the list
     * arrives.
     */
    private int mPrizeActivityId;
    /**
     * True from the panel's start to its stop; setLotteryUI leaves the button off meanwhile.
     */
    private boolean mSpinning;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_luck_draw;
    }

    @Override
    protected LuckDrawContract.LuckDrawPresenter initPresenter() {
        return new LuckDrawPresenter();
    }

    @Override
    protected void initView() {
        // The loading view stays up until the prize list answer (success or error) or the on/off
        // answer calls hideLoading.
        showLoading();//第一次进页面加载更多
        initMyTitle();
        //获取幸运抽奖转盘列表数据
        mPresenter.getDrawPrizeReq(String.valueOf(sourceType));
        //获取用户帐户信息
        mPresenter.getUserAcountInfoReq();
        //获取抽奖方式
        mPresenter.getDrawPrizeOffonReq();
        // Both adapters start with null data and are filled later through setNewData in the
        // callbacks.
        setRecycleView();
        initLuckDraw();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLuckDraw() {
        // Start marks the panel as spinning and turns the button off; stop clears the flag, shows
        // the won prize through the panel using userPrize, and turns the button back on.
        luckyPanel.setPanelStateListener(new PanelStateListener() {
            @Override
            public void onPanelStateStart() {
                //转盘开始转动
                Log.e(TAG, "方法名>>onPanelStateStart()>>>>转盘开始转动");
                mSpinning = true;
                lineAction.setEnabled(false);
            }

            @Override
            public void onPanelStateStop() {
                //转盘停止转动
                Log.e(TAG, "方法名>>onPanelStateStop()>>>>转盘停止转动");
                mSpinning = false;
                luckyPanel.excutePanelViewAnim(LuckDrawActivity.this, userPrize);//弹dialog
                lineAction.setEnabled(true);
            }
        });
        //检测软件版本号
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //初始化抽奖转动按钮监听
        mTimer = new Timer();
        // Gates each tap in order. For example, a daily limit of 3 with userTodayNum "0" shows the
        // limit dialog; with no free draw, price 10 and score 5 it shows the recharge popup; with
        // score 10 it requests the draw. The count strings go through Integer.valueOf, which
        // throws NumberFormatException on a null or non-numeric value.
        lineAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //抽奖数据尚未加载
                if (activity == null || listBean == null || "1".equals(mOffOnType)) {
                    return;
                }
                //抽奖
                if ((activity.getUserDayNum() != 0 && Integer.valueOf(listBean.getUserTodayNum()) == 0)
                        || (activity.getUserAllNum() != 0 && Integer.valueOf(listBean.getUserAllNum()) == 0)) {
                    showResultDialog();
                    return;
                } else if (activity.getFirstFree() != 0 && Integer.valueOf(listBean.getUserDayFreeNum()) > 0) {//有免费次数
                    // A free draw goes straight to the request without the points check.
                    lineAction.setEnabled(true);
                } else {//无次数时
                    if (score < activity.getPrice()) {//积分不够充值
                        // The popup is built lazily; both of its buttons null the field, so the
                        // next short tap builds a fresh one.
                        if (null == mCustomPopWindow) {
                            initPopup();
                        }
                        mCustomPopWindow.showAsDropDown(mNaviTitle);
                        return;
                    }
                }
                //开始旋转
                mPresenter.drawPrizeReq(String.valueOf(versionCode), String.valueOf(mPrizeActivityId));
            }
        });
    }

    /**
     * Builds the points-shortfall popup; its confirm button opens RechargeScoreActivity, and
     * onResume refreshes the score on return.
     */
    private void initPopup() {
        mCustomPopWindow = new CommonTipPopup(mContext)
                .setTitle("提示")
                .setContent("当前积分不足").setConfrim("去充值").setCencel("确定")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转充值
                        Intent intent = new Intent(LuckDrawActivity.this, RechargeScoreActivity.class);
                        startActivity(intent);
                        if (null != mCustomPopWindow) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        if (null != mCustomPopWindow) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).create();
    }

    /**
     * Both lists use vertical LinearLayoutManagers and the same row layout,
     * item_prize_set_up_list.
     */
    private void setRecycleView() {
        //奖品设置
        rvSetUp.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvSetUpAdapter = new RvSetUpAdapter(R.layout.item_prize_set_up_list, null);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSetUp.setLayoutManager(linearLayoutManager);
        rvSetUp.setAdapter(rvSetUpAdapter);
        //中奖信息
        rvWinningInformation.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        rvWinningInformationAdapter = new RvWinningInformationAdapter(R.layout.item_prize_set_up_list, null);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvWinningInformation.setLayoutManager(linearLayoutManager1);
        rvWinningInformation.setAdapter(rvWinningInformationAdapter);
    }

    /**
     * Back closes the screen; the right text opens the rules dialog with describeContext, which is
     * null until the prize list arrives.
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("幸运大抽奖");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setRightText("规则");
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog(describeContext);
            }
        });
    }

    /**
     * Reads the store id from the shared shop manager; initView sends it with the prize list
     * request.
     */
    @Override
    protected void initData() {
        //得到门店id
        sourceType = ShopMallsManager.getManager().getShopMallsInfo().getId();
    }

    /**
     * Dismisses the recharge popup if the field still holds one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCustomPopWindow) {
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * 显示规则
     */
    private void showRuleDialog(final String getDescribeContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.lottery_rule)
                .setMessage(getDescribeContext)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    @Override
    public void getDrawPrizeOffonSuc(GetDrawPrizeOffonBean getDrawPrizeOffonBean) {
        // Read in getDrawPrizeSuc and on each tap; if the list arrived first, "1" shows no data here.
        mOffOnType = getDrawPrizeOffonBean.getOffOnType();
        if ("1".equals(mOffOnType)) {
            mFrameLoad.showNoData();
        }
        hideLoading();
    }

    @Override
    public void getDrawPrizeOffonError(String errMsg) {

    }

    @Override
    public void getDrawPrizeSuc(GetDrawPrizeBean getDrawPrizeBean) {
        // Loading is hidden first, so the empty and filled paths both clear it.
        hideLoading();
        // Mode "1" shows no data and, like an empty list, leaves the panel unfilled.
        if ("1".equals(mOffOnType) || (null == getDrawPrizeBean.getList() || getDrawPrizeBean.getList().size() == 0)) {
            // Field not declared here; set false because there is nothing to show.
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
            return;
        }
        //设置转盘数据以及抽奖计算规则
        listBean = getDrawPrizeBean.getList().get(0);
        activity = listBean.getActivity();
        describeContext = activity.getDescribeContext();
        mPrizeActivityId = activity.getPrizeActivityId();
        prizeItems = listBean.getPrizeItems();
        // The same prize items feed both the settings list and the panel.
        rvSetUpAdapter.setNewData(prizeItems);
        luckyPanel.setLotteryItemData(prizeItems);
        //得到中奖信息数据,参数为当前抽奖活动id
        mPresenter.getPrizeRecordListReq(String.valueOf(mPrizeActivityId));

        //转盘积分num次数赋值
        setLotteryUI(listBean, activity);
    }

    @Override
    public void getDrawPrizeError(String errMsg) {
        // The error path only hides loading; the panel stays unfilled, and taps return early while
        // activity is still null.
        hideLoading();
    }

    /**
     * Picks the count text with the same limit and free-draw tests as the tap handler; for
     * example, firstFree 1 with userDayFreeNum "2" shows two free draws left. The used-up branch
     * leaves the button state as it is, and the other branches enable it only while the panel is
     * not spinning.
     */
    private void setLotteryUI(GetDrawPrizeBean.ListBean listBean, GetDrawPrizeBean.ListBean.ActivityBean activity) {
        //每次抽奖消耗
        tvPerConsumption.setText("-每次抽奖消耗" + activity.getPrice() + "积分-");
        if ((activity.getUserDayNum() != 0 && Integer.valueOf(listBean.getUserTodayNum()) == 0)
                || (activity.getUserAllNum() != 0 && Integer.valueOf(listBean.getUserAllNum()) == 0)) {
            tvLotteryNum.setText("(今日抽奖次数已用完)");
        } else if (activity.getFirstFree() != 0 && Integer.valueOf(listBean.getUserDayFreeNum()) > 0) {//有免费次数
            //该次抽奖免费,UserDayNum每日可抽奖次数
            tvLotteryNum.setText("(今日还可免费抽奖" + listBean.getUserDayFreeNum() + "次)");
            lineAction.setEnabled(!mSpinning);
        } else if (activity.getUserDayNum() != 0 && Integer.valueOf(listBean.getUserTodayNum()) > 0) {
            //该次抽奖消耗积分
            tvLotteryNum.setText("(今日还可抽奖" + listBean.getUserTodayNum() + "次)");
            lineAction.setEnabled(!mSpinning);
        } else {
            // No set daily limit and no free draw: the count line is hidden.
            tvLotteryNum.setVisibility(View.GONE);
            lineAction.setEnabled(!mSpinning);
        }
    }

    /**
     * 显示结果
     */
    private void showResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage(R.string.lottery_tips).setCancelable(true)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Starts the spin and schedules the stop 2000 ms later on the Timer's own thread, stopping on
     * the won prize id. It then requests fresh prize counts, points and winners.
     */
    @Override
    public void drawPrizeSuc(DrawPrizeBean drawPrizeBean) {
        //获取当前被抽中的奖品
        userPrize = drawPrizeBean.getUserPrize();
        //当抽中得奖品id赋值为userPrize.getPrizeId()
        luckyPanel.setIsGameRunning(true);
        luckyPanel.startGame();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                luckyPanel.tryToStop(userPrize.getPrizeId());
            }
        }, 2000);
        // This refresh runs getDrawPrizeSuc and setLotteryUI mid-spin, which is why setLotteryUI
        // checks mSpinning.
        mPresenter.getDrawPrizeReq(String.valueOf(sourceType));
        //获取用户帐户信息
        mPresenter.getUserAcountInfoReq();
        //刷新中奖记录
        mPresenter.getPrizeRecordListReq(String.valueOf(mPrizeActivityId));
    }

    @Override
    public void drawPrizeError(String errMsg) {
        // A failed draw only shows the server message; the button state is untouched.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void getPrizeRecordListSuc(GetPrizeRecordListBean getPrizeRecordListBean) {
        // Replaces the whole winners list with the latest response.
        rvWinningInformationAdapter.setNewData(getPrizeRecordListBean.getList());
    }

    @Override
    public void getPrizeRecordListError(String errMsg) {

    }

    @Override
    public void getUserAcountInfoSuc(RespUserAcountInfo respUserAcountInfo) {
        // A null score from the server is shown and compared as 0.
        score = respUserAcountInfo.getScore() == null ? 0 : respUserAcountInfo.getScore();
        tvCurrentIntegral.setText("当前积分:" + score);
    }

    @Override
    public void getUserAcountInfoError(String errMsg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the points each time the screen returns, such as after recharging.
        mPresenter.getUserAcountInfoReq();
    }
}
