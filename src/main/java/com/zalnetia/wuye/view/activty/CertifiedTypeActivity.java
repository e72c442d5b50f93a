/*
 * Shows a list of type names passed in the launching intent and lets the user pick one (single
 * mode) or several (multi mode). When the title bar's right text is tapped, it posts the choice
 * over the app event bus with code 71 and closes. initData reads all the intent extras, and
 * initView builds the title bar and adapter from them, so initData must have run first. Selections
 * arrive as bus events: code 80 records an index and refreshes the adapter, code 81 drops an index
 * from the multi-selection list, and codes 324 and 360 close the screen. A search row appears only
 * for clickType "2" or "4" and opens QueryActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CertifiedTypeAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.TypesBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class CertifiedTypeActivity extends BaseActivity {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_data)
    RecyclerView mRecyData;
    @BindView(R.id.txt_query)
    TextView tvQuery;
    @BindView(R.id.rela_query)
    RelativeLayout rela_query;

    private String title;
    private String clickType;
    private CertifiedTypeAdapter mCertifiedTypeAdapter;
    private List<TypesBean> mCertifiedTypes;
    /**
     * Defaults to single selection, and initData keeps true when the "isSingle" extra is absent.
     */
    private boolean isSingle = true;
    /**
     * -1 means nothing has been chosen, so confirming in single mode before any code-80 event
     * sends -1.
     */
    private int selecteIdx = -1;
    /**
     * Static, so every instance shares it. initData creates a new list on each launch, seeded with
     * the "recommdPositionList" extra when one arrives.
     */
    private static List<Integer> mutiIdx; // 多选
    /**
     * The "types" extra must be supplied, because initAdapter iterates it without a null check.
     */
    private ArrayList<String> mTypes;
    private ArrayList<String> recommdTypeList;
    private ArrayList<Integer> recommdPositionList;

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();

        // equals is called directly on the extra, so "clickType" must be supplied. "2" and "4"
        // choose the search hint, and any other value hides the search row.
        if (clickType.equals("2")) {
            tvQuery.setText("搜索意向楼盘");
        } else if (clickType.equals("4")) {
            tvQuery.setText("搜索置业顾问");
        } else {
            rela_query.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        isSingle = getIntent().getBooleanExtra("isSingle", true);
        mTypes = getIntent().getStringArrayListExtra("types");
        recommdTypeList = getIntent().getStringArrayListExtra("recommdTypeList");
        recommdPositionList = getIntent().getIntegerArrayListExtra("recommdPositionList");
        mCertifiedTypes = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        clickType = getIntent().getStringExtra("clickType");
        // A fresh list for each launch, seeded with the preselected positions so that later adds
        // and removes build on them.
        mutiIdx = new ArrayList<>();
        if (recommdPositionList != null) {
            mutiIdx.addAll(recommdPositionList);
        }

    }

    private void initAdapter() {
        for (int i = 0; i < mTypes.size(); i++) {
            // Each row gets its list position as its second argument. For example, types A, B, C
            // become (A,0), (B,1), (C,2).
            mCertifiedTypes.add(new TypesBean(mTypes.get(i), i, 0));
        }
        mCertifiedTypeAdapter = new CertifiedTypeAdapter(this, R.layout.item_certified_type, mCertifiedTypes, isSingle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直布局
        mRecyData.setLayoutManager(manager); // 设置布局管理器
        mRecyData.setAdapter(mCertifiedTypeAdapter); // 设置Adapter
        // Preselected positions reach the adapter only when the list is non-empty. A missing or
        // empty list leaves the adapter's own default.
        if (recommdPositionList != null && recommdPositionList.size() > 0) {
            mCertifiedTypeAdapter.setMutiIdx(recommdPositionList);
        }
        // The broker types drop 老业主 and 独立经纪人 (the first and, after the shift, the third
        // entry), as BrokerTypeActivity does; the remaining rows keep their type codes.
        if (clickType.equals("5")) {
            // With five rows, removing position 0 and then position 1 of the shifted list leaves
            // the rows that began at 1, 3 and 4.
            mCertifiedTypeAdapter.remove(0);
            mCertifiedTypeAdapter.remove(1);
        }

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText(title);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setRightText("确定");
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回,单选和多选
                if (isSingle) {
                    // Single mode sends one int index, and multi mode sends the whole mutiIdx
                    // list. A receiver of code 71 must therefore accept either payload type.
                    MyEventBus.sendEvent(new Event<>(71, selecteIdx));
                }
                else {
                    MyEventBus.sendEvent(new Event<>(71, mutiIdx));
                }
                finish();
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_certified_type;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter: this screen's data comes only from the intent and the event bus.
        return null;
    }

    @OnClick({R.id.txt_query})
    public void queryOnClick(View view) {
        Intent intent = new Intent(mContext, QueryActivity.class);
        intent.putStringArrayListExtra("types", mTypes);
        // Tag 6 goes with clickType "2". Every other value that can reach this click gets 2, which
        // covers only "4", since the row is hidden for all other values.
        if (clickType.equals("2")) {
            intent.putExtra("from", 6);
        }
        else {
            intent.putExtra("from", 2);
        }
        startActivity(intent);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Codes 324 and 360 do nothing except close this screen.
            case 324:
                finish();
                break;
            case 360:
                finish();
                break;
            case 80:
                // The payload is unboxed to int, so a code-80 event must carry an Integer.
                selecteIdx = (int) event.getData();
                if (isSingle) {
                    mCertifiedTypeAdapter.setSingleIdx(selecteIdx);
                    // A negative index still updates the adapter's selection but skips the redraw.
                    if (selecteIdx >= 0) {
                        mCertifiedTypeAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    // Indexes are appended without a duplicate check, so the same index sent twice
                    // is stored twice, and code 81 removes one copy at a time.
                    mutiIdx.add(selecteIdx);
                    mCertifiedTypeAdapter.setMutiIdx(mutiIdx);
                    if (selecteIdx >= 0) {
                        mCertifiedTypeAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 81:
                selecteIdx = (int) event.getData();
                // The value is turned into a position with indexOf first, because remove(int)
                // removes by position. For example, with [3,0,5] and data 5, indexOf gives 2 and
                // remove(2) leaves [3,0]. The adapter is not redrawn here.
                if (null != mutiIdx && mutiIdx.contains(selecteIdx)) {
                    int index = mutiIdx.indexOf(selecteIdx);
                    mutiIdx.remove(index);
                }
                break;

        }
    }
}
