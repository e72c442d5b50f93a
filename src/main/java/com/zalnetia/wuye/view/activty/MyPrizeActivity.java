/*
 * Shows the signed-in user's prize list with a loading state and an empty state. initView shows
 * the loading state, sets up the title bar and list, then asks the presenter for prizes; the
 * presenter answers through getUserPrizeSuc or getUserPrizeError. Tapping a clickable child of a
 * list row builds a popup from that row's record id and shows it below the title bar. The
 * integral-draw text opens LuckDrawActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyPrizeAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.GetUserPrizeBean;
import com.zalnetia.wuye.popup.CommonImagePopup;
import com.zalnetia.wuye.view.contract.MyPrizeContract;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.view.presenter.MyPrizePresenter;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

/***
 * 我的奖品
 */

public class MyPrizeActivity extends BaseActivity<MyPrizeContract.MyPrizePresenter> implements MyPrizeContract.MyPrizeView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.rv_my_prize)
    RecyclerView mRvMyPrize;
    /**
     * Created in initAdapter with no data; filled only by getUserPrizeSuc.
     */
    private MyPrizeAdapter mMyPrizeAdapter;
    @BindView(R.id.tv_integral_draw)
    TextView tvIntegralDraw;

    /**
     * Replaced with a new popup on every row tap; the confirm button dismisses whichever popup is
     * current.
     */
    CustomPopWindow mTipPopWindow;//显示你的奖品券码弹窗

    @Override
    protected MyPrizeContract.MyPrizePresenter initPresenter() {
        return new MyPrizePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_myprize;
    }

    @Override
    protected void initView() {
        // getUserPrizeSuc or getUserPrizeError hides this loading state.
        showLoading();
        initMyTitle();
        // The adapter is created before the request is sent, so getUserPrizeSuc finds
        // mMyPrizeAdapter already set.
        initAdapter();
        mPresenter.getUserPrizeReq();
        tvIntegralDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyPrizeActivity.this, LuckDrawActivity.class));
            }
        });
    }

    @Override
    public void onRetry() {

    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A null list starts the adapter empty until setNewData supplies rows.
        mMyPrizeAdapter = new MyPrizeAdapter(R.layout.item_myprize_list, null);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRvMyPrize.setLayoutManager(manager);
        mRvMyPrize.setAdapter(mMyPrizeAdapter);
        // Child-click, not item-click: this fires only for row child views registered for clicks,
        // and position indexes the adapter's current data.
        mMyPrizeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GetUserPrizeBean.ListBean> listBeans = adapter.getData();
                // The row's int record id becomes the popup's code string, e.g. 1024 becomes
                // "1024".
                int recordId = listBeans.get(position).getRecordId();
                initTipPopup(String.valueOf(recordId));
                // The popup is anchored below the title bar rather than the tapped row.
                mTipPopWindow.showAsDropDown(mNaviTitle);
            }
        });
    }

    /**
     * 创建券码弹窗
     */
    private void initTipPopup(String weChat) {
        // Builds a fresh popup on each call; the weChat argument is passed to setImageCode as it
        // stands.
        mTipPopWindow = new CommonImagePopup(this)
                .setImageCode(weChat)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards against the field being null when the confirm button is pressed.
                        if (mTipPopWindow != null) {
                            mTipPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的奖品");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);//设置左边图片
        mNaviTitle.setLeftImageVisible(true);//设置左边图标是否显示
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getUserPrizeSuc(GetUserPrizeBean bean) {
        hideLoading();
        List<GetUserPrizeBean.ListBean> listBeans = bean.getList();
        // A null or empty list counts as no prizes: paging is marked exhausted and the frame shows
        // its no-data view instead of touching the adapter.
        if (listBeans != null && listBeans.size() != 0) {
            // setNewData replaces any existing rows instead of appending.
            mMyPrizeAdapter.setNewData(listBeans);
        } else {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
    }

    @Override
    public void getUserPrizeError(String msg) {
        // The presenter's message is shown as is, and the list keeps whatever it held before.
        hideLoading();
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


}
