/*
 * Lists the consultants for one estate. initData reads the estate id and creates an empty backing
 * list. initView sets up the title bar and a vertical RecyclerView, then asks the presenter for
 * that estate's list. The presenter replies through getAnchangListSuc, which refills the adapter,
 * or through getAnchangListError, which ignores the failure. initData must run before initView,
 * because the request uses estateId.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.PropertyConListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.view.contract.PropertyConsultantContact;
import com.zalnetia.wuye.view.presenter.PropertyConsultantPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/*
置业顾问
 */
public class PropertyConsultantActivity extends BaseActivity<PropertyConsultantContact.PropertyConsultantPresenter> implements PropertyConsultantContact.PropertyConsultantView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.rv_property_list)
    RecyclerView rvPropetyList;
    private PropertyConListAdapter propertyConListAdapter;
    /**
     * Estate whose consultant list is requested, or 0 when the launching intent has no "estateId"
     * extra.
     */
    private int estateId;
    private ArrayList<AnchangListBean> anchangListBeanList;

    @Override
    protected PropertyConsultantContact.PropertyConsultantPresenter initPresenter() {

        return new PropertyConsultantPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        // Sends whatever estateId initData stored, which is still 0 if that step has not run yet.
        mPresenter.getAnchangListReq(estateId);
    }

    private void initAdapter(){
        // The adapter starts empty so the list can be shown before the response arrives.
        propertyConListAdapter = new PropertyConListAdapter(mContext, R.layout.item_property_consultant, new ArrayList<AnchangListBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPropetyList.setLayoutManager(layoutManager);
        rvPropetyList.setAdapter(propertyConListAdapter);
    }


    @Override
    protected void initData() {
        estateId = getIntent().getIntExtra("estateId", 0);
        anchangListBeanList = new ArrayList<>();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("置业顾问");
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
    protected int getActivityLayoutId() {
        return R.layout.activity_property_consultant;
    }



    @Override
    public void onRetry() {

    }



    @Override
    public void getAnchangListSuc(List<AnchangListBean> anchanglistbean) {
        // Clearing before adding replaces the old rows, so a repeated response adds no duplicates.
        // The same list instance goes to the adapter each time, and a null argument would throw in
        // addAll.
        anchangListBeanList.clear();
        anchangListBeanList.addAll(anchanglistbean);
        propertyConListAdapter.setData(anchangListBeanList);
    }

    @Override
    public void getAnchangListError(String code) {
    }
}
