/*
 * Shows the details of one past charge record, which the launching Intent passes as the
 * "chargeHistory" extra. initData takes that record and keeps only the first entry of its child
 * list. initView then sets up the title bar with a back button and fills the text views from that
 * entry, taking the start and end dates from the parent record. There is no presenter, so the
 * screen loads nothing from the network.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ChargeDetail;
import com.zalnetia.wuye.model.response.RespChargeHistory;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyDetailActivity extends BaseActivity {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_subject)
    TextView mTxtSubject;
    @BindView(R.id.txt_start_date)
    TextView mTxtStartDate;
    @BindView(R.id.txt_end_date)
    TextView mTxtEndDate;
    @BindView(R.id.txt_unit_price)
    TextView mTxtUnitPrice;
    @BindView(R.id.txt_all_num)
    TextView mTxtAllNum;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_should_pay)
    TextView mTxtShouldPay;
    @BindView(R.id.txt_pay)
    TextView mTxtPay;
    @BindView(R.id.txt_discount_price)
    TextView mTxtDiscountPrice;
    @BindView(R.id.txt_reduce_price)
    TextView mTxtReducePrice;
    @BindView(R.id.txt_identification)
    TextView mTxtIdentification;

    /**
     * Parcelable record read from the Intent; it is null when the extra is absent.
     */
    private RespChargeHistory mRespChargeHistory;
    /**
     * First child of the record. It stays null when the child list is null or empty, and then
     * refreshView leaves every charge field blank and sets only the dates.
     */
    private ChargeDetail mChildInfo;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_property_detail;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initMyTitle();
        refreshView();
    }

    @Override
    protected void initData() {
        mRespChargeHistory = getIntent().getParcelableExtra("chargeHistory");
        if (mRespChargeHistory != null && mRespChargeHistory.getChild() != null && mRespChargeHistory.getChild().size() > 0) {
            mChildInfo = mRespChargeHistory.getChild().get(0);
        }
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("缴费详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void refreshView() {
        if (mChildInfo != null) {
            mTxtTitle.setText(mChildInfo.getChargeGroupName());
            mTxtSubject.setText(mChildInfo.getChargeGroupName());
            // Price and unit are joined with no separator, e.g. price 2.5 and unit "元" give
            // "2.5元". The same unit is added to each of the four amounts below.
            mTxtUnitPrice.setText(mChildInfo.getPrice() + mChildInfo.getUnit());
            mTxtAllNum.setText(String.valueOf(mChildInfo.getNum()));
            mTxtPrice.setText(mChildInfo.getPrice() + mChildInfo.getUnit());
            mTxtShouldPay.setText(mChildInfo.getAmount1() + mChildInfo.getUnit());
            mTxtPay.setText(mChildInfo.getAmount2() + mChildInfo.getUnit());
            mTxtDiscountPrice.setText(mChildInfo.getAmount3() + mChildInfo.getUnit());
            mTxtReducePrice.setText(mChildInfo.getAmount4() + mChildInfo.getUnit());
            StringBuffer stringBuffer = new StringBuffer();
            // Group types 1, 2 and 3 map to the periodic, temporary and deposit labels. Any other
            // value leaves the buffer empty, so the identification text is cleared.
            switch (mChildInfo.getGroupType()) {
                case 1:
                    stringBuffer.append("周期性");
                    break;
                case 2:
                    stringBuffer.append("临时性");
                    break;
                case 3:
                    stringBuffer.append("押金类");
                    break;
            }
            mTxtIdentification.setText(stringBuffer.toString());
        }
        mTxtStartDate.setText(mRespChargeHistory.getStartTime());
        mTxtEndDate.setText(mRespChargeHistory.getEndTime());

    }

    @Override
    public void onRetry() {

    }

}
