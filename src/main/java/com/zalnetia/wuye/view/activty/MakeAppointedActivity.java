/*
 * Shows one booked viewing: contact name, phone, estate and time. These come from a
 * MakeAppointedBean passed in the "info" entry of the "infoB" bundle extra. The title bar offers a
 * back button and a right-hand text link that opens the appointment list. refreshView fills the
 * text views only if initData has already stored a bean.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.MakeAppointedBean;
import com.zalnetia.wuye.view.contract.MakeAppointedContact;
import com.zalnetia.wuye.view.presenter.MakeAppointedPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * Details:预约看房
 */
public class MakeAppointedActivity extends BaseActivity<MakeAppointedContact.MakeAppointedPresenter> implements MakeAppointedContact.MakeAppointedView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;
    @BindView(R.id.txt_building)
    TextView mTxtbuilding;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    private MakeAppointedBean mMakeAppointedBean;

    @Override
    protected MakeAppointedContact.MakeAppointedPresenter initPresenter() {
        return new MakeAppointedPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_make_appointed;
    }

    @Override
    protected void initView() {
        initMyTitle();
        refreshView();
    }

    @Override
    protected void initData() {
        // The launching intent must carry an "infoB" bundle. A bundle without "info" gives a null
        // bean, and refreshView then skips filling the views.
        mMakeAppointedBean = this.getIntent().getBundleExtra("infoB").getParcelable("info");
    }

    @Override
    public void onRetry() {

    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("预约看房");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setRightText("预约记录");
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen opens on top, and this screen stays in the back stack.
                startActivity(new Intent(MakeAppointedActivity.this, MakeAppointListActivity.class));
            }
        });
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 刷新ui
     */
    private void refreshView() {
        // With no bean, the text views keep whatever the layout gave them.
        if (mMakeAppointedBean != null) {
            mTxtName.setText(mMakeAppointedBean.getLinkman());
            mTxtbuilding.setText(mMakeAppointedBean.getEstateName());
            mTxtPhone.setText(mMakeAppointedBean.getTelNo());
            mTxtTime.setText(mMakeAppointedBean.getYysj());
        }
    }
}
