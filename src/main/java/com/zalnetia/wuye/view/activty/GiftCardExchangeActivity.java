/*
 * Lets the user look up a gift card by its number and turn its whole balance into points. Typing
 * enables the query button, and a tap sends the number to the presenter. The presenter's answer
 * either fills the detail panel or shows it empty, and a successful answer is stored in
 * mRespGifrCardDetail. The exchange button opens a confirm popup whose confirm action sends the
 * stored card number and balance. On success the screen opens the result screen, posts an event
 * and closes itself.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespCardExchangeScore;
import com.zalnetia.wuye.model.response.RespGifrCardDetail;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.GiftCardExchangeContact;
import com.zalnetia.wuye.view.presenter.GiftCardExchangePresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 礼品卡兑换
 */
public class GiftCardExchangeActivity extends BaseActivity
        <GiftCardExchangeContact.GiftCardExchangePresenter>
        implements GiftCardExchangeContact.GiftCardExchangeView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.edit_card_num)
    EditText mEditCardNum;
    @BindView(R.id.txt_query)
    TextView mTxtQuery;
    @BindView(R.id.frame_detail)
    FrameLayout4Loading mFrameDetail;
    @BindView(R.id.txt_card_num)
    TextView mTxtCardNum;
    @BindView(R.id.txt_card_money)
    TextView mTxtCardMoney;
    @BindView(R.id.txt_exchange)
    TextView mTxtExchange;
    /**
     * Holds the last queried card, replaced by each successful query, and its number and balance
     * feed the exchange request.
     */
    private RespGifrCardDetail mRespGifrCardDetail;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Card number sent with the most recent query; the text watcher compares edits against it.
     */
    private String cardNoStr = "";


    @Override
    protected GiftCardExchangeContact.GiftCardExchangePresenter initPresenter() {
        return new GiftCardExchangePresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        mEditCardNum.addTextChangedListener(textWatcher);
    }


    private void initMyTitle() {
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setTitleText("礼品卡兑换");
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The popup is built on the first exchange tap and then kept, so later taps show the same
     * instance.
     */
    private void initPopup() {
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("提示")
                .setConfrim("确定")
                .setCencel("取消")
                .setContent("确定将卡内余额全部兑换成积分？")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                        //兑换积分请求
                        if (mRespGifrCardDetail != null) {
                            // Confirm dismisses the popup first and sends a request only while a
                            // card result is held. Before any query, this is the bean created in
                            // initData.
                            mPresenter.exchangeScoreReq(mRespGifrCardDetail.getCardNo(), mRespGifrCardDetail.getCardBalance());
                        }
                    }
                })
                .create();


    }


    @Override
    protected void initData() {
        // Starting with a fresh bean keeps mRespGifrCardDetail non-null until a query result
        // replaces it.
        mRespGifrCardDetail = new RespGifrCardDetail();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, after querying "8800", typing "88001" hides the result, while text that
            // equals "8800" leaves the panel as it is. Clearing the field greys out and disables
            // the query button.
            if (s != null && s.length() > 0) {
                mTxtQuery.setBackgroundResource(R.drawable.rectangle_corner_red_tag3);
                mTxtQuery.setEnabled(true);
                //如果编辑框中的字符和上次请求的一样,就不隐藏上一次查询的结果
                if (!s.toString().equals(cardNoStr)) {
                    mFrameDetail.setVisibility(View.GONE);
                }
            } else {
                mTxtQuery.setBackgroundResource(R.drawable.rectangle_corner_gray_tag3);
                mTxtQuery.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick(R.id.txt_query)
    public void queryOnClick(View view) {
        //查询请求
        cardNoStr = mEditCardNum.getText().toString();
        // The queried text is saved before the request so that the watcher can compare later edits
        // against it.
        KeyboardUtils.hideSoftInput(this);
        mPresenter.queryCardDertailReq(cardNoStr);
    }

    @OnClick(R.id.txt_exchange)
    public void exchangeOnClick(View view) {
        //兑换提示弹窗
        if (mCustomPopWindow == null) {
            initPopup();
        }
        mCustomPopWindow.showAsDropDown(mNaviTitle);
    }


    @Override
    public void queryCardDertailSuc(RespGifrCardDetail respGifrCardDetail) {
        //显示卡号查询结果
        mFrameDetail.setVisibility(View.VISIBLE);
        mFrameDetail.hideAllMask();
        mRespGifrCardDetail = respGifrCardDetail;
        if (mRespGifrCardDetail != null) {
            // The balance is in hundredths: 12345 is divided to 123.45 for the amount and is shown
            // raw as 12345 points.
            mTxtCardMoney.setText("可充值金额：" + MyStringUtils.getTwoDecimal(mRespGifrCardDetail.getCardBalance() / 100.0) + "元（" + mRespGifrCardDetail.getCardBalance() + "积分）");
            mTxtCardNum.setText("兑换码：" + mRespGifrCardDetail.getCardNo());
        }
    }

    @Override
    public void queryCardDertailError(String errorMessage) {
        // On an error the panel is still shown, and it is told to display its empty state with the
        // server message.
        mFrameDetail.setVisibility(View.VISIBLE);
        mFrameDetail.doShowNoData(R.mipmap.icon_error_empty, errorMessage);
    }

    @Override
    public void exchangeScoreSuc(RespCardExchangeScore respCardExchangeScore) {
        // The result screen receives type 5 and result 0. An event with code 103 is then posted,
        // and this screen finishes so that going back skips it.
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("result", 0);
        startActivity(intent);
        MyEventBus.sendEvent(new Event<>(103));
        finish();
    }

    @Override
    public void exchangeScoreError(String errorMessage) {
        // A failed exchange only shows a toast, and the stored card and screen stay as they were.
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_gift_card_exchange;
    }

}
