/*
 * Runs the earn-gold screen, which shows novice and daily task lists, the user's total and daily
 * gold income, and a seven-day sign-in strip. initView sends the first presenter requests and
 * wires the click handlers. Each presenter result arrives in a matching success or error callback
 * that fills the views, and the sign-in config must be stored before the sign-in strip is drawn. A
 * tap on a task goes through setTaskTarget, which either opens the task's target screen or posts
 * event 145. onEventBusCome turns that event into an award request, and its success reloads both
 * tasks and income.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.FirstTaskAdapter;
import com.zalnetia.wuye.adapter.TodayTaskAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.ReceiveUserTaskAwardBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UserSignInInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.PermissionHelper;
import com.zalnetia.wuye.view.contract.TaskCenterContract;
import com.zalnetia.wuye.view.presenter.TaskCenterPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:赚钱
 */
@BindEventBus
public class TaskCenterActivity extends BaseActivity<TaskCenterContract.TaskCenterPresenter> implements TaskCenterContract.TaskCenterView, TabLayout.OnTabSelectedListener {

    /**
     * Title bar configured by initMyTitle; its back icon closes this screen.
     */
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    /**
     * Novice tasks, meaning those whose taskType is "1", filled by getTaskCenterSuc through
     * mFirstTaskAdapter.
     */
    @BindView(R.id.list_task_novice)
    RecyclerView list_task_novice;
    /**
     * Daily tasks: every task whose taskType is anything other than "1", a null type included,
     * lands here through mTodayTaskAdapter.
     */
    @BindView(R.id.list_task_today)
    RecyclerView list_task_today;
    @BindView(R.id.image_invite_friend)
    ImageView image_invite_friend;
    /**
     * Total income, set straight from the server string by getUserGoldIncomeSuccess with no
     * formatting.
     */
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    /**
     * Today's income line, built by getUserGoldIncomeSuccess with a fixed prefix and a plus sign.
     */
    @BindView(R.id.tv_today_profit)
    TextView tvTodayProfit;
    /**
     * Consecutive sign-in count, rendered from HTML by setSignView so the number alone shows in
     * red.
     */
    @BindView(R.id.tv_continuous_sign)
    TextView tv_continuous_sign;
    /**
     * The seven *_day_profit views show "+" and the configured reward for that day; setSignView
     * switches each one to the bg_yiqian background once that day counts as signed.
     */
    @BindView(R.id.tv_one_day_profit)
    TextView tv_one_day_profit;
    @BindView(R.id.tv_two_day_profit)
    TextView tv_two_day_profit;
    @BindView(R.id.tv_three_day_profit)
    TextView tv_three_day_profit;
    @BindView(R.id.tv_four_day_profit)
    TextView tv_four_day_profit;
    @BindView(R.id.tv_five_day_profit)
    TextView tv_five_day_profit;
    @BindView(R.id.tv_six_day_profit)
    TextView tv_six_day_profit;
    @BindView(R.id.tv_seven_day_profit)
    TextView tv_seven_day_profit;
    /**
     * Opens the gold rules page for a logged-in user, otherwise login.
     */
    @BindView(R.id.tv_gold_detail)
    TextView tv_gold_detail;
    /**
     * Opens the score list for a logged-in user, otherwise login.
     */
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    /**
     * Shows tomorrow's reward as picked by setSignView from the income config.
     */
    @BindView(R.id.tv_tomorrow_sign)
    TextView tv_tomorrow_sign;
    /**
     * Day labels; setSignView rewrites days two to seven to a signed-N-days text and never changes
     * tv_one_day.
     */
    @BindView(R.id.tv_one_day)
    TextView tv_one_day;
    @BindView(R.id.tv_two_day)
    TextView tv_two_day;
    @BindView(R.id.tv_three_day)
    TextView tv_three_day;
    @BindView(R.id.tv_four_day)
    TextView tv_four_day;
    @BindView(R.id.tv_five_day)
    TextView tv_five_day;
    @BindView(R.id.tv_six_day)
    TextView tv_six_day;
    @BindView(R.id.tv_seven_day)
    TextView tv_seven_day;
    /**
     * Both adapters are created in initView with null data and use the same item_task_list row
     * layout; getTaskCenterSuc replaces their data on every task reload.
     */
    private FirstTaskAdapter mFirstTaskAdapter;
    private TodayTaskAdapter mTodayTaskAdapter;

