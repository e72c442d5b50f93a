/*
 * Lets the user buy a points recharge package. It shows the cached user's avatar, nickname and
 * points balance, lists the packages in a two-column grid, and turns a chosen package into an
 * order and a pay-type popup. initView starts two presenter requests, and their answers come back
 * through the Suc and Error view callbacks, which fill the list and adapter that initData creates.
 * Package selection and payment outcomes arrive as bus events in onEventBusCome. That method
 * stores selIndex or opens PayResultActivity with a result code. The recharge button creates an
 * order only after selIndex is set, and createOrderSuc keeps mCreateOrderInfo for the
 * payment-result events that follow.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.RechargeScoreAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespRechargeScore;
import com.zalnetia.wuye.model.response.RespScoreMeals;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.RechargeScoreContract;
import com.zalnetia.wuye.view.presenter.RechargeScorePresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class RechargeScoreActivity extends BaseActivity<RechargeScoreContract.RechargeScorePresenter>
        implements RechargeScoreContract.RechargeScoreView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;//自定义控件
    @BindView(R.id.img_head)
    ImageView mImgHead;//用户头像
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;//用户昵称
    @BindView(R.id.txt_balance)
    TextView mTxtBalance;//积分余额
    @BindView(R.id.recy_data)//每个套餐view显示（用RecyclerView）
            RecyclerView mRecyData;
    @BindView(R.id.txt_recharge)//充值按钮
            TextView mRxtRecharge;

    private RechargeScoreAdapter mRechargeScoreAdapter;//积分充值适配器
    /**
     * 积分赠送套餐列表
     */
    private List<RespScoreMeals.ScoreMeals> mScoreMeals;
    /**
     * 选择套餐被选中的标记
     */
    private int selIndex = -1;
    /**
     * 创建订单生成的信息
     */
    private RespRechargeScore.CreateOrderInfo mCreateOrderInfo;
    /**
     * 选择支付类型的弹窗，wx或者ali
     */
    private CustomPopWindow mPayTypePopup;

    @Override
    protected RechargeScoreContract.RechargeScorePresenter initPresenter() {
        return new RechargeScorePresenter();//mPresenter赋值
    }

    @Override
    protected void initView() {
        // The loading state is cleared only by getScoreMealsSuc or getScoreMealsError; the balance
        // callbacks leave it alone.
        showLoading();
        initMyTitle();
        //实现两个方法：1、展示用户可用的积分余额，2、展示积分赠送套餐list
        mPresenter.getUserIntegralReq();
        // Both requests are answered asynchronously. getScoreMealsSuc writes into mScoreMeals and
        // mRechargeScoreAdapter, so it depends on initData having created them.
        mPresenter.getScoreMealsReq();

        RespUserInfoBean cachedUserEntity = UserManager.getManager().getCachedUserEntity();
        //glide加载用户头像，无头像时使用默认图片
        if (cachedUserEntity != null) {
            // An empty head URL loads the drawable resource instead. skipMemoryCache(true) makes
            // Glide load the avatar again rather than reuse a bitmap from its memory cache.
            Glide.with(mContext)
                    .load(StringUtils.isEmpty(cachedUserEntity.getHeadImgUrl()) ? R.mipmap.icon_red_head : cachedUserEntity.getHeadImgUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_red_head).skipMemoryCache(true).transform(new GlideCircleTransform()))
                    .into(mImgHead);
            mTxtPhone.setText(cachedUserEntity.getNickName());
        }
    }

    /**
     * 赋值
     */
    @Override
    protected void initData() {
        // rechargeOnClick and getScoreMealsSuc both use this list, and selIndex indexes into it.
        mScoreMeals = new ArrayList<>();

        //套餐RecyclerView
        mRechargeScoreAdapter = new RechargeScoreAdapter(
                this,
                R.layout.item_recharge_score_meal,
                new ArrayList<>());
        //mRecyData动态加载控件
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Two columns, so packages fill the grid two to a row; for example, five packages take
        // three rows.
        mRecyData.setLayoutManager(manager);
        mRecyData.setAdapter(mRechargeScoreAdapter);
    }
    /**
     * 自定义控件
     */
    private void initMyTitle(){
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setTitleText("积分充值");
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭当前页面返回
                finish();
            }
        });
    }

    @OnClick(R.id.txt_recharge)
    public void rechargeOnClick(View view) {
        // selIndex stays -1 until a code-102 event picks a package, so before that the button only
        // shows a toast. The index is looked up in mScoreMeals, which is the same list handed to
        // the adapter.
        if (selIndex >= 0) {
            showLoading();
            mPresenter.createOrderReq(mScoreMeals.get(selIndex).getId());
        } else {
            ToastUtils.showShort("请选择充值套餐");
        }
    }

    /**
     * 选择支付类型的弹窗，wx或者ali
     * @param price
     */
    private void showPayTypePopup(final double price, final String orderNo) {
        // The popup is kept in mPayTypePopup so that both its close button and onDestroy can
        // dismiss it. The pay button sends the order number to orderPayReq, and the outcome comes
        // back as a bus event or through orderPayError.
        mPayTypePopup = new CommonPayTypePopup(this)
                .setTotalPrice(price)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.orderPayReq(orderNo);
                    }
                })
                .setClosePayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPayTypePopup != null) {
                            mPayTypePopup.dissmiss();
                        }
                    }
                })
                .create();

        // Shown anchored below the title bar.
        mPayTypePopup.showAsDropDown(mNaviTitle);//展示出来
    }


    @Override
    public void getUserIntegralSuc(RespUserIntegralCount data) {
        // A null balance from the response is displayed as 0.
        int balance = data.getIntegralBalance() == null ? 0 : data.getIntegralBalance().intValue();
        mTxtBalance.setText("积分余额：" + balance);
    }

    @Override
    public void getUserIntegralError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * 获取积分赠送套餐
     * @param data
     */
    @Override
    public void getScoreMealsSuc(List<RespScoreMeals.ScoreMeals> data) {
        hideLoading();
        if (data != null) {
            // Pages are appended to mScoreMeals and the same list object is passed to setData, so
            // the grid and rechargeOnClick resolve positions against one list. A null response
            // empties mScoreMeals without calling setData.
            mScoreMeals.addAll(data);
            //给adapter 赋值显示
            mRechargeScoreAdapter.setData(mScoreMeals);
        } else {
            mScoreMeals.clear();
        }
    }

    @Override
    public void getScoreMealsError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    /**
     * 购买套餐之后创建订单信息和赋值
     *
     * @param data
     */
    @Override
    public void createOrderSuc(RespRechargeScore data) {
        hideLoading();
        mCreateOrderInfo = data.getPayInfo();   //（后台封装创建订单的信息）
        // The getWxPay value is divided by 100.0 rather than 100 so the division keeps the
        // decimals; for example, 1999 becomes 19.99 before it goes through
        // MyStringUtils.getDoublePrice. This one price is shown in the popup whatever pay type is
        // picked.
        double price = mCreateOrderInfo.getWxPay().intValue() / 100.0;
        //wx或者ali 展示
        showPayTypePopup(MyStringUtils.getDoublePrice(price), mCreateOrderInfo.getOrderNo());
    }

    @Override
    public void createOrderError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void orderPayError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * 事件总线
     * @param event
     */
    @Override
    public void onEventBusCome(Event event) {
        // The same intent serves codes 40, 41 and 48, each adding its own result value (0, 1 or 2)
        // next to type 5.
        super.onEventBusCome(event);

        Intent intent = new Intent(RechargeScoreActivity.this, PayResultActivity.class);
        intent.putExtra("type", 5);

        switch (event.getCode()) {
            case 40://支付成功，跳转到支付结果展示页面
                intent.putExtra("result", 0);
                startActivity(intent);
                finish();
                break;
            // Codes 41 and 48 pass the order number stored by createOrderSuc and keep this screen
            // open, unlike code 40, which finishes it.
            case 41://支付失败，跳转到支付结果展示页面
                intent.putExtra("result", 1);
                //后台返回的订单
                intent.putExtra("orderNo", mCreateOrderInfo.getOrderNo());
                startActivity(intent);
                break;
            case 48://取消支付，跳转到支付结果展示页面
                intent.putExtra("result", 2);
                intent.putExtra("orderNo", mCreateOrderInfo.getOrderNo());
                startActivity(intent);
                break;
            case 49://关闭当前页面
                finish();
                break;
            case 102://选择充值套餐
                // The event payload is unboxed as the position of the chosen package, and
                // rechargeOnClick later uses it as the index.
                selIndex = (int) event.getData();
                mRechargeScoreAdapter.setSelected(selIndex);
                // notifyDataSetChanged rebinds every cell, so the previously selected cell is
                // redrawn along with the new one.
                mRechargeScoreAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 关闭Activity的时候销毁支付窗口
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the popup from outliving the activity window it was shown over.
        if (mPayTypePopup != null) {
            mPayTypePopup.dissmiss();
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_recharge_score;
    }
}
