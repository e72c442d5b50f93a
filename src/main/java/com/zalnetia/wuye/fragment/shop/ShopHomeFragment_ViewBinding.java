/*
 * Binds the views of a ShopHomeFragment layout to the fragment's fields and sends clicks on seven
 * of them to the fragment's single onClick, using Butter Knife's internal helpers. The constructor
 * does every lookup in one pass, in the order written. A required lookup throws if the id is
 * missing, and a cast throws if the view is the wrong type. The error message names the field, and
 * any fields set before the failure stay set. unbind undoes the work: it nulls the target's
 * fields, strips the saved click listeners and drops the target. Each binding can therefore be
 * unbound only once, after the views were bound and before they are discarded.
 */
package com.zalnetia.wuye.fragment.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalnetia.wuye.view.MyObservableScrollView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopHomeFragment_ViewBinding<T extends ShopHomeFragment> implements Unbinder {
    /**
     * The fragment being filled. It is set to null at the end of unbind, and that null is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * This field and the six below keep each clickable view apart from the target's field, so
     * unbind can still remove the listener after it has nulled the target's fields.
     */
    private View viewTvInform;

    private View viewTvInformmore;

    private View viewLlOpendoor;

    private View viewLlRepairs;

    private View viewLlComplaint;

    private View viewLlPay;

    private View viewBtnScan;

    /**
     * source is the inflated root that all ids are searched under. target is final so the
     * anonymous listeners can call back into it.
     */
    public ShopHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped first so the same instance can
        // be cast into the field, saved for unbind and given a listener.
        View view;
        target.containerShop = Utils.findRequiredViewAsType(source, R.id.container_shop, "field 'containerShop'", ViewGroup.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", MyObservableScrollView.class);
        // The description text is used only in the exception raised when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_inform, "field 'tvInform' and method 'onClick'");
        target.tvInform = Utils.castView(view, R.id.tv_inform, "field 'tvInform'", TextView.class);
        viewTvInform = view;
        // The debouncing listener ignores extra clicks until it re-arms on the main thread, so a
        // fast double tap reaches onClick once. All seven views share one onClick, which must tell
        // them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_informmore, "field 'tvInformmore' and method 'onClick'");
        target.tvInformmore = Utils.castView(view, R.id.tv_informmore, "field 'tvInformmore'", TextView.class);
        viewTvInformmore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The banner is bound as a field only, with no listener, so no separate view reference is
        // kept for it.
        target.autoviewMaster = Utils.findRequiredViewAsType(source, R.id.autoview_master, "field 'autoviewMaster'", ConvenientBanner.class);
        view = Utils.findRequiredView(source, R.id.ll_opendoor, "field 'llOpendoor' and method 'onClick'");
        target.llOpendoor = Utils.castView(view, R.id.ll_opendoor, "field 'llOpendoor'", LinearLayout.class);
        viewLlOpendoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_repairs, "field 'llRepairs' and method 'onClick'");
        target.llRepairs = Utils.castView(view, R.id.ll_repairs, "field 'llRepairs'", LinearLayout.class);
        viewLlRepairs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'llComplaint' and method 'onClick'");
        target.llComplaint = Utils.castView(view, R.id.ll_complaint, "field 'llComplaint'", LinearLayout.class);
        viewLlComplaint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
        target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        viewLlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to tv_community, views are looked up and cast in one call because none of them
        // gets a click listener.
        target.rl_announcement = Utils.findRequiredViewAsType(source, R.id.rl_announcement, "field 'rl_announcement'", AutoRelativeLayout.class);
        target.pic_door = Utils.findRequiredViewAsType(source, R.id.pic_door, "field 'pic_door'", ImageView.class);
        target.pic_repairs = Utils.findRequiredViewAsType(source, R.id.pic_repairs, "field 'pic_repairs'", ImageView.class);
        target.pic_complaint = Utils.findRequiredViewAsType(source, R.id.pic_complaint, "field 'pic_complaint'", ImageView.class);
        target.pic_pay = Utils.findRequiredViewAsType(source, R.id.pic_pay, "field 'pic_pay'", ImageView.class);
        target.ad_bg_pic = Utils.findRequiredViewAsType(source, R.id.ad_bg_pic, "field 'ad_bg_pic'", ImageView.class);
        target.layout_at_bottom = Utils.findRequiredViewAsType(source, R.id.layout_at_bottom, "field 'layout_at_bottom'", ViewGroup.class);
        target.layout_module = Utils.findRequiredViewAsType(source, R.id.layout_module, "field 'layout_module'", LinearLayout.class);
        target.vp_module = Utils.findRequiredViewAsType(source, R.id.vp_module, "field 'vp_module'", ViewPager.class);
        target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
        target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
        // The scan button is cast to TextView, so the layout must declare it as a TextView or a
        // subclass, or construction throws.
        view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'onClick'");
        target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", TextView.class);
        viewBtnScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read once into a local so the null check and all the clearing below act on the same
        // instance.
        T target = this.target;
        // A second unbind fails here before it can touch views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.containerShop = null;
        target.layoutRoot = null;
        target.tvInform = null;
        target.tvInformmore = null;
        target.autoviewMaster = null;
        target.llOpendoor = null;
        target.llRepairs = null;
        target.llComplaint = null;
        target.llPay = null;
        target.rl_announcement = null;
        target.pic_door = null;
        target.pic_repairs = null;
        target.pic_complaint = null;
        target.pic_pay = null;
        target.ad_bg_pic = null;
        target.layout_at_bottom = null;
        target.layout_module = null;
        target.vp_module = null;
        target.ll_dot = null;
        target.tv_community = null;
        target.btn_scan = null;

        // Listeners are removed through the saved views because the target's matching fields were
        // nulled just above.
        viewTvInform.setOnClickListener(null);
        viewTvInform = null;
        viewTvInformmore.setOnClickListener(null);
        viewTvInformmore = null;
        viewLlOpendoor.setOnClickListener(null);
        viewLlOpendoor = null;
        viewLlRepairs.setOnClickListener(null);
        viewLlRepairs = null;
        viewLlComplaint.setOnClickListener(null);
        viewLlComplaint = null;
        viewLlPay.setOnClickListener(null);
        viewLlPay = null;
        viewBtnScan.setOnClickListener(null);
        viewBtnScan = null;

        // Cleared last, so the check at the top of unbind only trips once the whole teardown has
        // finished.
        this.target = null;
    }
}
