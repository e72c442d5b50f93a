/*
 * Connects MarkRecommondActivity to its layout. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to the activity's handler methods. The binder keeps its own references to the five
 * clickable views so that unbind can later detach their listeners. Binding needs the layout to be
 * in place already, and unbind may run only once; after it, the activity's view fields are null
 * again.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * One instance serves one activity, from construction until unbind, and cannot be reused
 * afterwards.
 */
public class MarkRecommondActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here is what makes a second unbind call
     * throw.
     */
    private MarkRecommondActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; each is non-null from
     * the end of the constructor until unbind.
     */
    private View view2131296543;
    private View view2131296606;
    private View view2131296484;
    private View view2131296611;
    private View view2131296420;

    @UiThread
    public MarkRecommondActivity_ViewBinding(MarkRecommondActivity target) {
        // Searches under the window's decor view, so the activity must already have its content
        // view set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarkRecommondActivity_ViewBinding(final MarkRecommondActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent under source or
        // the view has the wrong type; the quoted text names the field in that message.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        // The shared local view serves every view that needs both a field and a listener: it is
        // looked up once, cast into the field, kept for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.txt_buiding, "field 'mTxtBuiding' and method 'selectBuildingOnClick'");
        target.mTxtBuiding = Utils.castView(view, R.id.txt_buiding, "field 'mTxtBuiding'", TextView.class);
        view2131296543 = view;
        // The listener captures the final target, so the view keeps the activity reachable until
        // unbind clears the listener; debouncing ignores a click that lands before the re-enable
        // posted after the previous click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBuildingOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recommd_type, "field 'mTxtRecommdType' and method 'selectTypeOnClick'");
        target.mTxtRecommdType = Utils.castView(view, R.id.txt_recommd_type, "field 'mTxtRecommdType'", TextView.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTypeOnClick(p0);
            }
        });
        target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_adviser, "field 'mTxtAdviser' and method 'selectAdviserOnClick'");
        target.mTxtAdviser = Utils.castView(view, R.id.txt_adviser, "field 'mTxtAdviser'", TextView.class);
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAdviserOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'mTxtSex' and method 'selSexOnClicl'");
        target.mTxtSex = Utils.castView(view, R.id.txt_sex, "field 'mTxtSex'", TextView.class);
        view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selSexOnClicl(p0);
            }
        });
        target.tvCopyWriting = Utils.findRequiredViewAsType(source, R.id.tv_copywriting, "field 'tvCopyWriting'", TextView.class);
        // The confirm view gets a listener but no activity field, so the binder's reference is the
        // only one unbind can use to clear it.
        view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'confirmOnClick'");
        view2131296420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarkRecommondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binder stops referring to the activity from here
        // on.
        this.target = null;

        target.mNaviTitle = null;
        target.mEditName = null;
        target.mEditPhone = null;
        target.mTxtBuiding = null;
        target.mTxtRecommdType = null;
        target.mEditRemark = null;
        target.mTxtAdviser = null;
        target.mTxtSex = null;
        target.tvCopyWriting = null;

        // Removing each listener drops the view's path back to the activity through the captured
        // target.
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296611.setOnClickListener(null);
        view2131296611 = null;
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
    }
}
