/*
 * Shows one gold-coin bill entry passed in through the "gold" extra. initData reads the entry, and
 * initView copies its business type name, trade amount and formatted trade time into the layout.
 * The order number, receiver and remark fields are left blank. The screen has no presenter.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 描述：金币明细
 */

public class GoldDetailActivity extends BaseActivity {
    private GoldBillListBean mGoldDetail;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_from)
    TextView mTxtFrom;
    @BindView(R.id.txt_pay)
    TextView mTxtPay;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.txt_order_no)
    TextView mTxtOrderNo;
    @BindView(R.id.txt_reveier)
    TextView mTxtReveier;
    @BindView(R.id.txt_remark)
    TextView mTxtRemark;


    @Override
    protected void initView() {
        initMyTitle();
        // If the extra was missing or initData had not run yet, the detail texts keep whatever the
        // layout gives them.
        if (mGoldDetail!=null){
            mTxtTitle.setText(mGoldDetail.getBusinessTypeName());
            // The business type name fills both the heading and the source line.
            mTxtFrom.setText(mGoldDetail.getBusinessTypeName());
            mTxtPay.setText(String.valueOf(mGoldDetail.getTradeAmount()));
            mTxtOrderNo.setText("");
            mTxtRemark.setText("");
            mTxtReveier.setText("");
            mTxtTime.setText(MyStringUtils.transStrTimeToStr2(mGoldDetail.getTradeTime()));
        }
    }

    @Override
    protected void initData() {
        // An absent extra gives null here, and an extra of another Serializable type makes this
        // cast throw ClassCastException.
        mGoldDetail = (GoldBillListBean) getIntent().getSerializableExtra("gold");
    }


    private void initMyTitle() {
        mNaviTitle.setTitleText("金币详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Returns null because this screen sends no requests.
        return null;
    }
}
