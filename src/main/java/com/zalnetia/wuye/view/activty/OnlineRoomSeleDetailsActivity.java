/*
 * Shows one room taken from the intent's "onlineroomBean" parcelable: its name, total price, unit
 * price per square metre, type, layout, floor and area. initData must have loaded the bean before
 * initView runs, because the title and every text field read it. The room can be passed to
 * ConfirmationRoomActivity, and the back arrow and the back key both return to
 * OnlineRoomSelectionActivity with the project guid. There is no presenter.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.text.DecimalFormat;

public class OnlineRoomSeleDetailsActivity extends BaseActivity {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.tv_immediately_room)
    TextView tvImmediatelyRoom;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;
    @BindView(R.id.tv_floor_price)
    TextView tvFloorPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_home_type)
    TextView tvHomeType;
    @BindView(R.id.tv_apartment_layout)
    TextView tvApartmentLayout;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_floor_area)
    TextView tvFloorArea;
    @BindView(R.id.tv_floor_cost_price)
    TextView tvFloorCostPrice;
    @BindView(R.id.home_layout_image)
    ImageView homeLayoutImage;
    /**
     * Set only in initData; every other method reads it without a null check.
     */
    private ProjectRoomListBean.VBean onlineroomBean;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_online_room_details;
    }

    @Override
    protected void initView() {

        initMyTitle();
        setData();
    }

    private void setData() {
        tvFloorName.setText(onlineroomBean.getRoomInfo());
        tvFloorPrice.setText(onlineroomBean.getTotal() + "元");
        // The pattern always shows two decimal places, with at least one integer digit.
        DecimalFormat df = new DecimalFormat("######0.00");
        // Unit price is total divided by building area in floating point; for example, a total of
        // 1200000 over an area of 100 shows "12000.00元/㎡". A zero area gives Infinity or NaN
        // instead of an exception.
        tvUnitPrice.setText(df.format(onlineroomBean.getTotal() / Double.valueOf(onlineroomBean.getBldArea())) + "元/㎡");
        tvHomeType.setText(onlineroomBean.getBproductTypeName());
        tvApartmentLayout.setText(onlineroomBean.getLayoutName());
        tvFloor.setText(onlineroomBean.getFloor() + "层");
        tvFloorArea.setText(onlineroomBean.getBldArea() + "㎡");
        tvFloorCostPrice.setText(onlineroomBean.getTotal() + "元");
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText(onlineroomBean.getBldName());
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineRoomSeleDetailsActivity.this, OnlineRoomSelectionActivity.class);
                // CLEAR_TOP brings back an existing selection screen and drops the screens above
                // it, and projGuid lets it reload the same project's buildings.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("projGuid", onlineroomBean.getProjectGuid());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        onlineroomBean = (ProjectRoomListBean.VBean) getIntent().getParcelableExtra("onlineroomBean");
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @OnClick(R.id.tv_immediately_room)
    public void immediatelyRoomOnClick(View view) {
        Intent intent = new Intent(mContext, ConfirmationRoomActivity.class);
        // The same bean is passed on under a different extra key, "estateSuiteBean", which the
        // receiving screen must read.
        intent.putExtra("estateSuiteBean", onlineroomBean);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down event is handled, so holding the back key down does not
                // start the selection screen again and again.
                if (event.getRepeatCount() == 0) {
                    //点击了返回键
                    Intent intent = new Intent(this, OnlineRoomSelectionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("projGuid", onlineroomBean.getProjectGuid());
                    startActivity(intent);
                    finish();
                }
                break;
        }
        // Returns false for every key, so no key press is reported as consumed here.
        return false;
    }
}
