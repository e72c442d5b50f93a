/*
 * Displays one integral record that the caller passes in as a serializable extra named "score",
 * with no presenter and no request. initData reads the record, and initView copies its type name,
 * amount and formatted trade time into the text views. The order number, receiver and remark are
 * left blank.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class IntegralDetailActivity extends BaseActivity {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_pay)
    TextView mTxtPay;
    @BindView(R.id.txt_from)
    TextView mTxtFrom;
    @BindView(R.id.txt_order_no)
    TextView mTxtOrderNo;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.txt_reveier)
    TextView mTxtReveier;
    @BindView(R.id.txt_remark)
    TextView mTxtRemark;


    /**
     * Null when the intent carries no "score" extra; the text views then keep their layout text.
     */
    private RespIntegralInfo mRespIntegralInfo;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is used, because the screen only renders data it was given.
        return null;
    }

    @Override
    protected void initView() {
        initMyTitle();
        // Relies on initData having run first; without a record, only the title bar is set up.
        if (mRespIntegralInfo != null) {
            mTxtTitle.setText(mRespIntegralInfo.getBusinessTypeName());
            mTxtFrom.setText(mRespIntegralInfo.getBusinessTypeName());
            // The amount is shown in the plain String.valueOf form of getTradeAmount, with no unit
            // or rounding.
            mTxtPay.setText(String.valueOf(mRespIntegralInfo.getTradeAmount()));
            mTxtOrderNo.setText("");
            mTxtRemark.setText("");
            mTxtReveier.setText("");
            mTxtTime.setText(MyStringUtils.transStrTimeToStr2(mRespIntegralInfo.getTradeTime()));
        }

    }

    @Override
    protected void initData() {
        mRespIntegralInfo = (RespIntegralInfo) getIntent().getSerializableExtra("score");
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("积分详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onRetry() {

    }
}