    /**
     * Sign-in rewards income1 to income7, stored by getSignInConfigSuccess; setSignView reads it
     * to quote tomorrow's reward and throws if it is still null.
     */
    private GetSignInConfigInfo.IncomeConfigBean mIncomeConfig;
    /**
     * Raw last sign-in time from the latest getUserSignInSuccess; it may be null or empty.
     */
    private String mLastSignInTime;
    /**
     * Date prefix of mLastSignInTime, at most ten characters long.
     */
    private String mSubTime;

    /**
     * Creates the presenter whose results come back through the success and error callbacks of the
     * TaskCenterView interface below.
     */
    @Override
    protected TaskCenterContract.TaskCenterPresenter initPresenter() {
        return new TaskCenterPresenter();
    }

    /**
     * Sends the first requests, then builds both task lists and the click handlers. Every handler
     * set here except the invite image sends a user who is not logged in to LoginActivity and
     * closes this screen.
     */
    @Override
    protected void initView() {
        showLoading();
        initMyTitle();

        // Task and income requests run only when a user is present. The sign-in config is fetched
        // either way; the user's sign-in is asked for once it is stored (setSignView reads it).
        if (isHasUserInfo()) {
            mPresenter.getTaskCenterReq();
            mPresenter.getUserGoldIncomeReq();
        }
        mPresenter.getSignInConfigReq();

        // Opens the friends screen with no login check, unlike the other handlers in this method.
        image_invite_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TaskCenterActivity.this, MyFriendsActivity.class));
            }
        });
        //新手任务列表
        list_task_novice.setNestedScrollingEnabled(false);
        // A vertical list with nested scrolling turned off; setOrientation restates the
        // LinearLayoutManager default. Null adapter data is held as an empty list until setNewData
        // fills it.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        mFirstTaskAdapter = new FirstTaskAdapter(R.layout.item_task_list, null);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        list_task_novice.setLayoutManager(manager1);
        list_task_novice.setAdapter(mFirstTaskAdapter);
        // Fires only for child views that the adapter registers for child clicks. The tapped row's
        // bean is read from the adapter's current data by position and handed to setTaskTarget.
        mFirstTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isHasUserInfo()) {
                    GetTaskListBean.ListBean mData = (GetTaskListBean.ListBean) adapter.getData().get(position);
                    setTaskTarget(mData);
                } else {
                    // The screen is closed after login opens, so leaving the login screen returns
                    // past this one.
                    startActivity(new Intent(TaskCenterActivity.this, LoginActivity.class));
                    finish();
                }

            }
        });

        //今日任务列表
        list_task_today.setNestedScrollingEnabled(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        // Same setup as the novice list; both adapters share one row layout.
        mTodayTaskAdapter = new TodayTaskAdapter(R.layout.item_task_list, null);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        list_task_today.setLayoutManager(manager2);
        list_task_today.setAdapter(mTodayTaskAdapter);
        // Same routing as the novice list. Both lists go through setTaskTarget, so a target code
        // behaves the same in either list.
        mTodayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isHasUserInfo()) {
                    GetTaskListBean.ListBean mData = (GetTaskListBean.ListBean) adapter.getData().get(position);
                    setTaskTarget(mData);
                } else {
                    startActivity(new Intent(TaskCenterActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });


        tv_gold_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHasUserInfo()) {
                    // MenuActActivity gets the gold rules URL and type "2", both as String extras.
                    Intent intent = new Intent(TaskCenterActivity.this, MenuActActivity.class);
                    intent.putExtra("url", MyStringUtils.getGoldRuleUrl());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(TaskCenterActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });

        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHasUserInfo()) {
                    // The score list gets page "1" and num "2" as String extras, not ints.
                    Intent intent = new Intent(TaskCenterActivity.this, MyScoreListAvtivity.class);
                    intent.putExtra("page", "1");
                    intent.putExtra("num", "2");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(TaskCenterActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });

        //签到
        tv_tomorrow_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-in tap removes the click listener of tv_continuous_sign, not of this
                // view, and sends no request.
                if (isHasUserInfo()) {
                    tv_continuous_sign.setOnClickListener(null);
                } else {
                    startActivity(new Intent(TaskCenterActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRetry() {

    }


    /**
     * Splits the response into a novice group (taskType "1") and a daily group (any other type).
     * Each group is then ordered as status 0 with receive 1, then status 1 with receive 1, then
     * status 0 with receive 0. The three tests in a group exclude each other, so each task is
     * added at most once. A task with status "1" and receive "0", or any other values, falls into
     * no bucket and is not shown. Example: daily tasks X(1,1), Y(0,1), Z(0,0) display as Y, X, Z.
     */
    @Override
    public void getTaskCenterSuc(GetTaskListBean data) {
        List<GetTaskListBean.ListBean> mListNoviceAtlA = new ArrayList<>();//新手可领取任务列表
        List<GetTaskListBean.ListBean> mListNoviceAtlB = new ArrayList<>();//新手已完成任务列表
        List<GetTaskListBean.ListBean> mListNoviceAtlC = new ArrayList<>();//新手未解锁任务列表

        List<GetTaskListBean.ListBean> mListTodayAtlA = new ArrayList<>();//今日可领取任务列表
        List<GetTaskListBean.ListBean> mListTodayAtlB = new ArrayList<>();//今日已完成任务列表
        List<GetTaskListBean.ListBean> mListTodayAtlC = new ArrayList<>();//今日未解锁任务列表
        // data.getList() must be non-null; an empty list leaves both adapters empty.
        for (GetTaskListBean.ListBean taskListBean : data.getList()) {
            if ("1".equals(taskListBean.getTaskType())) {
                //taskStatus是任务的状态，receiveStatus是领取的状态
                if ("0".equals(taskListBean.getTaskStatus()) && "1".equals(taskListBean.getReceiveStatus())) {
                    mListNoviceAtlA.add(taskListBean);//未完成并且可领取
                }
                if ("1".equals(taskListBean.getTaskStatus()) && "1".equals(taskListBean.getReceiveStatus())) {
                    mListNoviceAtlB.add(taskListBean);
                }
                if ("0".equals(taskListBean.getTaskStatus()) && "0".equals(taskListBean.getReceiveStatus())) {
                    mListNoviceAtlC.add(taskListBean);
                }
            } else {//今日任务
                if ("0".equals(taskListBean.getTaskStatus()) && "1".equals(taskListBean.getReceiveStatus())) {
                    mListTodayAtlA.add(taskListBean);
                }
                if ("1".equals(taskListBean.getTaskStatus()) && "1".equals(taskListBean.getReceiveStatus())) {
                    mListTodayAtlB.add(taskListBean);
                }
                if ("0".equals(taskListBean.getTaskStatus()) && "0".equals(taskListBean.getReceiveStatus())) {
                    mListTodayAtlC.add(taskListBean);
                }
            }
        }

        // Inside each bucket the tasks keep their order from the response, because each list is
        // appended in one pass.
        List<GetTaskListBean.ListBean> allNoviceAtl = new ArrayList<>();//新手任务列表
        allNoviceAtl.addAll(mListNoviceAtlA);//可领取任务
        allNoviceAtl.addAll(mListNoviceAtlB);//已完成任务
        allNoviceAtl.addAll(mListNoviceAtlC);//未解锁任务

        List<GetTaskListBean.ListBean> allTodayAtl = new ArrayList<>();//今日任务列表
        allTodayAtl.addAll(mListTodayAtlA);
        allTodayAtl.addAll(mListTodayAtlB);
        allTodayAtl.addAll(mListTodayAtlC);


        // setNewData replaces all adapter data, so on every reload rows no longer returned
        // disappear and rows that changed status move to their new bucket.
        mFirstTaskAdapter.setNewData(allNoviceAtl);
        mTodayTaskAdapter.setNewData(allTodayAtl);
    }

    /**
     * A failed reload leaves both lists as they were and shows no message.
     */
    @Override
    public void getTaskCenterError(String emg) {

    }

    @Override
    public void getSignInConfigSuccess(GetSignInConfigInfo data) {
        // The loading indicator shown in initView is hidden here, or in getSignInConfigError when
        // the config request fails.
        hideLoading();
        // Each profit view shows the configured amount after a plus sign; for example an income3
        // of 30 shows as "+30".
        mIncomeConfig = data.getIncomeConfig();
        tv_one_day_profit.setText("+" + mIncomeConfig.getIncome1());
        tv_two_day_profit.setText("+" + mIncomeConfig.getIncome2());
        tv_three_day_profit.setText("+" + mIncomeConfig.getIncome3());
        tv_four_day_profit.setText("+" + mIncomeConfig.getIncome4());
        tv_five_day_profit.setText("+" + mIncomeConfig.getIncome5());
        tv_six_day_profit.setText("+" + mIncomeConfig.getIncome6());
        tv_seven_day_profit.setText("+" + mIncomeConfig.getIncome7());

        // setSignView reads mIncomeConfig, so sign-in info is requested once the config is stored.
        if (isHasUserInfo()) {
            mPresenter.getUserSignInReq();
        }
    }

    @Override
    public void getSignInConfigError(String emg) {
        // Loading is hidden on failure too, so the indicator from initView never stays up after a
        // failed config request.
        hideLoading();
        ToastUtils.showShort(emg);
    }

    /**
     * Stores the last sign-in time and its date prefix, then draws the sign-in strip from the
     * consecutive-day count. data.getUserSignIn() must be non-null.
     */
    @Override
    public void getUserSignInSuccess(UserSignInInfo data) {
        //最后一次签到时间
        mLastSignInTime = data.getUserSignIn().getLastSignInTime();
        // Today's date in yyyy-MM-dd form, ten characters, the same length as the prefix kept in
        // mSubTime.
        String curdate = DateUtil.getCurDate("yyyy-MM-dd");

        if (mLastSignInTime != null) {
            // Keeps only the date part; a time shorter than ten characters is kept whole.
            // When the time is null, mSubTime keeps whatever it held before.
            mSubTime = mLastSignInTime.length() >= 10 ? mLastSignInTime.substring(0, 10) : mLastSignInTime;
        }
        if (!TextUtils.isEmpty(mLastSignInTime)) {
            mSubTime.equals(curdate);
        }
        //连续签到天数
        mSignInDay = data.getUserSignIn().getSignInDay();
        //签到后刷新连续签到天数
        setSignView(mSignInDay);
    }

    //连续签到
    private String mSignInDay;

    /*
        刷新近期签到显示*/
    private void setSignView(String mSignInDay) {
        // The parameter shadows the field of the same name, and only the argument is read.
        // Example: "3" renders the signed-in text with 3 in red, marks days one to three with
        // bg_yiqian, relabels days two and three, and quotes income4 for tomorrow.
        String strSignInDay = "已连续签到<font color='#ff3434'>" + mSignInDay + "</font>天";
        tv_continuous_sign.setText(Html.fromHtml(strSignInDay));
        // A null count marks only day one and quotes income2, the same result as a count of "1".
        if (mSignInDay == null) {
            tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome2() + "金币");
            return;
        }
        // Each case from "1" to "7" marks that many day views, relabels days two to N and quotes
        // the reward for day N+1; "7" quotes income7 again since no eighth reward exists. Any
        // other string, such as "0" or "8", matches no case.
        switch (mSignInDay) {
            case "1":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome2() + "金币");
                break;
            case "2":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day.setText("已签2天");
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome3() + "金币");
                break;
            case "3":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day.setText("已签2天");
                tv_three_day.setText("已签3天");
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome4() + "金币");
                break;
            case "4":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_four_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome5() + "金币");
                tv_two_day.setText("已签2天");
                tv_three_day.setText("已签3天");
                tv_four_day.setText("已签4天");
                break;
            case "5":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_four_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_five_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome6() + "金币");
                tv_two_day.setText("已签2天");
                tv_three_day.setText("已签3天");
                tv_four_day.setText("已签4天");
                tv_five_day.setText("已签5天");
                break;
            case "6":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_four_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_five_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_six_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome7() + "金币");
                tv_two_day.setText("已签2天");
                tv_three_day.setText("已签3天");
                tv_four_day.setText("已签4天");
                tv_five_day.setText("已签5天");
                tv_six_day.setText("已签6天");
                break;
            case "7":
                tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_four_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_five_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_six_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_seven_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
                tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome7() + "金币");
                tv_two_day.setText("已签2天");
                tv_three_day.setText("已签3天");
                tv_four_day.setText("已签4天");
                tv_five_day.setText("已签5天");
                tv_six_day.setText("已签6天");
                tv_seven_day.setText("已签7天");
                break;
            default:
                break;
        }
        // mSignInDay must parse as a decimal int here. Counts above seven mark all seven days and
        // quote income7, so "9" skips the switch and lands only here, and the day labels stay
        // unchanged in this branch.
        if (Integer.valueOf(mSignInDay) > 7) {
            tv_tomorrow_sign.setText("明日签到可得" + mIncomeConfig.getIncome7() + "金币");
            tv_one_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_two_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_three_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_four_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_five_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_six_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
            tv_seven_day_profit.setBackgroundResource(R.mipmap.bg_yiqian);
        }
    }

    /**
     * A failed sign-in info request leaves the strip as the config drew it: rewards shown, no day
     * marked.
     */
    @Override
    public void getUserSignInError(String emg) {

    }

    @Override
    public void getSignInSuccess(SignInBean data) {
        //最后的签到时间
        data.getLastSignInTime();

    }

    @Override
    public void getSignInError(String emg) {

    }

    /**
     * A null result leaves both income views unchanged. Example: a todayIncome of "12" shows as
     * 今日获得收益 +12.
     */
    @Override
    public void getUserGoldIncomeSuccess(GetUserGoldIncomeBean data) {
        if (data != null) {
            String allIncome = data.getAllIncome();
            String todayIncome = data.getTodayIncome();
            tvProfit.setText(allIncome);
            tvTodayProfit.setText("今日获得收益 +" + todayIncome);
        }
    }

    @Override
    public void getUserGoldIncomeError(String emg) {

    }

    //按任务目标跳转对应页面，或领取任务奖励
    private void setTaskTarget(GetTaskListBean.ListBean listBean) {
        // Every case follows one pattern. taskStatus "1" opens or signals the target screen,
        // mostly passing taskId. taskStatus "0" with receiveStatus "1" posts event 145 with the
        // task id so onEventBusCome requests the award. Any other status pair, and any unknown
        // target code, does nothing. getTaskTarget must be non-null, as a switch on a null String
        // throws. Cases that call finish() close this screen; cases that only start an activity
        // keep it open, so onResume reloads the list on the way back.
        switch (listBean.getTaskTarget()) {
            // Status "1" here opens LoginActivity with taskId and closes this screen.
            case "10000001":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                    finish();
                } else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            // No status-1 branch: a tap on this target can only claim an award.
            case "10000002":
                //未完成并且可领取
                if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000003":
                if ("1".equals(listBean.getTaskStatus())) {
                    // The target screen opens on top of this one, so onResume reloads the list
                    // when it closes.
                    Intent intent = new Intent(mContext, RechargeScoreActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000004":
                if ("1".equals(listBean.getTaskStatus())) {
                    // 10000004 and 10000005 open the same friends screen with the same extras.
                    Intent intent = new Intent(mContext, MyFriendsActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000005":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, MyFriendsActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000006":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Posts event 115 with no data and closes this screen; 20000001 and 20000008
                    // do the same.
                    MyEventBus.sendEvent(new Event<>(115));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000007":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, PropertyPaymentActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "10000008":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Event 272 carries 0 here and -1 for 50000001 and 50000002.
                    MyEventBus.sendEvent(new Event<>(272, 0));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000001":
                if ("1".equals(listBean.getTaskStatus())) {
                    MyEventBus.sendEvent(new Event<>(115));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000002":
                if ("1".equals(listBean.getTaskStatus())) {
                    // FlashSaleActivity gets type 0 and the id under taskId; 20000005 opens it
                    // with type 1 and the key taskId1.
                    Intent intent = new Intent(mContext, FlashSaleActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000003":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Opens the group screen with taskId and keeps this screen open.
                    Intent intent = new Intent(mContext, HomeGroupActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000004":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Opens the parking screen with taskId and keeps this screen open.
                    Intent intent = new Intent(mContext, ParkingCarsActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000005":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, FlashSaleActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("taskId1", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000006":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Location permission is asked for first. Only a grant starts CaptureActivity
                    // with request code 51; a denial does nothing.
                    PermissionHelper.requstLocationPer(new PermissionHelper.OnPermissionGrantedListener() {
                        @Override
                        public void onPermissionGranted() {
                            startActivityForResult(new Intent(TaskCenterActivity.this, CaptureActivity.class), 51);
                        }
                    }, new PermissionHelper.OnPermissionDeniedListener() {
                        @Override
                        public void onPermissionDenied() {
                        }
                    });

                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000007":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, CouponDetailActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    // getTargetContent must hold a decimal integer string, parsed here by
                    // Integer.valueOf; 40000003 parses it the same way for estateId.
                    intent.putExtra("id", Integer.valueOf(listBean.getTargetContent()));
                    intent.putExtra("couponType", 0);
                    startActivity(intent);

                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "20000008":
                if ("1".equals(listBean.getTaskStatus())) {
                    MyEventBus.sendEvent(new Event<>(115));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "30000001":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Event 23 carries the task id, as do 113 from 40000001 and 145; the other bus
                    // events here carry no data or a fixed number.
                    MyEventBus.sendEvent(new Event<>(23, listBean.getTaskId()));
                    finish();

                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "30000002":
                if ("1".equals(listBean.getTaskStatus())) {
                    // OptiRecoHotGoodsActivity gets from 0 and the id under taskId; 30000003
                    // passes from 1 and the key taskId1.
                    Intent intent = new Intent(mContext, OptiRecoHotGoodsActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    intent.putExtra("from", 0);
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "30000003":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, OptiRecoHotGoodsActivity.class);
                    intent.putExtra("taskId1", listBean.getTaskId());
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "30000004":
                if ("1".equals(listBean.getTaskStatus())) {
                    // The goods id is passed as the raw getTargetContent String, not parsed to an
                    // int.
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("id", listBean.getTargetContent());
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "30000005":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Posts event 112 with no data and closes this screen.
                    MyEventBus.sendEvent(new Event<>(112));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000001":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Event 113 carries the task id here; 40000008 sends 113 with no data.
                    MyEventBus.sendEvent(new Event<>(113, listBean.getTaskId()));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000002":
                if ("1".equals(listBean.getTaskStatus())) {
                    //去国民营销页面
                    Intent intent = new Intent(mContext, NationalMarketingActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                    // Closes this screen after starting the target, so no reload happens on
                    // return.
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000003":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, MarkingDetailActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    // estateId comes from getTargetContent and must parse as an int.
                    intent.putExtra("estateId", Integer.valueOf(listBean.getTargetContent()));
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000004":
                if ("1".equals(listBean.getTaskStatus())) {
                    // Opens the ad detail screen with taskId and keeps this screen open.
                    Intent intent = new Intent(mContext, MarkAdverDetailActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000005":
                if ("1".equals(listBean.getTaskStatus())) {
                    // 40000005 and 40000006 both post event 114 with no data and close this
                    // screen.
                    MyEventBus.sendEvent(new Event<>(114));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000006":
                if ("1".equals(listBean.getTaskStatus())) {
                    MyEventBus.sendEvent(new Event<>(114));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000007":
                if ("1".equals(listBean.getTaskStatus())) {
                    Intent intent = new Intent(mContext, MarkRecommondActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    // estateId is fixed at -1 here rather than read from the task.
                    intent.putExtra("estateId", -1);
                    startActivity(intent);
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "40000008":
                if ("1".equals(listBean.getTaskStatus())) {
                    MyEventBus.sendEvent(new Event<>(113));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }
                break;
            case "50000001":
                if ("1".equals(listBean.getTaskStatus())) {
                    // 50000001 and 50000002 both post 272 with -1 and close this screen.
                    MyEventBus.sendEvent(new Event<>(272, -1));

                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }

                break;
            case "50000002":
                if ("1".equals(listBean.getTaskStatus())) {
                    MyEventBus.sendEvent(new Event<>(272, -1));
                    finish();
                }
                else if ("0".equals(listBean.getTaskStatus()) && "1".equals(listBean.getReceiveStatus())) {
                    //未完成并且可领取
                    MyEventBus.sendEvent(new Event<>(145, listBean.getTaskId()));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Task id of the most recent award request started from onEventBusCome.
     */
    private String mReceiveTaskId;

    /**
     * Base handling runs first. Only code 145 is handled here, and its data must be a String task
     * id or the cast throws. Each such event sends one award request, so duplicate events send
     * duplicate requests.
     */
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        if (event.getCode() == 145) {
            //领取
            mReceiveTaskId = ((String) event.getData());
            mPresenter.receiveUserTaskAwardReq(mReceiveTaskId);
        }
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_task_center;
    }

    /**
     * Sets the title text 我要赚钱 with a back icon whose click closes this screen.
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("我要赚钱");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The tab's custom view must hold a TextView with id txt_tab. Selection paints it mainColor
     * and adds a red bottom indicator, and onTabUnselected undoes both; tabs without a custom view
     * are ignored.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;

        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.mainColor));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Passing 0 for all four sides removes the indicator drawable.
        if (tab == null || tab.getCustomView() == null) return;

        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Reloads the task list on every resume, without the isHasUserInfo check used in initView, so
     * statuses changed on a target screen show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getTaskCenterReq();
    }

    /**
     * Forwards the task id to the presenter's status update; on success updateUserTaskStatusSuc
     * reloads the list.
     */
    private void getupdateUserTask(String taskId) {
        mPresenter.updateUserTaskStatusReq(taskId);
    }

    @Override
    public void updateUserTaskStatusSuc(UpdateUserTaskStatusBean data) {
        // A reload moves the updated task into its new status bucket.
        mPresenter.getTaskCenterReq();
    }

    @Override
    public void updateUserTaskStatusError(String emg) {

    }

    @Override
    public void receiveUserTaskAwardSuc(ReceiveUserTaskAwardBean data) {
        // Reloads tasks and income after a claim, so the claimed row moves bucket and the totals
        // update; then the server message is toasted.
        mPresenter.getTaskCenterReq();
        mPresenter.getUserGoldIncomeReq();
        ToastUtils.showShort(data.getMsg());
    }

    /**
     * A failed claim shows nothing and sends no reload, so the row stays as it was and can be
     * tapped again.
     */
    @Override
    public void receiveUserTaskAwardError(String emg) {

    }

    /**
     * Static helper that returns 0 and reads or changes no state.
     */
    public static int setADVideo() {
        return 0;
    }

}
