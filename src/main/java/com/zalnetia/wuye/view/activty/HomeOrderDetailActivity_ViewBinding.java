/*
 * Looks up the order-detail screen's views and writes each one into the matching field of
 * HomeOrderDetailActivity. It also routes clicks on two views to the activity's moreOnClick and
 * payOnClick, and undoes all of this in unbind. The one-argument constructor passes the window's
 * decor view as the search root. The two-argument constructor does the lookups against whatever
 * root it is given. The two clickable views are kept in this object's own fields, so unbind can
 * detach their listeners later. unbind may run only once, because it clears target first and
 * throws if target is already null.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private HomeOrderDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the more view.
     */
    private View txtMoreView;
    /**
     * This is the only reference to the pay view, because the activity has no field for it. unbind
     * needs it to detach the listener.
     */
    private View txtPayView;

    @UiThread
    public HomeOrderDetailActivity_ViewBinding(HomeOrderDetailActivity activity) {
        // Searching from the decor view covers the whole window. The activity's content must
        // already be set, or the required lookups below fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeOrderDetailActivity_ViewBinding(final HomeOrderDetailActivity target, View source) {
        // target is stored before any lookup, so unbind has something to clear even for a binding
        // created here.
        this.target = target;

        View view;
        // Each call finds the id under source and casts it to the given class. Butter Knife throws
        // when the view is missing or of another type, and the quoted text names the field in that
        // error.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
        target.mImgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'mImgGood'", ImageView.class);
        target.mTxtGoodTitle = Utils.findRequiredViewAsType(source, R.id.txt_good_title, "field 'mTxtGoodTitle'", TextView.class);
        target.mTxtMoreInfo = Utils.findRequiredViewAsType(source, R.id.txt_more_info, "field 'mTxtMoreInfo'", TextView.class);
        target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
        target.mTxtTotalName = Utils.findRequiredViewAsType(source, R.id.txt_total_name, "field 'mTxtTotalName'", TextView.class);
        target.mTxtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTxtTotalPrice'", TextView.class);
        target.mTxtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'mTxtNum'", TextView.class);
        target.mTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'mTxtOrderId'", TextView.class);
        target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'mTxtOrderTime'", TextView.class);
        target.mTxtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'mTxtOrderType'", TextView.class);
        target.mLineBuyType = Utils.findRequiredViewAsType(source, R.id.line_buy_type, "field 'mLineBuyType'", LinearLayout.class);
        target.mTxtBuyType = Utils.findRequiredViewAsType(source, R.id.txt_buy_type, "field 'mTxtBuyType'", TextView.class);
        target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
        target.mRelaBottom = Utils.findRequiredViewAsType(source, R.id.rela_bottom, "field 'mRelaBottom'", RelativeLayout.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
        target.mLineFreight = Utils.findRequiredViewAsType(source, R.id.line_freight, "field 'mLineFreight'", LinearLayout.class);
        target.mLinePayType = Utils.findRequiredViewAsType(source, R.id.line_pay_type, "field 'mLinePayType'", LinearLayout.class);
        target.mTxtPayTypr = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'mTxtPayTypr'", TextView.class);
        target.mTxtFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'mTxtFreight'", TextView.class);
        target.mlineDisc = Utils.findRequiredViewAsType(source, R.id.line_disc, "field 'mlineDisc'", LinearLayout.class);
        target.mTxtDisName = Utils.findRequiredViewAsType(source, R.id.txt_dis_name, "field 'mTxtDisName'", TextView.class);
        target.mTxtDisc = Utils.findRequiredViewAsType(source, R.id.txt_disc, "field 'mTxtDisc'", TextView.class);
        target.mLineRemark = Utils.findRequiredViewAsType(source, R.id.line_remark, "field 'mLineRemark'", LinearLayout.class);
        target.mTxtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'mTxtRemark'", TextView.class);
        target.mLineScore = Utils.findRequiredViewAsType(source, R.id.line_score, "field 'mLineScore'", LinearLayout.class);
        target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
        // txt_more is both a field and a click target. It is fetched once as a plain View, then
        // cast for the field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.txt_more, "field 'mTxtMore' and method 'moreOnClick'");
        target.mTxtMore = Utils.castView(view, R.id.txt_more, "field 'mTxtMore'", TextView.class);
        txtMoreView = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run. A fast double tap therefore calls moreOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreOnClick(p0);
            }
        });
        // txt_pay is bound only as a click target, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.txt_pay, "method 'payOnClick'");
        txtPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local so the field can be cleared before the views are.
        HomeOrderDetailActivity target = this.target;
        // A second unbind call, or one made after target was cleared, fails here instead of
        // touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNaviTitle = null;
        target.mTxtTip = null;
        target.mImgGood = null;
        target.mTxtGoodTitle = null;
        target.mTxtMoreInfo = null;
        target.mTxtPrice = null;
        target.mTxtTotalName = null;
        target.mTxtTotalPrice = null;
        target.mTxtNum = null;
        target.mTxtOrderId = null;
        target.mTxtOrderTime = null;
        target.mTxtOrderType = null;
        target.mLineBuyType = null;
        target.mTxtBuyType = null;
        target.mTxtTotal = null;
        target.mRelaBottom = null;
        target.mTxtTime = null;
        target.mLineFreight = null;
        target.mLinePayType = null;
        target.mTxtPayTypr = null;
        target.mTxtFreight = null;
        target.mlineDisc = null;
        target.mTxtDisName = null;
        target.mTxtDisc = null;
        target.mLineRemark = null;
        target.mTxtRemark = null;
        target.mLineScore = null;
        target.mTxtScore = null;
        target.mTxtMore = null;

        // The anonymous listeners capture the activity. Removing them stops the views from keeping
        // the activity reachable after unbind.
        txtMoreView.setOnClickListener(null);
        txtMoreView = null;
        txtPayView.setOnClickListener(null);
        txtPayView = null;
    }
}
