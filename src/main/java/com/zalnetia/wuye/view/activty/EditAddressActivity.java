/*
 * Screen for adding a delivery address or editing an existing one, chosen by the integer extra
 * "type": 1 edits, and 0, the default, adds. In edit mode the passed AddressInfo fills the fields
 * and the selected province, city and area ids; otherwise those ids stay at -1 until the user
 * picks from the three-level picker. The picker's lists are set when an event with code 33
 * carrying a CityTransDataEvent arrives. Confirming validates the form, copies it into both the
 * request and the local AddressInfo, and sends an add or update request. The success callbacks
 * adjust the cached default address through UserAddrManager, send event code 32 and close the
 * screen.
 */
package com.zalnetia.wuye.view.activty;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.model.MyArea;
import com.zalnetia.wuye.model.MyCity;
import com.zalnetia.wuye.model.ProvinceInfo;
import com.zalnetia.wuye.model.event.CityTransDataEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqAddAddress;
import com.zalnetia.wuye.model.response.RespAddAddress;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.EditAddrContact;
import com.zalnetia.wuye.view.presenter.EditAddrPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址 or 修改收货地址
 */
@BindEventBus
public class EditAddressActivity extends BaseActivity<EditAddrContact.EditAddrPresenter>
        implements EditAddrContact.EditAddrView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.edit_user_name)
    EditText mEditUserName;

    @BindView(R.id.edit_user_phone)
    EditText mEditUserPhone;

    @BindView(R.id.txt_user_addr)
    TextView mTxtUserAddr;

    @BindView(R.id.edit_detail_addr)
    EditText mEditDetailAddr;

    @BindView(R.id.chk_de)
    CheckBox mChkDe;

    @BindView(R.id.txt_comfirm)
    TextView mTxtComfirm;

    /**
     * 1 selects edit mode and 0 selects add mode; getViews sends an add only for 0 and an update
     * for every other value.
     */
    private int type = 0;

    /**
     * Created once in initData and refilled by each confirm in getViews.
     */
    private ReqAddAddress mReqAddAddress;
    /**
     * The address being edited, from the "address" extra, or a new empty one; getViews copies the
     * form into it, and the success callbacks read its id and default flag.
     */
    private AddressInfo mAddressInfo;
    //修改前是否为默认地址
    private boolean mWasDefault = false;

    /**
     * Delete confirmation popup, built the first time the title's right text is tapped.
     */
    private CustomPopWindow    mCustomPopWindow;
    /**
     * Parallel picker lists: entry i of the city list holds the cities of province i, and the area
     * list is nested the same way by province and then city, so onOptionsSelect can turn the three
     * picked positions into ids and names.
     */
    private List<ProvinceInfo> mProvinceInfoList;
    private List<List<MyCity>> mCityList;
    private List<List<List<MyArea>>> mAreaLsit;
    /**
     * Built in initPicker; it has no options until event 33 supplies the lists.
     */
    private OptionsPickerView mAddrPicker;
    //选中的省市区id
    private int selectedProv = -1;
    /**
     * -1 means nothing chosen; getViews rejects the form while the province or city id is
     * negative, and sends the area only when it is 0 or more.
     */
    private int selectedCity = -1;
    private int selectedArea = -1;

    @Override
    protected EditAddrContact.EditAddrPresenter initPresenter() {
        return new EditAddrPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initPicker();
        // Asks the presenter for region data; the picker's lists are set when the event with code
        // 33 arrives.
        mPresenter.getAddrInfoReq();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, which is add mode.
        type = getIntent().getIntExtra("type", 0);
        mReqAddAddress=new ReqAddAddress();
        mProvinceInfoList=new ArrayList<>();
        mCityList=new ArrayList<>();
        mAreaLsit=new ArrayList<>();

        if(type==1){
            //--------修改 收获地址------------
            mAddressInfo= (AddressInfo) getIntent().getSerializableExtra("address");
            mNaviTitle.setTitleText("修改收货地址");
            // Writes into the bound views, so the views must already be bound when initData runs.
            initRefresh();
        }else {
            mAddressInfo=new AddressInfo();
            mNaviTitle.setTitleText("填写收货地址");
        }
    }

    private void initMyTitle() {
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right text is only made visible in edit mode, in initRefresh, so the popup
                // is built on first use there.
                if (mCustomPopWindow == null) {
                    initTipPopup();
                }
                mCustomPopWindow.showAsDropDown(mNaviTitle);

            }
        });
    }

    /**
     * 修改状态------with data
     */
    private void initRefresh() {
        mNaviTitle.setRightText("删除");
        mNaviTitle.setRightTextVisible(true);

        mTxtComfirm.setText("保存");

        mEditUserName.setText(mAddressInfo.getReceiverName());
        mEditDetailAddr.setText(mAddressInfo.getReceiverDetailedAddress());
        mEditUserPhone.setText(mAddressInfo.getReceiverPhone());

        // Joins the province, city and area names with single spaces, the same format
        // onOptionsSelect writes.
        mTxtUserAddr.setText(new StringBuffer(mAddressInfo.getRegionProvinceName()).append(" ")
                .append(mAddressInfo.getRegionCityName()).append(" ")
                .append(mAddressInfo.getRegionAreaName()).toString());

        if (mAddressInfo.getIfDefault() == 1) {
            mChkDe.setChecked(true);
        } else {
            mChkDe.setChecked(false);
        }
        // Remembered so that updateUserAddrSuc can tell the address lost its default flag in this
        // edit.
        mWasDefault = mAddressInfo.getIfDefault() == 1;

        // Loading the stored ids lets the user save without reopening the picker, because getViews
        // checks these ids and not the picker.
        selectedProv = mAddressInfo.getRegionProvinceId();
        selectedCity = mAddressInfo.getRegionCityId();
        selectedArea = mAddressInfo.getRegionAreaId();
    }

    private void initTipPopup() {
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitleVisible(false)
                .setContent("确定删除收货地址吗")
                .setConfrim("确定")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Uses the id of the address being edited, since the popup can only be
                       // opened in edit mode. The popup is closed in deleteUserAddrSuc, not here,
                       // so it stays open if the delete fails.
                       mPresenter.deleteUserAddrReq(mAddressInfo.getUserAddressId());
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    @OnClick(R.id.txt_comfirm)
    public void confirmOnClicl(View v) {
        getViews();
    }

    @OnClick(R.id.txt_user_addr)
    public void selectedAddr() {
        // Hides the keyboard first so that it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        //弹出选择地址
        if (mAddrPicker != null) {
            // Nothing happens while the picker is null; initPicker builds it during initView.
            mAddrPicker.show();
        }
    }

    /**
     * Checks, in this order, name, phone, region and detailed address, showing a toast and
     * stopping at the first one that is empty. When all pass, it copies the form into
     * mReqAddAddress and mAddressInfo and sends an add request for type 0 or an update request
     * otherwise.
     */
    private void getViews(){
        String  userName=mEditUserName.getText().toString();
        String  userPhone=mEditUserPhone.getText().toString();
        String  userAddr=mTxtUserAddr.getText().toString();
        String  detailAddr=mEditDetailAddr.getText().toString();

        if(type==1){
            // Set before validation, so the id is already in place on any later confirm that
            // passes.
            mReqAddAddress.setUserAddressId(mAddressInfo.getUserAddressId());
        }

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmpty(userPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The region counts as chosen only when the text is non-empty and both the province and
        // city ids are 0 or more; the area is optional here.
        if (StringUtils.isEmpty(userAddr) || selectedProv < 0 || selectedCity < 0) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        if (StringUtils.isEmpty(detailAddr)) {
            ToastUtils.showShort("请输入收货详细地址");
            return;
        }

        mReqAddAddress.setReceiverName(userName);
        mReqAddAddress.setReceiverPhone(userPhone);
        mReqAddAddress.setDetailedAddress(detailAddr);
        // A checked box maps to 1 and an unchecked one to 0, the same encoding initRefresh reads
        // with getIfDefault()==1.
        mReqAddAddress.setIfDefault(mChkDe.isChecked() ? 1 : 0);
        mReqAddAddress.setProvinceId(selectedProv);
        mReqAddAddress.setCityId(selectedCity);
        if (selectedArea >= 0) {
            mReqAddAddress.setAreaId(selectedArea);
        }

        //--------修改AddressInfo------------
        mAddressInfo.setIfDefault(mChkDe.isChecked() ? 1 : 0);
        mAddressInfo.setReceiverName(userName);
        mAddressInfo.setReceiverPhone(userPhone);
        mAddressInfo.setReceiverDetailedAddress(detailAddr);
        mAddressInfo.setRegionProvinceId(selectedProv);
        mAddressInfo.setRegionCityId(selectedCity);
        if (selectedArea >= 0) {
            mAddressInfo.setRegionAreaId(selectedArea);
        }

        // Only 0 adds; every other type value updates.
        if(type==0){
            //添加地址
            mPresenter.addUserAddrReq(mReqAddAddress);
        }else {
            //修改地址
            mPresenter.updateUserAddrReq(mReqAddAddress);
        }
    }

    private void initPicker(){
        // Relies on each province having a city list and each city having an area list at the
        // chosen positions, because all three ids and names are read by index from the parallel
        // lists.
        mAddrPicker=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectedProv = mProvinceInfoList.get(options1).getRegionId();
                selectedCity = mCityList.get(options1).get(options2).getRegionId();
                selectedArea = mAreaLsit.get(options1).get(options2).get(options3).getRegionId();
                mTxtUserAddr.setText(new StringBuffer(mProvinceInfoList.get(options1).getRegionName())
                        .append(" ").append(mCityList.get(options1).get(options2).getRegionName())
                        .append(" ").append(mAreaLsit.get(options1).get(options2).get(options3).getRegionName())
                        .toString());
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("")//默认为空串
                .setSubCalSize(17)
                .setSubmitColor(getResources().getColor(R.color.titleColor_33))
                .setCancelColor(getResources().getColor(R.color.titleColor_33))
                .setBgColor(Color.WHITE)
                .setContentTextSize(15)
                .setSelectOptions(9, 0, 0)
                .isRestoreItem(true)
                .setLabels("", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRetry() {}

    @Override
    public void getAddrInfoSuc(List<ProvinceInfo> addrsInfo) {

    }

    @Override
    public void getAddrInfoError(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void addUserAddrSuc(RespAddAddress respAddAddress) {
        ToastUtils.showShort("添加成功");
        // Stores the id returned by the server in mAddressInfo.
        mAddressInfo.setUserAddressId(respAddAddress.getUserAddressId());
        // Calls getUserDefaultAddr only when the new address is not marked default; its return
        // value is not used.
        if (!mChkDe.isChecked()) {
            UserAddrManager.getManager().getUserDefaultAddr();
        }
        // Event code 32 is sent after every successful add, update or delete, just before the
        // screen closes.
        MyEventBus.sendEvent(new Event<>(32));
        finish();
    }

    @Override
    public void addUserAddrError(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void updateUserAddrSuc(RespAddAddress respAddAddress) {
        ToastUtils.showShort("修改成功");
        mAddressInfo.setUserAddressId(respAddAddress.getUserAddressId());
        //原本是默认地址 ---修改后不是默认地址---清除缓存
        if (!mChkDe.isChecked() && UserAddrManager.getManager().getUserDefaultAddr() != null
                && mWasDefault) {
            UserAddrManager.getManager().clearUserAddrInfo();
        }
        MyEventBus.sendEvent(new Event<>(32));
        finish();
    }

    @Override
    public void updateUserAddrError(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void deleteUserAddrSuc() {
        ToastUtils.showShort("删除成功");
        //是默认地址 清除缓存
        if(mAddressInfo.getIfDefault()==1){
            UserAddrManager.getManager().clearUserAddrInfo();
        }
        if(mCustomPopWindow!=null){
            mCustomPopWindow.dissmiss();
        }
        MyEventBus.sendEvent(new Event<>(32));
        finish();
    }

    @Override
    public void deleteUserAddrError(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code 33 carries the province, city and area lists. They are kept for the lookups in
        // onOptionsSelect and passed to the picker in the same order. A null payload leaves the
        // earlier lists in place.
        switch (event.getCode()){
            case 33:
                CityTransDataEvent info= (CityTransDataEvent) event.getData();
                if(info!=null){
                    mProvinceInfoList=info.getProvinceInfos();
                    mCityList=info.getCitysInfo();
                    mAreaLsit=info.getAreasInfo();
                    mAddrPicker.setPicker(info.getProvinceInfos(),info.getCitysInfo(),info.getAreasInfo());
                }
                break;
        }
    }
}
