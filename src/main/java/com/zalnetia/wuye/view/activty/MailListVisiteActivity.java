/*
 * Lists the device's contacts and lets the user pick some of them to invite by SMS. On start it
 * asks for the contacts permission and shows an explanatory popup when a rationale is needed; once
 * the permission is granted, the presenter loads the contacts. Results come back as event-bus
 * events: code 116 fills mDatas and asks the presenter for an index list, code 118 stores that
 * list and shows the contacts, and code 117 toggles one row. The ticked contacts and their row
 * positions are kept side by side, and refreshUI pushes that pair into the counter text, the send
 * button and the adapter. Tapping send hands the selection to the presenter, and its String
 * result, arriving as code 121, is passed with the "content" extra to MyStringUtils.sendMsg.
 */
package com.zalnetia.wuye.view.activty;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MailListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.ContactInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.MailListVisiteContract;
import com.zalnetia.wuye.view.presenter.MailListVisitePresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Details:邀请好友
 */
@BindEventBus
public class MailListVisiteActivity extends BaseActivity<MailListVisiteContract.MailListVisitePresenter> implements MailListVisiteContract.MailListVisiteView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    private MailListAdapter mMailListAdapter;
    /**
     * Contacts that are currently ticked. This list is kept in step with mSelIndexs, so both
     * describe the same set of rows.
     */
    private List<ContactInfo> mSelContactInfos;
    /**
     * Every contact appended by event 116. Row positions posted with event 117 are indexes into
     * this list.
     */
    private List<ContactInfo> mDatas;
    /**
     * Row positions of the ticked contacts. They are handed to the adapter so it can draw the
     * check states.
     */
    private List<Integer> mSelIndexs;
    /**
     * Index list delivered with event 118 for the whole contact list. It is replaced on each such
     * event and copied into mSelIndexs on select-all.
     */
    private List<Integer> mAllIndexs;
    /**
     * Permission tip popup. It is built on the first rationale callback and reused after that.
     */
    private CustomPopWindow mCustomPopWindow;
    @BindView(R.id.recy_data)
    RecyclerView mRecyData;
    @BindView(R.id.chk_select_all)
    CheckBox mChkSelectAll;
    @BindView(R.id.txt_visite)
    TextView mTxtVisite;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;

    @Override
    protected MailListVisiteContract.MailListVisitePresenter initPresenter() {
        return new MailListVisitePresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mails_list;
    }

    @Override
    protected void initView() {
        initMyTitle();
        requestPri();
        initAdapter();
        // The "reward" extra from the launching intent is substituted into the tip's format
        // string.
        mTxtTip.setText(getResources().getString(R.string.str_visite_friends_tip,getIntent().getStringExtra("reward")));
    }

    @Override
    protected void initData() {
        // The click and event handlers use these lists without null checks, so they depend on this
        // method having run before them.
        mDatas = new ArrayList<>();
        mSelContactInfos = new ArrayList<>();
        mSelIndexs = new ArrayList<>();
        mAllIndexs = new ArrayList<>();
    }

    @Override
    public void onRetry() {

    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("通讯录邀请好友");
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
     * 初始化list
     */
    private void initAdapter() {
        // The adapter starts empty; the contacts reach it through setData when event 118 arrives.
        mMailListAdapter = new MailListAdapter(this, R.layout.item_mail_list,new ArrayList<ContactInfo>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        mRecyData.setAdapter(mMailListAdapter);
    }

    /**
     * 全选
     */
    @OnClick(R.id.chk_select_all)
    public void selAllOnClick(View view) {
        // Select-all rebuilds the selection from scratch: both lists are cleared and, only if the
        // box is now checked, filled with every contact and every index. Unchecking therefore
        // empties the selection. For example, with 3 contacts loaded, checking the box gives the
        // label "全选，已选中3人".
        mSelContactInfos.clear();
        mSelIndexs.clear();
        if(mChkSelectAll.isChecked()){
            mSelContactInfos.addAll(mDatas);
            mSelIndexs.addAll(mAllIndexs);
        }
        refreshUI();
    }

    /**
     * 短信分享
     */
    @OnClick(R.id.txt_visite)
    public void visiteOnClick(View view){
        //调用短信分享
        LogUtils.e("点击了分享功能");
        // The presenter works on the current selection; its result returns as event 121.
        mPresenter.getContactsPhones(mSelContactInfos);
    }

    /**
     * 申请权限
     */
    private void requestPri() {
        // Asks for the contacts permission through PermissionUtils. A rationale shows the tip
        // popup, a grant starts the contact load, and a denial closes the screen. The helper's own
        // activity is made full screen.
        PermissionUtils.permission(PermissionConstants.CONTACTS).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // The popup is created on the first rationale only, then shown below the title
                // bar.
                if(mCustomPopWindow==null){
                    //展示提示框
                    initTipPopup(shouldRequest);
                }
                mCustomPopWindow.showAsDropDown(mNaviTitle);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> list) {
                // The loaded contacts come back as event 116.
                mPresenter.getContactsReq();
            }

            @Override
            public void onDenied(List<String> list, List<String> list1) {
                // The popup is dismissed if it exists, before the screen closes on denial.
                if(mCustomPopWindow!=null){
                    mCustomPopWindow.dissmiss();
                }
                finish();
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    /**
     * 初始化提示框
     */
    private void initTipPopup(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // "同意" continues the system permission request with again(true). "不同意" cancels it with
        // again(false) and closes the screen. Either button dismisses the popup first.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitleVisible(false)
                .setContent("为了方便快速地邀请好友，需要您同意通讯录的使用权限，这样可以快速批量邀请您的好友，获得更多好友广告红包")
                .setTitle("提示")
                .setConfrim("同意")
                .setCencel("不同意")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shouldRequest.again(true);
                        if(mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shouldRequest.again(false);
                        if(mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                        }
                        finish();
                    }
                }).create();

    }

    /**
     * 刷新ui
     */
    private void refreshUI(){
        // The counter shows the selection size. With one or more contacts selected, the send
        // button takes the main colour and is enabled; with none, it turns grey and is disabled.
        mChkSelectAll.setText("全选，已选中"+mSelContactInfos.size()+"人");
        if(mSelContactInfos.size()>0){
            mTxtVisite.setBackgroundColor(this.getResources().getColor(R.color.mainColor));
            mTxtVisite.setEnabled(true);
        }else{
            mTxtVisite.setBackgroundColor(this.getResources().getColor(R.color.smallContextColor));
            mTxtVisite.setEnabled(false);
        }

        // The adapter gets the index list, then redraws every row so the check marks match the
        // selection.
        mMailListAdapter.setSelIndex(mSelIndexs);
        mMailListAdapter.notifyDataSetChanged();
    }

    /**
     * 各种事件处理
     */
    @Override
    public void onEventBusCome(Event event) {
        // The base class handles the event before the screen-specific codes below.
        super.onEventBusCome(event);
        switch (event.getCode()){
            // The payload is cast to String and sent together with the "content" extra from the
            // launching intent.
            case 121:
                //发送短信
                MyStringUtils.sendMsg((String)event.getData(),this.getIntent().getStringExtra("content"));
                break;
            case 116:
            //获得联系人
                if(event.getData()!=null){
                    // The contacts are appended to mDatas. The presenter then builds the index
                    // list from the whole list, and that list returns as event 118.
                    mDatas.addAll((List<ContactInfo>)event.getData());
                    mPresenter.getContactsIndexReq(mDatas);
                }
                break;
            case 118:
            //获得联系人列表
                if(event.getData()!=null){
                    // The index list replaces any earlier one, and only now does the adapter
                    // receive the contacts.
                    mAllIndexs = (List<Integer>)event.getData();
                    mMailListAdapter.setData(mDatas);
                    mMailListAdapter.notifyDataSetChanged();
                }
                break;
            case 117:
                // The payload is a row position in mDatas, and the row's selection is toggled. On
                // deselect, indexOf turns the value into a position, because remove(int) removes
                // by position. For example, with mSelIndexs [4, 1] and row 1 deselected, indexOf
                // gives 1 and the list becomes [4]. Select-all is also unchecked, since not every
                // row is selected any more.
                int index = ((Integer)event.getData()).intValue();
                ContactInfo contactInfo = mDatas.get(index);
                if(mSelContactInfos.contains(contactInfo)){
                    mSelContactInfos.remove(contactInfo);
                    mSelIndexs.remove(mSelIndexs.indexOf(Integer.valueOf(index)));
                    mChkSelectAll.setChecked(false);
                }else{
                    mSelContactInfos.add(contactInfo);
                    mSelIndexs.add(index);
                }
                refreshUI();
                break;
        }
    }
}
