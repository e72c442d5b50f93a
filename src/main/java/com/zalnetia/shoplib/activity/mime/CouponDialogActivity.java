/*
 * Shows pushed coupons in a dialog-style screen with no toolbar. start() puts a serialized
 * CouponPushEntity into the extras, initIntent reads it back, and initViews binds its data list to
 * the ListView through CouponPushRenderer before limiting the list height. Tapping the root layout
 * or the close button finishes the activity.
 */
package com.zalnetia.shoplib.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.entity.coupon.CouponPushEntity;
import com.zalnetia.shoplib.render.coupon.CouponPushRenderer;
import com.zhy.autolayout.AutoLinearLayout;

public class CouponDialogActivity extends ShopBaseActivity {
    /**
     * The extra key "CouponPushEntity" must match the key that initIntent reads.
     */
    public static void start(Context context, CouponPushEntity couponPushEntity){
        Intent intent = new Intent(context, CouponDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CouponPushEntity",couponPushEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @BindView(R.id.coupon_list)
    ListView couponList;
    @BindView(R.id.coupon_rootview)
    AutoLinearLayout couponRootview;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    /**
     * Set in initIntent and read by initViews. It is null if the activity is launched without this
     * extra.
     */
    CouponPushEntity pushEntity;

    /**
     * 如果超过三条消息则设置listview的高度为三个item的高度
     * @param listView
     */
    public void limitListHeight(ListView listView){
        // Returns early when no adapter is set, so the method does nothing if called before
        // bindList.
        ListAdapter listAdapter = listView.getAdapter();   //得到适配器
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Only the first three items at most are measured, because the height is capped only when
        // there are more than three.
        int count = listAdapter.getCount()>3 ? 3 : listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Passing null as the convertView makes the adapter create a fresh view for each
            // measurement instead of reusing an on-screen row.
            View listItem = listAdapter.getView(i, null, listView);
            // Measuring with spec 0 means UNSPECIFIED in both directions, so each item reports its
            // natural height.
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With three or fewer items the params are set again unchanged. With more, the height
        // becomes the sum of the first three minus 80 px, so three items of 120 px give 360 - 80 =
        // 280 px.
        if(listAdapter.getCount()>3){
            params.height = totalHeight - 80;
        }
        listView.setLayoutParams(params);
    }

    @Override
    protected boolean needHideToolBar() {
        return true;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.coupon_dialog_layout;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
       // A tap on the root layout closes the screen as well as the close button does.
       couponRootview.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initIntent() {
        // Returns null if the extras hold no entry under this key, and initViews then fails when
        // it dereferences pushEntity.
        pushEntity = (CouponPushEntity) getIntent().getExtras().getSerializable("CouponPushEntity");
    }

    @Override
    public void initViews() {
        // limitListHeight must run after bindList because it measures rows through the adapter
        // that bindList installs. Run before it, the method would find no adapter and return.
        bindList(couponList,new CouponPushRenderer(),pushEntity.getDataList());
        limitListHeight(couponList);
    }

    @Override
    public void setupData() {

    }
}
