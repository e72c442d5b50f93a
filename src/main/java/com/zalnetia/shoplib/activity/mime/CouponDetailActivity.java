/*
 * Shows the details of a single coupon: start() packs a card id and type into the intent,
 * initIntent reads them back, initConstants creates the CouponPresenter and attaches this activity
 * as its view, and initViews puts pull-to-refresh on the scroll view and starts the first load.
 * Each refresh calls presenter.loadCouponDetail with the stored id and type, and the result comes
 * back through showCouponDetail. That method uses the coupon's type id to choose between a grid of
 * goods, a grid of categories or a single tappable row, then fills in the face value, validity
 * range, minimum order and usage notes. The presenter, userCardId and type must all be set before
 * a refresh fires, because onRefresh reads all three.
 */
package com.zalnetia.shoplib.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.SpecialSubjectGoodsActivity;
import com.zalnetia.shoplib.adapter.coupon.GoodsCategoryAdapter;
import com.zalnetia.shoplib.adapter.coupon.StoreGoodAdapter;
import com.zalnetia.shoplib.entity.coupon.StoreCouponDetail;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 优惠券各种用法描述
 */
public class CouponDetailActivity extends ShopBaseActivity {
    /**
     * Each bound field is filled by CouponDetailActivity_ViewBinding from the inflated layout and
     * set back to null when the binding is unbound.
     */
    @BindView(R.id.tv_facevalue)
    TextView tvFacevalue;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tv_abletime)
    TextView tvAbletime;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.coupon_use_show)
    TextView couponUseShow;
    @BindView(R.id.tv_for_name)
    TextView tvForName;
    @BindView(R.id.iv_coupon_arrow)
    ImageView ivCouponArrow;
    @BindView(R.id.gv_coupon_apply)
    MyGridView gvCouponApply;
    @BindView(R.id.ll_for_layout)
    AutoLinearLayout llForLayout;
    @BindView(R.id.autoll_special_layout)
    AutoLinearLayout autollSpecialLayout;
    @BindView(R.id.tv_instructions_text)
    TextView tvInstructionsText;
    @BindView(R.id.coupon_instructions)
    AutoLinearLayout couponInstructions;
    @BindView(R.id.tv_couponType)
    TextView tvCouponType;
    @BindView(R.id.root_view)
    ScrollView rootView;
    /**
     * Read from the intent extras in initIntent and passed unchanged to presenter.loadCouponDetail
     * on every refresh.
     */
    private String userCardId;
    private String type;
    /**
     * Created lazily in initConstants, where the null check stops a repeated call from building a
     * second presenter and attaching the view twice.
     */
    CouponPresenter presenter;

    /**
     * The extra keys "userCardId" and "type" must match the keys that initIntent reads, or both
     * fields end up null.
     */
    public static void start(Context context,String userCardId,String type) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("userCardId",userCardId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Receives the loaded detail from the presenter and sets up the screen according to
     * getCouponTypeById(), which must be non-null because each branch calls equals on it.
     */
    public void showCouponDetail(StoreCouponDetail storeCouponDetail) {
        // Reports the refresh as finished and passes true when no detail arrived. A null detail
        // then returns early and leaves every view as it was.
        refreshSuccess(storeCouponDetail == null);
        if (storeCouponDetail == null) {
            return;
        }
        // Makes the grid visible again on each call, because the branch for other type ids hides
        // it and a later result may need it shown.
        gvCouponApply.setVisibility(View.VISIBLE);
        // Type id "1" lists goods in three columns, and tapping a cell opens the goods detail page
        // for that good's id.
        if (storeCouponDetail.getCouponTypeById().equals("1")) {
            // An empty list shows tvNone and hides the whole llForLayout section instead of
            // showing an empty grid.
            if (storeCouponDetail.getStoreGoodList().size() > 0) {
                tvForName.setText("\u9002\u7528\u5546\u54c1");
                gvCouponApply.setNumColumns(3);
                StoreGoodAdapter storeGoodAdapter = new StoreGoodAdapter(context, storeCouponDetail.getStoreGoodList());
                gvCouponApply.setAdapter(storeGoodAdapter);
                gvCouponApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Takes the tapped item from the grid's adapter, so the position maps onto
                        // the same list that StoreGoodAdapter was built from.
                        StoreCouponDetail.StoreGoodListBean item = (StoreCouponDetail.StoreGoodListBean) parent.getAdapter().getItem(position);
                        GoodDetailNewAcitvity.launch(context,item.getGoodId());
                    }
                });
            } else {
                tvNone.setVisibility(View.VISIBLE);
                llForLayout.setVisibility(View.GONE);
            }
        } else if (storeCouponDetail.getCouponTypeById().equals("2")) {
            if (storeCouponDetail.getStoreGoodsCategoryList().size() > 0) {
                tvForName.setText("\u9002\u7528\u54c1\u7c7b");
                gvCouponApply.setNumColumns(2);
                GoodsCategoryAdapter goodsCategoryAdapter = new GoodsCategoryAdapter(context, storeCouponDetail.getStoreGoodsCategoryList());
                gvCouponApply.setAdapter(goodsCategoryAdapter);
                gvCouponApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        StoreCouponDetail.StoreGoodsCategoryListBean item = (StoreCouponDetail.StoreGoodsCategoryListBean) parent.getAdapter().getItem(position);
                        Intent intent = new Intent("com.zalnetia.wuye.action.home");
                        intent.putExtra("tab", 1);
                        intent.putExtra("shopType", item.getGoodsCategoryId());
                        // CLEAR_TOP finishes any activities above an existing instance of the
                        // receiving activity instead of stacking a new copy. NEW_TASK lets the
                        // start run from a non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                tvNone.setVisibility(View.VISIBLE);
                llForLayout.setVisibility(View.GONE);
            }
        } else {
            // Every type id other than "1" and "2" hides the grid and shows the arrow, so the
            // whole special row becomes the tap target. Only "0" and "3" set a click listener; any
            // other id shows the label and arrow with no action.
            tvForName.setText("\u67e5\u770b\u9002\u7528\u5546\u54c1");
            gvCouponApply.setVisibility(View.GONE);
            ivCouponArrow.setVisibility(View.VISIBLE);
            if (storeCouponDetail.getCouponTypeById().equals("0")) {
                // Type "0" opens the same home tab as a category tap, but with shopType "0"
                // instead of a category id.
                autollSpecialLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("com.zalnetia.wuye.action.home");
                        intent.putExtra("tab", 1);
                        intent.putExtra("shopType", "0");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }else if(storeCouponDetail.getCouponTypeById().equals("3")){
                // Captured as a final local so the click listener can use it after this method
                // returns.
                final String activityId = storeCouponDetail.getActivityId();
                if(StringUtils.isNotEmpty(activityId)){
                    autollSpecialLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpecialSubjectGoodsActivity.start(context,activityId,"");
                        }
                    });
                }else{
                    // A missing activity id is handled the same way as an empty goods or category
                    // list: the "none" text is shown and the section is hidden.
                    tvNone.setVisibility(View.VISIBLE);
                    llForLayout.setVisibility(View.GONE);
                }
            }
        }
        // These common fields are filled for every type id, after the branch-specific setup above.
        tvFacevalue.setText(storeCouponDetail.getFaceValue());
        // Joins the two times with a hyphen, so "A" and "B" are shown as "A-B".
        tvAbletime.setText(storeCouponDetail.getEffectiveTime() + "-" + storeCouponDetail.getFailureTime());
        tvCouponType.setText(storeCouponDetail.getCouponType());
        // The order-money text is set below even when the view is hidden, so it is already correct
        // if a later result shows it.
        tvOrderMoney.setVisibility(storeCouponDetail.isShowOrderMoney() ? View.VISIBLE : View.GONE);
        // Puts the minimum order amount between fixed prefix and suffix text that contains a line
        // break, so a value of 50 appears as the prefix, 50, then the suffix.
        tvOrderMoney.setText("\u8ba2\u5355\u6ee1" + storeCouponDetail.getOrderMoney() + "\u5143\n(\u4e0d\u542b\u8fd0\u8d39)\u53ef\u7528");
        if (StringUtils.isNotEmpty(storeCouponDetail.getExplain())) {
            tvInstructionsText.setText(storeCouponDetail.getExplain());
        } else {
            // An empty or missing explanation hides the whole instructions block instead of
            // showing an empty text.
            couponInstructions.setVisibility(View.GONE);
        }
        // The notice is visible only when getWhetherSuperpositionUse() returns false.
        couponUseShow.setVisibility(storeCouponDetail.getWhetherSuperpositionUse() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_detail_coupon;
    }

    @Override
    public void initConstants() {
        // The null check makes this method safe to call more than once without replacing an
        // attached presenter.
        if(presenter == null){
            presenter = new CouponPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        // getExtras() is non-null only when the launch intent carries extras, which start() always
        // adds.
        userCardId = getIntent().getExtras().getString("userCardId");
        type = getIntent().getExtras().getString("type");
    }

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("\u4f18\u60e0\u5238\u8be6\u60c5");
        // The refresh container is the scroll view's parent. onLoadMore does nothing because a
        // single detail has no further pages.
        attachRefresh((ViewGroup) rootView.getParent(),rootView,true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                presenter.loadCouponDetail(userCardId,type);
            }
        });
        // Starts the first load through the base class once the refresh listener is in place.
        loadOrRefresh();
    }

    @Override
    public void setupData() {


    }
}
