/*
 * Lets a broker change their broker type. initView shows the loading view, sets up the title bar
 * and an empty list, then asks the presenter for the current type. getAgentTypeSuc fills the list
 * and, for an uncertified broker, shows a popup. A tapped row arrives as event 0x169, and its
 * position is turned back into a type code kept in brokerTypePostion. The submit button sends that
 * code to the presenter, and success closes the screen. Row positions and type codes differ
 * because two of the eight types are removed from the list after it is filled.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.BrokerTypeAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.AgentTypeBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.BrokerTypeContact;
import com.zalnetia.wuye.view.presenter.BrokerTypePresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/*
* 经纪人类型界面
* */

@BindEventBus
public class BrokerTypeActivity extends BaseActivity<BrokerTypeContact.BrokerTypePresenter> implements
        BrokerTypeContact.BrokerTypeView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameDetail;
    @BindView(R.id.tv_submit_changes)
    TextView tvSubmitChanges;
    @BindView(R.id.recycler_broker_type)
    RecyclerView rvBrokerType;

    /**
     * Current type returned by the server, converted in getAgentTypeSuc to its row position in the
     * shortened list before being given to the adapter.
     */
    private int agentType;
    private BrokerTypeAdapter brokerTypeAdapter;
    /**
     * Holds the picked type code, not the row position, converted in onEventBusCome; -1 means
     * nothing is picked yet, which blocks the submit.
     */
    private int brokerTypePostion=-1;
    /**
     * Built on the first uncertified result, then reused on later results.
     */
    private CustomPopWindow mCustomPopWindow;


    @Override
    protected BrokerTypeContact.BrokerTypePresenter initPresenter() {
        return new BrokerTypePresenter();
    }

    @Override
    protected void initView() {
        // Stays visible until the presenter answers; getAgentTypeSuc and getAgentTypeError both
        // hide it.
        showLoading();
        initMyTitle();
        initAdapter();
        mPresenter.getAgentType();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("经纪人认证类型修改");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //初始化经纪人类型适配器
    private void initAdapter() {
        // Starts empty so the RecyclerView has an adapter before getAgentTypeSuc supplies the
        // rows.
        brokerTypeAdapter = new BrokerTypeAdapter(R.layout.item_broker_type,new ArrayList<AgentTypeBean>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);//是否平滑滚动
        manager.setAutoMeasureEnabled(true);//是否自动测量
        rvBrokerType.setLayoutManager(manager);
        rvBrokerType.setAdapter(brokerTypeAdapter);

    }

    @OnClick(R.id.tv_submit_changes)
    public void tvSubmitChangesOnClick(View view) {
        if (brokerTypePostion>-1){
            // Sends the converted type code; for example, tapping row 1 (中介公司) arrives here as 3.
            mPresenter.updateAgentType(brokerTypePostion);//修改经纪人类型
        }else {
            ToastUtils.showShort("请选择修改经纪人类型");
        }

    }

    @Override
    public void getAgentTypeSuc(AgentTypeBean bean) {
        hideLoading();
        String isRenZheng=bean.getIsRenZheng();//是否认证
        agentType=bean.getAgentType();//经纪人类型
        // Maps type code to row: 1 (合作方) becomes row 0, and codes 3 and up move back two, so 3
        // (中介公司) becomes row 1 and 7 (自有渠道) becomes row 5.
        if (agentType==1){
            agentType--;
        }
        if (agentType>=3){//换算为删除两项后列表中的位置
            agentType=agentType-2;
        }
        brokerTypeAdapter.setDataType(agentType);

        // Any value other than "1" counts as uncertified and shows the popup over the title bar.
        if (!"1".equals(isRenZheng)){//经纪人未认证
            if(mCustomPopWindow==null) {
                initPopup();
            }
            mCustomPopWindow.showAtLocation(mNaviTitle, Gravity.CENTER, 0,0);
        }

        // Codes 0 to 7 in the same order as the type names in CertifiedBrokerActivity, which sends
        // the chosen index as the type code.
        List<AgentTypeBean> list=new ArrayList<>();
        list.add(new AgentTypeBean("老业主",0));
        list.add(new AgentTypeBean("合作方",1));
        list.add(new AgentTypeBean("独立经纪人",2));
        list.add(new AgentTypeBean("中介公司",3));
        list.add(new AgentTypeBean("华庭员工",4));
        list.add(new AgentTypeBean("华庭业主",5));
        list.add(new AgentTypeBean("全民经纪人",6));
        list.add(new AgentTypeBean("自有渠道",7));

        brokerTypeAdapter.setNewData(list);//进行赋值
        brokerTypeAdapter.setList(list);
        //从列表中移除老业主和独立经纪人两项
        brokerTypeAdapter.remove(0);
        // The first remove shifts every row up one, so index 1 now holds 独立经纪人 rather than 合作方;
        // reordering these two calls would drop the wrong item.
        brokerTypeAdapter.remove(1);
    }

    //当经纪人未认证时候弹出提示框
    private void initPopup() {
        // Confirm opens CertifiedBrokerActivity and cancel only closes the popup; either way the
        // dismiss listener passed to finishCreate then finishes this activity.
        mCustomPopWindow = new CommonTipPopup(this).setTitle("提示")
                .setContent("您还没有完成认证，不能使用此功能")
                .setConfrim("现在去认证")
                .setCencel("好的")
                .setConfirmOnClick(new View.OnClickListener() {//认证按钮点击事件
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(BrokerTypeActivity.this,CertifiedBrokerActivity.class);
                        startActivity(intent);
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {//好的按钮点击事件
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .finishCreate(new PopupWindow.OnDismissListener() {//弹窗关闭时结束页面
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });

    }

    @Override
    public void getAgentTypeError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void updateAgentTypeSuc(String info) {
        ToastUtils.showShort("修改成功");
        // Closes only on success; updateAgentTypeError leaves the screen open so the user can
        // submit again.
        finish();
    }

    @Override
    public void updateAgentTypeError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Event 0x169 carries the tapped row position as an int.
        if(event.getCode() == 0x169){
            brokerTypePostion= (int) event.getData();//接受事件传递出的经纪人类型位置
            // Reverses the mapping in getAgentTypeSuc: row 0 becomes type 1 and any other row adds
            // two, so row 2 (华庭员工) becomes type 4.
            if (brokerTypePostion==0){
                brokerTypePostion++;
            }else {
                brokerTypePostion=brokerTypePostion+2;
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_broker_type;
    }

    @Override
    protected void initData() {

    }


}
