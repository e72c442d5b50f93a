/*
 * Shows the property payment screen for the logged-in owner. It starts by asking the presenter for
 * the owner's assets using the cached user's telephone. getOwnerAssetsSuc stores the result, picks
 * a default room as mSelRoomsInfo, shows its label in mTxtVallage and gathers rooms, goods and
 * cars into mDatas. The four fee buttons each open PropertyPayActivity with the current selection,
 * the owner info and a type code from 1 to 4, and the change button opens SelectRoomActivity with
 * mDatas. Results come back through onEventBusCome: code 119 carries a new selection, and code 130
 * carries a phone number from PropertyPhoneActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespPropertyOwnerInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.PropertyPaymentContract;
import com.zalnetia.wuye.view.presenter.PropertyPaymentPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation goes with the onEventBusCome override below, which handles the 119 and 130 events
 * posted by the selection and phone screens.
 */
@BindEventBus
public class PropertyPaymentActivity extends BaseActivity<PropertyPaymentContract.PropertyPaymentPresenter>
        implements PropertyPaymentContract.PropertyPaymentView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_vallage)
    TextView mTxtVallage;
    @BindView(R.id.txt_property)
    TextView mTxtProperty;
    @BindView(R.id.txt_water)
    TextView mTxtWater;
    /**
     * Starts as the empty object made in initData and is replaced only by a non-null lookup
     * result. The record button and every fee button read its owner info, and the fee buttons also
     * read its room info.
     */
    private RespPropertyOwnerInfo mRespPropertyOwnerInfo;

    private PropertyRoomsInfo mSelRoomsInfo; // 记录物业费，水费，停车费用房间或者车

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_property_paymen;
    }

    @Override
    protected PropertyPaymentContract.PropertyPaymentPresenter initPresenter() {
        return new PropertyPaymentPresenter();
    }

    @Override
    protected void initView() {
        // The loading state is cleared at the end of getOwnerAssetsSuc or in getOwnerAssetsError.
        showLoading();
        initMyTitle();
        // 先用登录用户的手机号查询业主资产，查不到时再让其输入
        mPresenter.getOwnerAssetsReq(UserManager.getManager().getCachedUserEntity().getTelephone());
    }

    /**
     * Holds every asset offered in SelectRoomActivity: rooms (or the single room info), then
     * goods, then cars. Entries are only ever added, so a second lookup triggered by event 130
     * appends to the first lookup's entries.
     */
    private List<PropertyRoomsInfo> mDatas;

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
        mRespPropertyOwnerInfo = new RespPropertyOwnerInfo();
        mSelRoomsInfo = new PropertyRoomsInfo();
    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setTitleText("物业缴费");
        mNaviTitle.setRightText("缴费记录");
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PropertyPaymentActivity.this, PropertyPayHistoryActivity.class);
                // The history screen gets the owner part of the last lookup result.
                intent.putExtra("ownerInfo", mRespPropertyOwnerInfo.getOwnerInFo());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.txt_change_vallage)
    public void changeVallageOnClick(View view) {
        Intent intent = new Intent(PropertyPaymentActivity.this, SelectRoomActivity.class);
        // The cast holds at runtime because initData creates mDatas as an ArrayList. The chosen
        // entry comes back as event 119 rather than as an activity result.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mDatas);
        intent.putExtra("roomInfo", mRespPropertyOwnerInfo.getRoomInfo());
        startActivity(intent);
    }

    @OnClick(R.id.txt_property)
    public void propertyOnClick(View view) {
        // All four fee handlers send the same extras and differ only in "type": 1 here, 2 for
        // water, 3 for electric and 4 for gas.
        Intent intent = new Intent(PropertyPaymentActivity.this, PropertyPayActivity.class);
        intent.putExtra("roomInfo", mSelRoomsInfo);
        // "roomName" takes the project name from the owner's room info, not from the current
        // selection.
        intent.putExtra("roomName", mRespPropertyOwnerInfo.getRoomInfo().getProjectName());
        StringBuffer buffer = new StringBuffer();
        buffer.append("【").append(mSelRoomsInfo.getProjectName()).append("】")
                .append(mSelRoomsInfo.getRoomUnit()).append("-")
                .append(mSelRoomsInfo.getFloorName()).append("-")
                .append(mSelRoomsInfo.getRoomName());
        // "roomNum" is the label currently shown in mTxtVallage, so it follows the latest
        // selection from getOwnerAssetsSuc or event 119.
        intent.putExtra("roomNum", mTxtVallage.getText().toString());
        intent.putExtra("ownerInfo", mRespPropertyOwnerInfo.getOwnerInFo());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.txt_water)
    public void waterOnClick(View view) {
        Intent intent = new Intent(PropertyPaymentActivity.this, PropertyPayActivity.class);
        intent.putExtra("roomInfo", mSelRoomsInfo);
        intent.putExtra("roomName", mRespPropertyOwnerInfo.getRoomInfo().getProjectName());
        StringBuffer buffer = new StringBuffer();
        buffer.append("【").append(mSelRoomsInfo.getProjectName()).append("】").append(mSelRoomsInfo.getRoomUnit()).append("-").append(mSelRoomsInfo.getFloorName()).append("-").append(mSelRoomsInfo.getRoomName());
        intent.putExtra("roomNum", mTxtVallage.getText().toString());
        intent.putExtra("ownerInfo", mRespPropertyOwnerInfo.getOwnerInFo());
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.txt_electric)
    public void electricOnClick(View view) {
        Intent intent = new Intent(PropertyPaymentActivity.this, PropertyPayActivity.class);
        intent.putExtra("roomInfo", mSelRoomsInfo);
        intent.putExtra("roomName", mRespPropertyOwnerInfo.getRoomInfo().getProjectName());
        StringBuffer buffer = new StringBuffer();
        buffer.append("【").append(mSelRoomsInfo.getProjectName()).append("】").append(mSelRoomsInfo.getRoomUnit()).append("-").append(mSelRoomsInfo.getFloorName()).append("-").append(mSelRoomsInfo.getRoomName());
        intent.putExtra("roomNum", mTxtVallage.getText().toString());
        intent.putExtra("ownerInfo", mRespPropertyOwnerInfo.getOwnerInFo());
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.txt_gas)
    public void gasOnClick(View view) {
        Intent intent = new Intent(PropertyPaymentActivity.this, PropertyPayActivity.class);
        intent.putExtra("roomInfo", mSelRoomsInfo);
        intent.putExtra("roomName", mRespPropertyOwnerInfo.getRoomInfo().getProjectName());
        StringBuffer buffer = new StringBuffer();
        buffer.append("【").append(mSelRoomsInfo.getProjectName()).append("】").append(mSelRoomsInfo.getRoomUnit()).append("-").append(mSelRoomsInfo.getFloorName()).append("-").append(mSelRoomsInfo.getRoomName());
        intent.putExtra("roomNum", mTxtVallage.getText().toString());
        intent.putExtra("ownerInfo", mRespPropertyOwnerInfo.getOwnerInFo());
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @Override
    public void getOwnerAssetsSuc(RespPropertyOwnerInfo ownerInfo) {
        // A null result means the phone lookup found no owner. The user is sent to
        // PropertyPhoneActivity, whose answer arrives as event 130 and repeats this lookup.
        if (ownerInfo == null) {
            ToastUtils.showShort("请输入业主手机号");
            startActivity(new Intent(PropertyPaymentActivity.this, PropertyPhoneActivity.class));
            return;
        } else {
            mRespPropertyOwnerInfo = ownerInfo;
        }
        // If there is no rooms list, the single room info becomes the default selection; otherwise
        // the first room does.
        if (ownerInfo.getRooms() == null || ownerInfo.getRooms().size() == 0) {
            mSelRoomsInfo = mRespPropertyOwnerInfo.getRoomInfo();
        } else {
            mSelRoomsInfo = ownerInfo.getRooms().get(0);
        }
        // Copies the owner's project id onto the selection, so the "roomInfo" extra passed to
        // PropertyPayActivity carries it.
        mSelRoomsInfo.setProjectId(mRespPropertyOwnerInfo.getOwnerInFo().getProjects());
        StringBuffer buffer = new StringBuffer();

        // Example: project "A", floor "3", unit "2", room "301" gives "【A】2-3-301".
        buffer.append("【").append(mSelRoomsInfo.getProjectName()).append("】").append(mSelRoomsInfo.getRoomUnit()).append("-").append(mSelRoomsInfo.getFloorName()).append("-").append(mSelRoomsInfo.getRoomName());
        mTxtVallage.setText(buffer.toString());
        // Rooms are added first so that the entry at index 0 matches the default selection chosen
        // above.
        if (ownerInfo.getRooms() != null && ownerInfo.getRooms().size() > 0) {
            mDatas.addAll(ownerInfo.getRooms());
        } else {
            mDatas.add(ownerInfo.getRoomInfo());
        }
        if (ownerInfo.getGoods() != null && ownerInfo.getGoods().size() > 0) {
            mDatas.addAll(ownerInfo.getGoods());
        }
        if (ownerInfo.getCar() != null && ownerInfo.getCar().size() > 0) {
            mDatas.addAll(ownerInfo.getCar());
        }
        hideLoading();
    }

    @Override
    public void getOwnerAssetsError(String error) {
        // On failure the screen keeps its earlier state and only shows the error text.
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 119: // 选中的房间、车位或物品
                // Event 119 must carry a PropertyRoomsInfo, or this cast fails.
                mSelRoomsInfo = (PropertyRoomsInfo) event.getData();
                mSelRoomsInfo.setProjectId(mRespPropertyOwnerInfo.getOwnerInFo().getProjects());
                StringBuffer buffer = new StringBuffer();
                buffer.append("【");
                // The bracketed project name always comes from the owner's room info, whichever
                // asset was picked.
                buffer.append(mRespPropertyOwnerInfo.getRoomInfo().getProjectName());
                buffer.append("】");
                // The tail is chosen by the first positive id, checked in order room, car, goods.
                // For example, carId 5, floor "B1" and car name "12" under project "A" give
                // "【A】B1-12". If no id is positive, only "【A】" is shown.
                if (mSelRoomsInfo.getRoomId() != null && mSelRoomsInfo.getRoomId() > 0) {
                    buffer.append(mSelRoomsInfo.getRoomUnit());
                    buffer.append("-");
                    buffer.append(mSelRoomsInfo.getFloorName());
                    buffer.append("-");
                    buffer.append(mSelRoomsInfo.getRoomName());
                } else if (mSelRoomsInfo.getCarId() != null && mSelRoomsInfo.getCarId() > 0) {
                    buffer.append(mSelRoomsInfo.getFloorName());
                    buffer.append("-");
                    buffer.append(mSelRoomsInfo.getCarName());
                } else if (mSelRoomsInfo.getGoodsId() != null && mSelRoomsInfo.getGoodsId() > 0) {
                    buffer.append(mSelRoomsInfo.getFloorName());
                    buffer.append("-");
                    buffer.append(mSelRoomsInfo.getGoodsName());
                }
                mTxtVallage.setText(buffer.toString());
                break;
            case 130: // 输入的业主手机号
                String phone = (String) event.getData();
                // PropertyPhoneActivity sends an empty string when it is closed with the close
                // icon or the back key, so this screen closes as well.
                if (StringUtils.isEmpty(phone)) {
                    finish();
                } else {
                    mPresenter.getOwnerAssetsReq(phone);
                }
                break;
            default:
                break;
        }
    }
}
