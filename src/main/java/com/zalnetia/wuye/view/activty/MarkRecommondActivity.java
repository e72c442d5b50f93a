/*
 * Collects a customer recommendation (name, phone, sex, intended estate, recommendation channels,
 * an optional consultant and a remark) and submits it through the presenter. Startup fires four
 * presenter requests, and their results come back through the view callbacks. List choices are
 * made in CertifiedTypeActivity, and results return through onEventBusCome, where clickType, set
 * by the click handler that opened the picker, decides which field a code 71 event fills. Chosen
 * indices point into mRecesData, mConsumersList, mSexList and mStrRecomTypes, so those lists must
 * match what the picker showed. A successful submit shows a popup to finish or clear the form, and
 * users who are not certified get a popup that leads to certification.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MarkDetailBean;
import com.zalnetia.wuye.model.MarkDetailInfo;
import com.zalnetia.wuye.model.MarkEstateRecsInfo;
import com.zalnetia.wuye.model.PropertyConsu;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqRecommondCustomer;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.model.response.RespMarkUserInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.MarkRecommondContact;
import com.zalnetia.wuye.view.presenter.MarkRecommondPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class MarkRecommondActivity extends BaseActivity<MarkRecommondContact.MarkRecommondPresenter> implements MarkRecommondContact.MarkRecommondView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.txt_sex)
    TextView mTxtSex;
    @BindView(R.id.txt_recommd_type)
    TextView mTxtRecommdType;
    @BindView(R.id.txt_adviser)
    TextView mTxtAdviser;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.txt_buiding)
    TextView mTxtBuiding;
    @BindView(R.id.tv_copywriting)
    TextView tvCopyWriting;
    /**
     * Success popup. It is null until the first successful submission, and recomCustomerSuc relies
     * on that to send its shared-pref event only once.
     */
    private CustomPopWindow mCustomPopWindow;
    private CustomPopWindow mCertifiedPopWindow;
    /**
     * Estate the recommendation is for. It starts from the intent extra (0 when absent), is
     * replaced whenever a building is picked, and is sent as loupan on submit.
     */
    private int estateId;
    /**
     * Consultants for the current estate. mSelConSu indexes into this list, so it is refilled and
     * the selection reset whenever the estate changes.
     */
    private List<PropertyConsu> mConsumersList;
    /**
     * Estate list; the index returned by the building picker points into it.
     */
    private List<MarkEstateRecsInfo> mRecesData;
    private StringBuffer strBufRecoms;
    private MarkDetailInfo mMarkDetailInfo;
    private String buliding;
    /**
     * Last multi-selection of recommendation types, handed back to the picker so it reopens with
     * those positions checked.
     */
    private List<Integer> recommdPositionList;
    private String mAdviser;
    private MarkDetailBean mMarkingBean;
    /**
     * Built up across calls: the three channel flags are set when types are picked in
     * onEventBusCome, and the remaining fields in confirmOnClick.
     */
    private ReqRecommondCustomer mReqRecommondCustomer;
    private List<String> mStrRecomTypes;
    private List<String> mRecsStrList;
    private List<String> mConsuStrList;
    private List<String> recommdTypeList;
    private int selectedIdx=-1;  //楼盘的选择
    private List<Integer> mSelRecoms;  //被选择的推荐方式
    private List<String> mSexList; //性别的列表
    /**
     * Index into mSexList, sent as recSex. It defaults to 0, but submit requires the sex text, so
     * the user must make a pick.
     */
    private  int mSelSex; //选择的性别
    /**
     * -1 means no consultant chosen, and confirmOnClick then sends isAppoint 0.
     */
    private int mSelConSu=-1; //被选择的置业顾问
    /**
     * 0 = recommendation type, 1 = building, 2 = consultant, 3 = sex. This is separate from the
     * string clickType extra passed to the picker.
     */
    private int clickType=-1; //点击的类型
    /**
     * Null means no period is known, and the success popup then leaves out the days phrase.
     */
    private Integer period; //推荐天的期限


    @Override
    protected int getActivityLayoutId() {
       return R.layout.activity_mark_recommond;
    }

    @Override
    protected MarkRecommondContact.MarkRecommondPresenter initPresenter() {
        return new MarkRecommondPresenter();
    }

    @Override
    protected void initView() {
        // The loading indicator is hidden in getMarkUserInfoSuc. The estate-based requests use
        // estateId as it stands at this point.
        showLoading();
        initMyTitle();
        mPresenter.getEstateRecsReq();
        mPresenter.getConsumersListReq(estateId);
        mPresenter.getMarkUserInfoReq();

        mPresenter.getMarkDetailDatas(estateId);

    }

    @Override
    protected void initData() {
        // 0 means no preset estate; getEstateRecsSuc only searches for a preset estate when this
        // is above 0.
        estateId = getIntent().getIntExtra("estateId",0);
        recommdTypeList= new ArrayList<>();
        recommdPositionList = new ArrayList<>();
        mSexList = new ArrayList<>();
        mRecesData= new ArrayList<>();
        strBufRecoms= new StringBuffer();
        mConsuStrList = new ArrayList<>();
        mSelRecoms= new ArrayList<>();
        mStrRecomTypes = new ArrayList<>();
        mConsumersList= new ArrayList<>();
        mReqRecommondCustomer = new ReqRecommondCustomer();
        // This order fixes each label's index in selection events. Indices 0, 1 and 2 drive
        // oldTakeNew, isYouself and ownChannelFlag in onEventBusCome.
        mStrRecomTypes.add("老带新");
        mStrRecomTypes.add("全民营销");
        mStrRecomTypes.add("自有渠道");
        // The index 0 or 1 into this list is what gets sent as recSex.
        mSexList.add("男");
        mSexList.add("女");

    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("推荐客户");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /* 初始化弹出框的内容*/
    private void initPopup() {
//                初始化popwindow界面
        mCustomPopWindow = new CommonTipPopup(this).setTitle("推荐成功")
                .setContent((period!=null ? "即日起"+period+"天内" : "")+"您对该客户具有专享推荐权，客户在期限内购房，您就可以成功获得佣金").setConfrim("好的")
                .setConfrimColor(R.color.mainColor)
                .setCencel("继续推荐").setCencelColor(R.color.mainColor)
                .setConfirmOnClick(new View.OnClickListener() {
                    // The confirm button dismisses the popup and leaves the screen. The days text
                    // above is built from period when the popup is created, e.g. period 30 gives a
                    // 30-day prefix and null gives none.
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                        }
                        finish();
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                        }
                        // Clears the visible fields so another customer can be entered on the same
                        // screen.
                        cleanData();
                    }
                }).create();
    }

    /*选择性别*/
    @OnClick(R.id.txt_sex)
    public void selSexOnClicl(View view){
        // The sex list is filled in initData, so this opens the single-choice picker; its result
        // is handled under clickType 3.
        if (mSexList!=null && mSexList.size()>0) {
            clickType= 3;
            Intent intent = new Intent(MarkRecommondActivity.this,CertifiedTypeActivity.class);
            intent.putStringArrayListExtra("types", (ArrayList<String>) mSexList);
            intent.putExtra("title","性别");
            intent.putExtra("isSingle",true);
            intent.putExtra("clickType","1");
            startActivity(intent);
        }

    }

    //选择意向楼盘
    @OnClick(R.id.txt_buiding)
    public void selectBuildingOnClick(View view){
        // mRecsStrList stays null until the code 72 event arrives, so tapping before the estate
        // labels load does nothing.
        if (mRecsStrList!=null && mRecsStrList.size()>0) {
            clickType= 1;
            Intent intent = new Intent(MarkRecommondActivity.this,CertifiedTypeActivity.class);
                intent.putStringArrayListExtra("types", (ArrayList<String>) mRecsStrList);
                intent.putExtra("title","意向楼盘");
                intent.putExtra("isSingle",true);
                intent.putExtra("clickType","2");
                startActivity(intent);
        }

    }
    @OnClick(R.id.txt_recommd_type)
    public void selectTypeOnClick(View view){
        if (mStrRecomTypes!=null && mStrRecomTypes.size()>0) {
            clickType= 0;
            Intent intent = new Intent(MarkRecommondActivity.this,CertifiedTypeActivity.class);
            intent.putStringArrayListExtra("types", (ArrayList<String>) mStrRecomTypes);
            // Previous positions are passed only when there are some, so the picker can reopen
            // with them checked.
            if (recommdPositionList.size()>0) {
                intent.putIntegerArrayListExtra("recommdPositionList",(ArrayList<Integer>)recommdPositionList);
            }

            intent.putExtra("title","推荐方式");
            intent.putExtra("isSingle",false);
            intent.putExtra("clickType","3");
            startActivity(intent);
        }
    }
    @OnClick(R.id.txt_adviser)
    public void selectAdviserOnClick(View view){
        // An empty or not-yet-loaded consultant list shows a toast instead of opening the picker.
        if (mConsuStrList!=null && mConsuStrList.size()>0) {
            clickType= 2;
            Intent intent = new Intent(MarkRecommondActivity.this,CertifiedTypeActivity.class);
            intent.putStringArrayListExtra("types", (ArrayList<String>) mConsuStrList);
            intent.putExtra("title","置业顾问");
            intent.putExtra("isSingle",true);
            intent.putExtra("clickType","4");
            startActivity(intent);
        }else {
            ToastUtils.showShort("暂无置业顾问");
        }
    }

    /*提交数据*/
    @OnClick(R.id.btn_confirm)
    public void confirmOnClick(View view){
        // Checks run in screen order and stop at the first failure with a single toast; the
        // consultant and remark are optional.
        if (StringUtils.isEmpty(mEditName.getText().toString())){
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // The trimmed length must be exactly 11, and the trimmed text is what gets sent below.
        if (StringUtils.isEmpty(mEditPhone.getText().toString())||mEditPhone.getText().toString().trim().length()!=11){
            ToastUtils.showShort("请输入手机号");
            return;
        }

        // This text is only filled in the onEventBusCome branches that also set the three channel
        // flags, so non-empty text means the flags are set.
        if (StringUtils.isEmpty(mTxtRecommdType.getText().toString())){
            ToastUtils.showShort("请选择推荐方式");
            return;
        }
        if (StringUtils.isEmpty(mTxtBuiding.getText().toString())){
            ToastUtils.showShort("请选择意向楼盘");
            return;
        }
        if (StringUtils.isEmpty(mTxtSex.getText().toString())){
            ToastUtils.showShort("请选择性别");
            return;
        }
        // The estate is identified by estateId, not by the building text.
        mReqRecommondCustomer.setLoupan(String.valueOf(estateId));
        mReqRecommondCustomer.setName(mEditName.getText().toString());
        mReqRecommondCustomer.setTelno(mEditPhone.getText().toString().trim());
        mReqRecommondCustomer.setRemarks(mEditRemark.getText().toString());
        // Sex is sent as its list index.
        mReqRecommondCustomer.setRecSex(String.valueOf(mSelSex));
        // Example: a consultant picked at index 2 sends isAppoint 1 and the anId of
        // mConsumersList.get(2). With -1, only isAppoint 0 is set.
        if (mSelConSu>=0) {
            mReqRecommondCustomer.setIsAppoint(String.valueOf(1));
            mReqRecommondCustomer.setAnchangId(String.valueOf(mConsumersList.get(mSelConSu).getAnId()));
        }else {
            mReqRecommondCustomer.setIsAppoint(String.valueOf(0));
        }
        // The outcome arrives through recomCustomerSuc or recomCustomerError.
        mPresenter.recomCustomerReq(mReqRecommondCustomer);
    }

    /**
     * Resets only the text on screen; selection indices, estateId and the request object keep
     * their values. Because the texts are empty, the submit checks then demand a new name, phone,
     * type, building and sex.
     */
    private void cleanData() {
        mEditName.setText("");
        mEditPhone.setText("");
        mTxtRecommdType.setText("");
        mTxtBuiding.setText("");
        mTxtSex.setText("");
        mEditRemark.setText("");
        mTxtAdviser.setText("");

    }
    private void initCertifiedPopup() {
        mCertifiedPopWindow = new CommonTipPopup(this).setTitle("提示")
                .setContent("您还没有完成认证，不能使用此功能")
                .setConfrim("现在去认证").setCencel("好的")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens broker certification and finishes this screen, then dismisses the
                        // popup.
                        Intent intent = new Intent(MarkRecommondActivity.this, CertifiedBrokerActivity.class);
                        startActivity(intent);
                        finish();
                        if (mCertifiedPopWindow != null) {
                            mCertifiedPopWindow.dissmiss();
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only dismisses; the dismiss listener below then decides what
                // happens to the screen.
                if (mCertifiedPopWindow != null) {
                    mCertifiedPopWindow.dissmiss();
                }
            }
        })
                .finishCreate(new PopupWindow.OnDismissListener() {
                    // Passed to finishCreate as the dismiss listener, so when the popup reports
                    // dismissal this screen finishes too.
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
    }
    @Override
    public void getMarkUserInfoSuc(RespMarkUserInfo.MarkUserInfo info) {
        hideLoading();
        // A null info or a null isaut counts as not certified; only isaut 1 returns without the
        // popup.
        if (info!=null && info.getIsaut()!=null && info.getIsaut()==1){
            //已经认证
            return;
        }
        //还未认证
        // 初始化popupWindow
        if (mCertifiedPopWindow==null) {
            // Created once and reused on later calls; it is shown anchored below the title bar.
            initCertifiedPopup();
        }
        mCertifiedPopWindow.showAsDropDown(mNaviTitle);
    }

    @Override
    public void getMarkUserInfoError(String msg) {
        ToastUtils.showShort(msg);
    }

    /////*************************************************楼盘列表框**************************************************
    @Override
    public void getEstateRecsSuc(List<MarkEstateRecsInfo> lists) {
        // A null or empty list leaves the earlier estate data untouched.
        if (lists!=null && lists.size()>0){
            mRecesData.clear();
            mRecesData.addAll(lists);
            if (estateId>0){
                // With a preset estate, the presenter searches the new list for that id. An estate
                // info event with code 129 puts its name into the building field.
                mPresenter.getEstateInfoOfIdReq(mRecesData,estateId);
            }
            // 72 is the code that onEventBusCome matches to store mRecsStrList, the labels the
            // building picker shows.
            EntityTransUtils.transMarkString(lists,72);
        }

    }

    @Override
    public void getEstateRecsError(String err) {
        ToastUtils.showShort(err);
    }
    ////************************置业顾问的列表框***********************************
    @Override
    public void getConsumersListSuc(List<PropertyConsu> lists) {
        // Replaced in place so consultant indices refer to the newest list. The code 73 pairs with
        // the mConsuStrList case in onEventBusCome.
        mConsumersList.clear();
        mConsumersList.addAll(lists);
        EntityTransUtils.transPropertyConsuStr(mConsumersList,73);
    }

    @Override
    public void getConsumersListErro(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void recomCustomerSuc() {
        // mCustomPopWindow is still null only on the first success here, so the string stored
        // under this key is sent as event 264 at most once per screen.
        if (mCustomPopWindow == null) {
            String strings = SharedPrefUtils.getStrings("40000007");
            if (strings!=null) {
                MyEventBus.sendEvent(new Event(264, strings));
            }
        }
        // Rebuilt on every success so its text reflects the period of the currently selected
        // estate.
        initPopup();
            mCustomPopWindow.showAsDropDown(mNaviTitle);
    }

    @Override
    public void recomCustomerError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void getMarkDetailSuccess(RespMarkDetail detailInfos) {
        // Period and commission text come from the estate entry. When that entry is null, period
        // is cleared and a fixed default message is shown instead.
        mMarkingBean = detailInfos.getList();
        mMarkDetailInfo = mMarkingBean.getMap().getEstate();
        if (mMarkDetailInfo != null) {
            period = mMarkDetailInfo.getPeriod();
            tvCopyWriting.setText(mMarkDetailInfo.getCommissionContent());
        } else {
            period = null;
            tvCopyWriting.setText("提交后，明澄将立即安排专人跟进，为被推荐人提供专业服务，您可以在“我的—我的客户”查看购房进度。");
        }
    }

    @Override
    public void getMarkDetailError(String err) {
        // Clearing period makes the success popup leave out the days phrase.
        period = null;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Result of the preset-estate lookup started in getEstateRecsSuc.
            case 129:
                //按楼盘id查到的楼盘
                MarkEstateRecsInfo estateInfo = (MarkEstateRecsInfo) event.getData();
                if (estateInfo!=null){
                    mTxtBuiding.setText(estateInfo.getEstatename());
                }
                break;
            case 72:
                mRecsStrList = (List<String>) event.getData();
                break;
            case 73:
                mConsuStrList = (List<String>) event.getData();
                break;
            // Picker result. clickType, left by the last picker opened, decides which field the
            // data fills.
            case 71:
                if (clickType==1) {
                    // A valid building index switches estateId and reloads consultants and detail
                    // for that estate. It also clears the chosen consultant, since an index into
                    // the old list no longer applies. An estate id of 0 skips the requests but
                    // still updates the text.
                    selectedIdx = (int) event.getData();
                    if (selectedIdx>=0) {
                    estateId=mRecesData.get(selectedIdx).getId();
                        if (estateId!=0) {
                            mPresenter.getConsumersListReq(estateId);
                            mPresenter.getMarkDetailDatas(estateId);
                        }
                    mTxtBuiding.setText(mRecesData.get(selectedIdx).getEstatename());
                    mSelConSu=-1;
                    mTxtAdviser.setText("");
                    }
                }else if (clickType==0) {
                    recommdPositionList.clear();
                    // Each selected index turns its flag on and the other flags are sent as 0.
                    // Example: [0,2] shows labels 0 and 2 and sets oldTakeNew 1, ownChannelFlag 1
                    // and isYouself 0.
                    mSelRecoms = (List<Integer>) event.getData();
                    recommdPositionList.addAll(mSelRecoms);
                    if (mSelRecoms!=null && mSelRecoms.size()>0){
                    // With one index, exactly one of the three contains checks below matches.
                    if (mSelRecoms.size()==1){
                    if (mSelRecoms.contains(0)){
                        mTxtRecommdType.setText(mStrRecomTypes.get(0));
                        mReqRecommondCustomer.setOldTakeNew(String.valueOf(1));
                        mReqRecommondCustomer.setIsYouself(String.valueOf(0));
                        mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(0));
                    }
                    if (mSelRecoms.contains(1)){
                        mTxtRecommdType.setText(mStrRecomTypes.get(1));
                        mReqRecommondCustomer.setIsYouself(String.valueOf(1));
                        mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(0));
                        mReqRecommondCustomer.setOldTakeNew(String.valueOf(0));
                    }
                    if (mSelRecoms.contains(2)){
                        mTxtRecommdType.setText(mStrRecomTypes.get(2));
                        mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(1));
                        mReqRecommondCustomer.setOldTakeNew(String.valueOf(0));
                        mReqRecommondCustomer.setIsYouself(String.valueOf(0));
                    }
                    }else if (mSelRecoms.size()==2){
                        // Any two distinct indices from 0–2 match exactly one of these three
                        // pairs.
                        if (mSelRecoms.contains(1) && mSelRecoms.contains(0)){
                            mTxtRecommdType.setText(mStrRecomTypes.get(0)+ " "+ mStrRecomTypes.get(1));
                            mReqRecommondCustomer.setOldTakeNew(String.valueOf(1));
                            mReqRecommondCustomer.setIsYouself(String.valueOf(1));
                            mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(0));
                        }
                        if (mSelRecoms.contains(2) && mSelRecoms.contains(0)){
                            mTxtRecommdType.setText(mStrRecomTypes.get(0)+" "+ mStrRecomTypes.get(2));
                            mReqRecommondCustomer.setOldTakeNew(String.valueOf(1));
                            mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(1));
                            mReqRecommondCustomer.setIsYouself(String.valueOf(0));
                        }
                        if (mSelRecoms.contains(2) && mSelRecoms.contains(1)){
                            mTxtRecommdType.setText(mStrRecomTypes.get(1)+ " "+ mStrRecomTypes.get(2));
                            mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(1));
                            mReqRecommondCustomer.setIsYouself(String.valueOf(1));
                            mReqRecommondCustomer.setOldTakeNew(String.valueOf(0));
                        }

                    }else if (mSelRecoms.size()==3){
                        // All three selected: labels are shown in the order 1, 2, 0 and every flag
                        // is set to 1.
                        if (mSelRecoms.contains(2) && mSelRecoms.contains(1)&&mSelRecoms.contains(0)){
                            mTxtRecommdType.setText(mStrRecomTypes.get(1)+ " "+ mStrRecomTypes.get(2)+ " "+ mStrRecomTypes.get(0));
                            mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(1));
                            mReqRecommondCustomer.setIsYouself(String.valueOf(1));
                            mReqRecommondCustomer.setOldTakeNew(String.valueOf(1));
                        }

                    }
                }else {

                        // An empty selection clears the text and all three flags, so submit is
                        // blocked until a type is picked again.
                        mTxtRecommdType.setText("");
                        mReqRecommondCustomer.setOwnChannelFlag(String.valueOf(0));
                        mReqRecommondCustomer.setIsYouself(String.valueOf(0));
                        mReqRecommondCustomer.setOldTakeNew(String.valueOf(0));

                }

                } else if (clickType==2) {
                    // Consultant index into mConsumersList; a negative value leaves the text
                    // unchanged.
                    mSelConSu = (int) event.getData();
                    if (mSelConSu>=0){
                        mTxtAdviser.setText(mConsumersList.get(mSelConSu).getName());
                    }
                }else if (clickType==3) {
                    // Sex index into mSexList; a negative value leaves the text unchanged.
                    mSelSex = (int) event.getData();
                    if (mSelSex>=0){
                        mTxtSex.setText(mSexList.get(mSelSex));
                    }
                }
                break;
            case 375:
                // Only the displayed consultant name changes; mSelConSu stays as it was, so the
                // submitted consultant still follows the picker index.
                String adviser = (String) event.getData();
                if (adviser!=null){
                    mTxtAdviser.setText(adviser);
                }
                break;

        }

    }

}
