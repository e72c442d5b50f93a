/*
 * Connects a ServiceRedioSelectActivity to its layout. It fills layoutRoot and tvSubscribe from
 * the source view and routes taps on the subscribe button to the activity's onClick. unbind clears
 * both fields and the listener, and may be called only once.
 */
package com.zalnetia.wuye.activity.life;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ServiceRedioSelectActivity_ViewBinding<T extends ServiceRedioSelectActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from the same view it was attached to.
     */
    private View clickView;

    public ServiceRedioSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
        target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        clickView = view;
        // The debouncing listener ignores repeat taps until the main looper re-enables it, so a
        // fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;
        target.tvSubscribe = null;

        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
