/*
 * Wires MarkingDetailActivity to its layout. The constructor finds each required view under a root
 * view, writes it into the activity's fields, and hooks eleven clickable views to the activity's
 * handler methods through debounced listeners. Seven of those clickable views also get an activity
 * field. The other four (txt_call, image_call_phone1, tv_property_all and txt_recommomd) are held
 * only by the binder. unbind reverses the work: it nulls every field it set, removes each listener
 * and drops the binder's own references. Binding assumes the layout is already present, and unbind
 * may be called only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MarkingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which tests it to reject a second call.
     */
    private MarkingDetailActivity target;

    /**
     * One reference per listener, eleven in all; unbind needs them because four of these views
     * have no activity field, and each listener must be removed from the exact view it was set on.
     */
    private View view2131297127;
    private View view2131297221;
    private View view2131297292;
    private View view2131297289;
    private View view2131297260;
    private View view2131297300;
    private View view2131297070;
    private View view2131296376;
    private View view2131296369;
    private View view2131297441;
    private View view2131297296;

    @UiThread
    public MarkingDetailActivity_ViewBinding(MarkingDetailActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarkingDetailActivity_ViewBinding(final MarkingDetailActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups: each throws IllegalStateException if the id is missing under source or
        // the view is not of the requested class. Any layout this activity shows must therefore
        // contain every id bound here.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mLineTag = Utils.findRequiredViewAsType(source, R.id.line_tag, "field 'mLineTag'", LinearLayout.class);
        target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTxtTag'", TextView.class);
        target.mTxtTagDetail = Utils.findRequiredViewAsType(source, R.id.txt_tag_detail, "field 'mTxtTagDetail'", TextView.class);
        target.mScollGoodDetail = Utils.findRequiredViewAsType(source, R.id.scoll_good_detail, "field 'mScollGoodDetail'", NestedScrollView.class);
        target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'mTxtAddr'", TextView.class);
        target.mtxtAveragePrice = Utils.findRequiredViewAsType(source, R.id.txt_average_price, "field 'mtxtAveragePrice'", TextView.class);
        target.mLineTags = Utils.findRequiredViewAsType(source, R.id.line_tags, "field 'mLineTags'", LinearLayout.class);
        target.mRecyApartment = Utils.findRequiredViewAsType(source, R.id.recy_apartment, "field 'mRecyApartment'", RecyclerView.class);
        target.mLineApart = Utils.findRequiredViewAsType(source, R.id.line_apart, "field 'mLineApart'", LinearLayout.class);
        target.mTabOther = Utils.findRequiredViewAsType(source, R.id.tab_other, "field 'mTabOther'", TabLayout.class);
        target.mLineMarkInfo = Utils.findRequiredViewAsType(source, R.id.line_mark_info, "field 'mLineMarkInfo'", LinearLayout.class);
        target.mFrameOther = Utils.findRequiredViewAsType(source, R.id.frame_other, "field 'mFrameOther'", FrameLayout.class);
        target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
        target.mTxtOpenDate = Utils.findRequiredViewAsType(source, R.id.txt_open_date, "field 'mTxtOpenDate'", TextView.class);
        target.mTxtPlotRatio = Utils.findRequiredViewAsType(source, R.id.txt_plot_ratio, "field 'mTxtPlotRatio'", TextView.class);
        target.txt_area_covered = Utils.findRequiredViewAsType(source, R.id.txt_area_covered, "field 'txt_area_covered'", TextView.class);
        target.txt_house_num = Utils.findRequiredViewAsType(source, R.id.txt_house_num, "field 'txt_house_num'", TextView.class);
        target.txt_shops_num = Utils.findRequiredViewAsType(source, R.id.txt_shops_num, "field 'txt_shops_num'", TextView.class);
        target.mtxtAfforestationRate = Utils.findRequiredViewAsType(source, R.id.txt_afforestation_rate, "field 'mtxtAfforestationRate'", TextView.class);
        target.mTxtPlanNum = Utils.findRequiredViewAsType(source, R.id.txt_plan_num, "field 'mTxtPlanNum'", TextView.class);
        target.mTxtDevelopers = Utils.findRequiredViewAsType(source, R.id.txt_developers, "field 'mTxtDevelopers'", TextView.class);
        target.mTxt_Property = Utils.findRequiredViewAsType(source, R.id.txt_property, "field 'mTxt_Property'", TextView.class);
        target.txt_region = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txt_region'", TextView.class);
        target.mTxtTradingArea = Utils.findRequiredViewAsType(source, R.id.txt_trading_area, "field 'mTxtTradingArea'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
        target.mLineLook = Utils.findRequiredViewAsType(source, R.id.line_look, "field 'mLineLook'", LinearLayout.class);
        // Pattern for views that have both a field and a handler: one findRequiredView, whose
        // description names both for the error message, then castView into the field, a copy kept
        // for unbind, and finally the listener.
        view = Utils.findRequiredView(source, R.id.txt_look_detail, "field 'mTxtLookDetail' and method 'makeAppoOnClick'");
        target.mTxtLookDetail = Utils.castView(view, R.id.txt_look_detail, "field 'mTxtLookDetail'", TextView.class);
        view2131297127 = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // activity reachable until unbind removes the listener; debouncing drops a click that
        // arrives before the re-enable posted after the previous click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeAppoOnClick(p0);
            }
        });
        target.mLineAdv = Utils.findRequiredViewAsType(source, R.id.line_adv, "field 'mLineAdv'", LinearLayout.class);
        target.mRecyAdvs = Utils.findRequiredViewAsType(source, R.id.recy_advs, "field 'mRecyAdvs'", RecyclerView.class);
        // The handler is whatever method the listener names, not something implied by the field:
        // here mTxtExtension calls adverOnClick, and below mTxtMakePppointment calls
        // shareGiftOnClick and mTxtRecommond calls onlineRoomOnClick.
        view = Utils.findRequiredView(source, R.id.txt_extension, "field 'mTxtExtension' and method 'adverOnClick'");
        target.mTxtExtension = Utils.castView(view, R.id.txt_extension, "field 'mTxtExtension'", TextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adverOnClick(p0);
            }
        });
        target.mLineCommis = Utils.findRequiredViewAsType(source, R.id.line_commis, "field 'mLineCommis'", LinearLayout.class);
        target.mLineResidence = Utils.findRequiredViewAsType(source, R.id.line_residence, "field 'mLineResidence'", LinearLayout.class);
        target.mTxtResidence = Utils.findRequiredViewAsType(source, R.id.txt_residence, "field 'mTxtResidence'", TextView.class);
        target.mLineShop = Utils.findRequiredViewAsType(source, R.id.line_shop, "field 'mLineShop'", LinearLayout.class);
        target.mTxtShop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'mTxtShop'", TextView.class);
        target.line_apartment = Utils.findRequiredViewAsType(source, R.id.line_apartment, "field 'line_apartment'", LinearLayout.class);
        target.txt_apartment = Utils.findRequiredViewAsType(source, R.id.txt_apartment, "field 'txt_apartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_make_appointment, "field 'mTxtMakePppointment' and method 'shareGiftOnClick'");
        target.mTxtMakePppointment = Utils.castView(view, R.id.txt_make_appointment, "field 'mTxtMakePppointment'", TextView.class);
        view2131297292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareGiftOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recommond, "field 'mTxtRecommond' and method 'onlineRoomOnClick'");
        target.mTxtRecommond = Utils.castView(view, R.id.txt_recommond, "field 'mTxtRecommond'", TextView.class);
        view2131297289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlineRoomOnClick(p0);
            }
        });
        target.tv_statement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tv_statement'", TextView.class);
        target.mLineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'mLineRight'", LinearLayout.class);
        // A second view routed to makeAppoOnClick, alongside txt_look_detail. The handler receives
        // the clicked view as p0, so it can tell the two apart, and any change to it affects both
        // buttons.
        view = Utils.findRequiredView(source, R.id.txt_make_appointment_one, "field 'tvMakeAppointmentOne' and method 'makeAppoOnClick'");
        target.tvMakeAppointmentOne = Utils.castView(view, R.id.txt_make_appointment_one, "field 'tvMakeAppointmentOne'", TextView.class);
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeAppoOnClick(p0);
            }
        });
        target.rvPropertyConList = Utils.findRequiredViewAsType(source, R.id.rv_property_consultant_list, "field 'rvPropertyConList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_position_all, "field 'tvPositionAll' and method 'tvPositionAllOnClick'");
        target.tvPositionAll = Utils.castView(view, R.id.tv_position_all, "field 'tvPositionAll'", TextView.class);
        view2131297300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPositionAllOnClick(p0);
            }
        });
        target.line_appointment = Utils.findRequiredViewAsType(source, R.id.line_appointment, "field 'line_appointment'", LinearLayout.class);
        target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
        target.recyclerAround = Utils.findRequiredViewAsType(source, R.id.recycler_around, "field 'recyclerAround'", RecyclerView.class);
        // mTvKeepRecord is the last view here that gets both a field and a listener.
        view = Utils.findRequiredView(source, R.id.tv_keep_record, "field 'mTvKeepRecord' and method 'keepRecordOnClick'");
        target.mTvKeepRecord = Utils.castView(view, R.id.tv_keep_record, "field 'mTvKeepRecord'", TextView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keepRecordOnClick(p0);
            }
        });
        target.line_property = Utils.findRequiredViewAsType(source, R.id.line_property, "field 'line_property'", LinearLayout.class);
        target.rvEstateRotationType = Utils.findRequiredViewAsType(source, R.id.rv_estate_rotation_type, "field 'rvEstateRotationType'", RecyclerView.class);
        // From here on, views get a listener but no activity field; the binder's reference is the
        // only one kept, so unbind relies on it to clear them.
        view = Utils.findRequiredView(source, R.id.txt_call, "method 'callOnClick'");
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOnClick(p0);
            }
        });
        // Stored in view2131296376 while txt_call went into view2131296369; unbind pairs each view
        // with its own field, so swapping these assignments would clear the wrong listener for
        // neither.
        view = Utils.findRequiredView(source, R.id.image_call_phone1, "method 'callPhone1OnClick'");
        view2131296376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone1OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_property_all, "method 'tvPropertyAllOnClick'");
        view2131297296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPropertyAllOnClick(p0);
            }
        });
        // R.id.txt_recommomd is a different id from R.id.txt_recommond bound earlier, so the two
        // views reach different handlers: recommondOnClick here and onlineRoomOnClick there.
        view = Utils.findRequiredView(source, R.id.txt_recommomd, "method 'recommondOnClick'");
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recommondOnClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the fields and listeners below
     * stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        MarkingDetailActivity target = this.target;
        // A second call throws here before touching any field, since the first call already nulled
        // them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binder stops referring to the activity before the fields are
        // reset.
        this.target = null;

        // Nulls every field the constructor assigned. Activity code running after unbind sees null
        // in these fields and must check for it before use.
        target.mNaviTitle = null;
        target.mLineTag = null;
        target.mTxtTag = null;
        target.mTxtTagDetail = null;
        target.mScollGoodDetail = null;
        target.mBannerAdversit = null;
        target.mTxtTitle = null;
        target.mTxtAddr = null;
        target.mtxtAveragePrice = null;
        target.mLineTags = null;
        target.mRecyApartment = null;
        target.mLineApart = null;
        target.mTabOther = null;
        target.mLineMarkInfo = null;
        target.mFrameOther = null;
        target.mTxtType = null;
        target.mTxtOpenDate = null;
        target.mTxtPlotRatio = null;
        target.txt_area_covered = null;
        target.txt_house_num = null;
        target.txt_shops_num = null;
        target.mtxtAfforestationRate = null;
        target.mTxtPlanNum = null;
        target.mTxtDevelopers = null;
        target.mTxt_Property = null;
        target.txt_region = null;
        target.mTxtTradingArea = null;
        target.mTxtPhone = null;
        target.mLineLook = null;
        target.mTxtLookDetail = null;
        target.mLineAdv = null;
        target.mRecyAdvs = null;
        target.mTxtExtension = null;
        target.mLineCommis = null;
        target.mLineResidence = null;
        target.mTxtResidence = null;
        target.mLineShop = null;
        target.mTxtShop = null;
        target.line_apartment = null;
        target.txt_apartment = null;
        target.mTxtMakePppointment = null;
        target.mTxtRecommond = null;
        target.tv_statement = null;
        target.mLineRight = null;
        target.tvMakeAppointmentOne = null;
        target.rvPropertyConList = null;
        target.tvPositionAll = null;
        target.line_appointment = null;
        target.tv_image_num = null;
        target.recyclerAround = null;
        target.mTvKeepRecord = null;
        target.line_property = null;
        target.rvEstateRotationType = null;

        // Listeners come off in the order the constructor attached them. Each listener is removed
        // before its field is nulled, because once the field is null the view is no longer
        // reachable from here.
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297292.setOnClickListener(null);
        view2131297292 = null;
        view2131297289.setOnClickListener(null);
        view2131297289 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
        view2131297300.setOnClickListener(null);
        view2131297300 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        // These two, together with view2131297296 and view2131297070, are views reachable only
        // through the binder, so this is the only place their listeners are cleared.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
        view2131297296.setOnClickListener(null);
        view2131297296 = null;
        // The last pair; after it the binder holds no views and no activity.
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
    }
}
