/*
 * Fills a FooterView's footer_view and tv_tag fields from the inflated footer layout and clears
 * them on unbind. Each id is looked up in the source view, and a missing or mistyped view stops
 * binding with an exception.
 */
package com.zalnetia.wuye.activity.life;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ServiceRedioSelectActivity$FooterView_ViewBinding<T extends ServiceRedioSelectActivity.FooterView>
        implements Unbinder {
    protected T target;

    public ServiceRedioSelectActivity$FooterView_ViewBinding(T target, View source) {
        this.target = target;

        target.footer_view = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footer_view'",
                AutoLinearLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.footer_view = null;
        target.tv_tag = null;

        this.target = null;
    }
}
